/*
 * Loads one status page of online questions and lists them. onCreateView reads the FragmentTag
 * status and sends getQuestionList with this fragment as the callback. onSuccess picks out request
 * 1034 with result code 10000 and passes its data to showQuestions, which builds a fresh adapter.
 * A tapped row opens ConsultationRecordActivtity with that question's id.
 */
package com.caldalia.zhonghuei.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.caldalia.zhonghuei.R;
import com.caldalia.zhonghuei.activity.consultation.ConsultationRecordActivtity;
import com.caldalia.zhonghuei.app.RequestNetManager;
import com.caldalia.zhonghuei.base.BaseRequestData;
import com.caldalia.zhonghuei.bean.ConsultationInfo;
import com.caldalia.zhonghuei.config.ImageLoaderConfig;
import com.caldalia.zhonghuei.network.requestInner.IRequestResultCallBack;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;

import java.util.List;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * 在线咨询列表: one tab of OnlineConsultationActivity. The argument FragmentTag (0 待解答,
 * 1 已解答, 2 已点评) is sent as the status of questionList; a row opens the question's record.
 */
public class ConsultationFragment extends Fragment implements IRequestResultCallBack {

    /**
     * Captured in onCreateView and used later by the toast, the adapter and the row intents.
     */
    private Context context;
    private PullToRefreshListView lv_Recorder;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.work_recorder_fragment, null);
        context = getContext();
        lv_Recorder = (PullToRefreshListView) view.findViewById(R.id.lv_Recorder);
        // Without arguments the status falls back to 0; otherwise the FragmentTag int is used as
        // it stands.
        int status = getArguments() == null ? 0 : getArguments().getInt("FragmentTag");
        // Fires every time the view is created; the answer comes back through onSuccess.
        RequestNetManager.getInstance().getQuestionList(status, this);
        return view;
    }

    @Override
    public void onSuccess(int requestCode, int statusCode, BaseRequestData<?> result) {
        // 10000 is the success code. Any other code shows the server message, but only when there
        // is one, and a success for any request other than 1034 is ignored.
        if (result.getCode() == 10000) {
            if (requestCode == 1034) {
                // The data is cast without a check to the list of ConsultationInfo that request
                // 1034 returns.
                showQuestions((List<ConsultationInfo>) result.getData());
            }
        } else if (!TextUtils.isEmpty(result.getMsg())) {
            Toast.makeText(context, result.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Failures reported here change nothing on screen.
     */
    @Override
    public void onFinish(int resultCode, int errorCode, String errorMessage) {
    }

    private void showQuestions(List<ConsultationInfo> questions) {
        // A null list leaves whatever the list view already shows.
        if (questions == null) {
            return;
        }
        // Each result replaces the adapter and so the whole list.
        lv_Recorder.setAdapter(new CommonAdapter<ConsultationInfo>(context, R.layout.item_service_online_answer, questions) {
            @Override
            protected void convert(ViewHolder viewHolder, final ConsultationInfo item, int position) {
                View view = viewHolder.getConvertView();
                // Falls back to the lawyer head icon through the default image option.
                ImageLoader.getInstance().displayImage(item.getHeadimgurl(), (CircleImageView) view.findViewById(R.id.img_UserHead),
                        ImageLoaderConfig.getDefaultOption(R.mipmap.icon_head_lawyer));
                ((TextView) view.findViewById(R.id.tv_UserName)).setText(item.getUserName());
                ((TextView) view.findViewById(R.id.tv_CreateTime)).setText(item.getCreateTime());
                ((TextView) view.findViewById(R.id.tv_Content)).setText(item.getQuestion());
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(context, ConsultationRecordActivtity.class);
                        // The id is sent as a string, so 57 becomes "57".
                        intent.putExtra("Question_ID", "" + item.getId());
                        startActivity(intent);
                    }
                });
            }
        });
    }
}

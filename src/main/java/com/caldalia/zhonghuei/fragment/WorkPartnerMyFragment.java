/*
 * Shows one tab of the user's work list; the integer "FragmentTag" argument picks which list, and
 * values 0, 1 and 2 match the in-progress, to-confirm and completed empty messages. The list is
 * requested when the view is created while visible, whenever the fragment becomes visible after
 * its list view exists, and after returning from the login screen. In onSuccess, code 10000 fills
 * the ListView through a CommonAdapter whose rows are bound by showItemView, and code 10001 opens
 * LoginActivity for a result. Tapping a row opens MyWorkDetailActivity with that row's id.
 */
package com.caldalia.zhonghuei.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import androidx.fragment.app.Fragment;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.caldalia.zhonghuei.R;
import com.caldalia.zhonghuei.activity.common.LoginActivity;
import com.caldalia.zhonghuei.activity.workinvitat.MyWorkDetailActivity;
import com.caldalia.zhonghuei.app.RequestNetManager;
import com.caldalia.zhonghuei.base.BaseRequestData;
import com.caldalia.zhonghuei.bean.MyWorkInfo;
import com.caldalia.zhonghuei.config.ImageLoaderConfig;
import com.caldalia.zhonghuei.network.requestInner.IRequestResultCallBack;
import com.caldalia.zhonghuei.weight.BaseEmptyView;
import de.hdodenhof.circleimageview.CircleImageView;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;

import java.util.List;

public class WorkPartnerMyFragment extends Fragment implements IRequestResultCallBack {
    private RequestNetManager netManager ;
    /**
     * Read from the arguments in initUI and sent with every list request. Without arguments it
     * stays 0, so the first list and its empty message are used.
     */
    private int  FragmengTag ;
    private Context context ;
    private ListView lv_Work ;
    private Activity activity ;
    private BaseEmptyView emptyView ; //空布局
    private ImageLoader imageLoader ;

    /**
     * Request code for the login screen; onActivityResult compares against it before reloading.
     */
    private int IntentCode = 100 ;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        context = getContext() ;
        activity = getActivity() ;
        netManager = RequestNetManager.getInstance() ;
        imageLoader = ImageLoader.getInstance() ;
        View view = inflater.inflate(R.layout.my_work_fragment, null);
        initUI(view) ;
        // initUI has already set FragmengTag, so the request carries the right tab.
        // setUserVisibleHint skips while lv_Work is null, so this call covers a fragment that was
        // marked visible before its view existed.
        if (getUserVisibleHint()) {
            netManager.myWorkList(FragmengTag , this);
        }
        return view;
    }



    private void initUI(View view) {
        lv_Work = (ListView) view.findViewById(R.id.lv_Work) ;
        emptyView = new BaseEmptyView(context) ;
        emptyView.setGravity(Gravity.CENTER);

        ViewGroup parentView = (ViewGroup) lv_Work.getParent() ;
        // setEmptyView only switches the visibility of the given view, so that view must already
        // be in the layout; adding it to the list's parent puts it there.
        parentView.addView(emptyView);
        lv_Work.setEmptyView(emptyView);
        Bundle bundle = getArguments() ;
        netManager = RequestNetManager.getInstance() ;
        if (bundle != null) {
            FragmengTag = bundle.getInt("FragmentTag") ;
        }
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // lv_Work is null until onCreateView runs, so this skips hints that arrive before the view
        // exists. netManager is fetched again if it was never set.
        if (isVisibleToUser && lv_Work != null) {
            if (netManager == null) {
                netManager = RequestNetManager.getInstance();
            }
            netManager.myWorkList(FragmengTag , this);
        }
    }

    @Override
    public void onSuccess(int requestCode, int statusCode, BaseRequestData<?> baseRequestData) {
        // Replies with any other request code are ignored, and statusCode is not used.
        if (requestCode == 1065) {   // 我的工作列表
            int resultCode = baseRequestData.getCode() ;
            if (resultCode == 10000) {
                // Unchecked cast: the elements of the reply's data are assumed to be MyWorkInfo.
                List<MyWorkInfo> workInfos = (List<MyWorkInfo>) baseRequestData.getData() ;
                    showView(workInfos) ;
            } else if (resultCode == 10001) {   // 需要重新登录
                Intent intent = new Intent(activity, LoginActivity.class);
                // The login result code is not checked; onActivityResult requests the list again
                // whatever the outcome of the login.
                startActivityForResult(intent, IntentCode);}
        }
    }

    @Override
    public void onFinish(int method, int requestType, String errorMsg) {

    }

    /**
     * 根据数据解析View
     * @param workInfos
     */
    private void showView(List<MyWorkInfo> workInfos) {
        // A null list leaves the current adapter in place. An empty list sets the message and
        // still installs an adapter, so the ListView shows emptyView. Tags other than 0 to 2 get
        // an empty message.
        if (workInfos != null) {
            if (workInfos.size() == 0) {
                emptyView.setEmptyBtnVisible(false);
                String emptyMsg = "";
                switch (FragmengTag) {
                    case 0:
                        emptyMsg = "暂无办理中数据";
                        break;
                    case 1:
                        emptyMsg = "暂无待确认数据";
                        break;
                    case 2:
                        emptyMsg = "暂无已完成数据";
                        break;
                }
                emptyView.setCenterEmptyMsg(emptyMsg);
            }
            lv_Work.setAdapter(new CommonAdapter<MyWorkInfo>(context, R.layout.item_work_main, workInfos) {
                @Override
                protected void convert(ViewHolder holder, MyWorkInfo workInfo, int position) {
                    View view = holder.getConvertView() ;
                    showItemView(view ,workInfo) ;
                }
            });
        }
    }

    /**
     * 填充iteView 内容
     * @param itemView
     * @param workInfo
     */
    private void showItemView(View itemView, MyWorkInfo workInfo) {
        if (null != workInfo) {
            TextView tv_WorkDesc = (TextView) itemView.findViewById(R.id.tv_WorkDesc) ;
            TextView tv_payScore = (TextView) itemView.findViewById(R.id.tv_payScore) ;
            TextView tv_workType = (TextView) itemView.findViewById(R.id.tv_workType) ;
            TextView tv_workPosition = (TextView) itemView.findViewById(R.id.tv_workPosition) ;
            TextView tv_CloseCaseDate = (TextView) itemView.findViewById(R.id.tv_CloseCaseDate) ;
            TextView tv_lawyerName = (TextView) itemView.findViewById(R.id.tv_lawyerName) ;
            CircleImageView img_layerHead = (CircleImageView) itemView.findViewById(R.id.img_layerHead) ;

            String address =workInfo.getAddress() ;  // 工作地址
            String category = workInfo.getCategory() ;  // 工作类型
            String deadline = workInfo.getDeadline() ;
            String lawyerHeadImgUrl = workInfo.getLawyerHeadImgUrl() ;
            String lawyerName = workInfo.getLawyerName() ;
            int score = workInfo.getScore() ;
            // Final so the click listener below can capture it.
            final String id = workInfo.getId() ;
            String content = workInfo.getContent() ;

            if (!TextUtils.isEmpty(address)) {
                tv_workPosition.setText(address) ;
            }
            if (!TextUtils.isEmpty(category)) {
                tv_workType.setText(category);
            }
            if (!TextUtils.isEmpty(deadline)) {
                tv_CloseCaseDate.setText(deadline);
            }
            if (!TextUtils.isEmpty(lawyerName)) {
                tv_lawyerName.setText(lawyerName);
            }
            if (!TextUtils.isEmpty(content)) {
                tv_WorkDesc.setText(content);
            }
            // The score is always written, as text: for example 50 becomes "50".
            tv_payScore.setText(score+"");
            // The URL is passed even when empty; the display options are built from the
            // icon_head_lawyer resource.
            imageLoader.displayImage(lawyerHeadImgUrl,img_layerHead, ImageLoaderConfig.getDefaultOption(R.mipmap.icon_head_lawyer));  // 显示用户头像

            // A new listener is set on every bind and replaces the earlier one, so a tap opens the
            // detail screen for the item bound most recently.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(activity , MyWorkDetailActivity.class) ;
                    intent.putExtra("WORK_ID" , id);
                    startActivity(intent);
                }
            });
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a return from the login screen reloads the list, using the same tab value.
        if (requestCode == IntentCode) {
            netManager.myWorkList(FragmengTag , this);
        }
    }
}

/*
 * Shows the user's phone consultation records, fetched through RequestNetManager.getLawyerTelList
 * with this activity as the callback. onCreate builds the UI and sends the first request.
 * onSuccess either fills the ListView or, on code 10001, opens LoginActivity for a result. When
 * that screen returns, onActivityResult sets loginReturned and requests again; the flag keeps a
 * repeat 10001 reply from reopening login, and a 10000 reply clears it. An empty-state view sits
 * beside the list and shows whenever the adapter has no rows.
 */
package com.caldalia.zhonghuei.activity.member;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.caldalia.zhonghuei.R;
import com.caldalia.zhonghuei.activity.common.LoginActivity;
import com.caldalia.zhonghuei.app.RequestNetManager;
import com.caldalia.zhonghuei.base.BaseActivity;
import com.caldalia.zhonghuei.base.BaseRequestData;
import com.caldalia.zhonghuei.bean.LawyerCallInfo;
import com.caldalia.zhonghuei.config.ImageLoaderConfig;
import com.caldalia.zhonghuei.network.requestInner.IRequestResultCallBack;
import com.caldalia.zhonghuei.utils.ExpandViewTouchUtil;
import com.caldalia.zhonghuei.weight.BaseEmptyView;
import de.hdodenhof.circleimageview.CircleImageView;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;

import java.util.List;

/**
 * 描述: 用户电话咨询记录界面，登录返回后重新请求刷新
 */
public class UserTelRecorderActivity extends BaseActivity implements IRequestResultCallBack {

    /**
     * Holds this instance, used as the Context and, cast, as the request callback.
     */
    private Activity activity;
    private ListView lv_telRecorder;
    private RequestNetManager netManager;
    private ImageLoader imageLoader;

    /**
     * Request code for the login launch; onActivityResult matches on it whatever the resultCode
     * is.
     */
    private int INTENT_CODE = 100;
    /**
     * True from the return of the login screen until the next 10000 reply; while true, a 10001
     * reply is ignored.
     */
    private boolean loginReturned;
    private BaseEmptyView emptyView;
    private ImageView img_back;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_tel_recorder);
        activity = this;
        netManager = RequestNetManager.getInstance();
        imageLoader = ImageLoader.getInstance();
        initUI();
        // initUI runs first so lv_telRecorder and emptyView are set before onSuccess can use them.
        netManager.getLawyerTelList((IRequestResultCallBack) activity);
    }

    private void initUI() {
        img_back = (ImageView) findViewById(R.id.img_back);
        lv_telRecorder = (ListView) findViewById(R.id.lv_telRecorder);
        emptyView = new BaseEmptyView(activity);
        emptyView.setGravity(Gravity.CENTER);
        // The empty view is added to the list's parent because setEmptyView only switches the
        // visibility of a view that is already in the layout.
        ViewGroup parentView = (ViewGroup) lv_telRecorder.getParent();
        parentView.addView(emptyView);
        lv_telRecorder.setEmptyView(emptyView);
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Widens the back icon's tap area by 20 on each of its four sides.
        ExpandViewTouchUtil.expandViewTouchDelegate(img_back, 20, 20, 20, 20);
    }

    @Override
    public void onSuccess(int requestCode, int statusCode, BaseRequestData<?> result) {
        int code = result.getCode();
        result.getMsg();
        if (code == 10000) {
            // A success clears the flag, so a later 10001 reply can open login again.
            loginReturned = false;
            // Only request code 1079 is handled; any other success reply changes nothing.
            if (requestCode == 1079) {
                List<LawyerCallInfo> callList = (List<LawyerCallInfo>) result.getData();
                showCallInfo(callList);
            }
        } else if (code == 10001) {
            // A reply to the request sent after returning from login stops here, so a user who did
            // not log in is not sent straight back to the login screen.
            if (loginReturned) {
                return;
            }
            // 跳转登录
            Intent intent = new Intent(activity, LoginActivity.class);
            startActivityForResult(intent, INTENT_CODE);
        }
    }

    @Override
    public void onFinish(int resultCode, int errorCode, String errorMessage) {

    }

    /**
     * A null list leaves the current adapter in place; an empty list still gets a new adapter with
     * zero rows, so the list shows emptyView with the message set just before. Each call replaces
     * the previous adapter.
     */
    private void showCallInfo(List<LawyerCallInfo> callList) {
        if (callList != null) {
            if (callList.size() == 0) {
                emptyView.setCenterEmptyMsg("暂无最新电话咨询记录");
            }
            lv_telRecorder.setAdapter(new CommonAdapter<LawyerCallInfo>(activity, R.layout.item_lawyer_tel_info, callList) {
                @Override
                protected void convert(ViewHolder viewHolder, LawyerCallInfo item, int position) {
                    View view = viewHolder.getConvertView();
                    showItemCall(view, item);
                }
            });
        }
    }

    /**
     * Null text fields become empty strings before display; the head image URL is passed as is,
     * with icon_head_lawyer as the default image option.
     */
    private void showItemCall(View view, LawyerCallInfo item) {
        CircleImageView img_UserHead = (CircleImageView) view.findViewById(R.id.img_UserHead);
        TextView tv_Name = (TextView) view.findViewById(R.id.tv_Name);
        TextView tv_CallTime = (TextView) view.findViewById(R.id.tv_CallTime);
        TextView tv_consultTime = (TextView) view.findViewById(R.id.tv_consultTime);

        String consultTime = item.getConsultTime();
        String content = item.getContent();
        String userHeadImgUrl = item.getUserHeadImgUrl();
        String userName = item.getUserName();
        if (content == null) {content = "";}
        tv_CallTime.setText(content);
        if (consultTime == null) {consultTime = "";}
        tv_consultTime.setText(consultTime);
        if (userName == null) {userName = "";}
        tv_Name.setText(userName);
        imageLoader.displayImage(userHeadImgUrl, img_UserHead, ImageLoaderConfig.getDefaultOption(R.mipmap.icon_head_lawyer));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any return from the login screen, including a cancelled one, triggers the re-request;
        // loginReturned keeps a still-failing reply from looping back to login.
        if (requestCode == INTENT_CODE) {
            loginReturned = true;
            netManager.getLawyerTelList((IRequestResultCallBack) activity);
        }
    }
}

/*
 * Shows the detail of one appointment request. The ID comes in the TALK_ID extra and is sent with
 * the detail request in onCreate. The reply, request 1078, is drawn by showTalkDetail as the
 * requester's head image, a one-line summary and the content. The back image finishes the
 * activity.
 */
package com.caldalia.zhonghuei.activity.member;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.caldalia.zhonghuei.R;
import com.caldalia.zhonghuei.app.RequestNetManager;
import com.caldalia.zhonghuei.base.BaseActivity;
import com.caldalia.zhonghuei.base.BaseRequestData;
import com.caldalia.zhonghuei.bean.InvalidateTalkInfo;
import com.caldalia.zhonghuei.config.ImageLoaderConfig;
import com.caldalia.zhonghuei.network.requestInner.IRequestResultCallBack;
import com.caldalia.zhonghuei.utils.ExpandViewTouchUtil;
import de.hdodenhof.circleimageview.CircleImageView;
import com.nostra13.universalimageloader.core.ImageLoader;

public class LawyerTalkDetailActivity extends BaseActivity implements IRequestResultCallBack {
    private ImageView img_back;
    private Activity activity;
    private ImageLoader imageLoader;
    private RequestNetManager netManager;
    private CircleImageView imgHeadView;
    private TextView tv_talkInfo;
    private TextView tv_talkContent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lawyer_talk_detail);
        netManager = RequestNetManager.getInstance();
        imageLoader = ImageLoader.getInstance();
        activity = this;
        // Views are bound before the request is sent, so the reply always finds them.
        iniiView();
        // A missing extra gives null, which is passed on to the request as it is.
        String talk_dettailID = getIntent().getStringExtra("TALK_ID");
        netManager.getLawyerTalkDetail(talk_dettailID, (IRequestResultCallBack) activity);
    }

    private void iniiView() {
        img_back = (ImageView) findViewById(R.id.img_back);
        imgHeadView = (CircleImageView) findViewById(R.id.img_CustomerHead);
        tv_talkInfo = (TextView) findViewById(R.id.tv_talkInfo);
        tv_talkContent = (TextView) findViewById(R.id.tv_talkContent);
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LawyerTalkDetailActivity.this.finish();
            }
        });

        ExpandViewTouchUtil.expandViewTouchDelegate(img_back,20,20,20,20);
    }

    @Override
    public void onSuccess(int requestCode, int statusCode, BaseRequestData<?> result) {
        int code = result.getCode();
        String msg = result.getMsg();
        // Only success code 10000 is handled; any other code shows the server message.
        if (code == 10000) {
            switch (requestCode) {
                case 1078://获取约见详情
                    InvalidateTalkInfo invalidateTalkInfo = (InvalidateTalkInfo) result.getData();
                    showTalkDetail(invalidateTalkInfo);
                    break;
            }
        } else {
            Toast.makeText(activity, "" + msg, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onFinish(int resultCode, int errorCode, String errorMessage) {

    }

    private void showTalkDetail(InvalidateTalkInfo info) {
        if (info != null) {
            String content = info.getContent();
            String address = info.getAddress();
            String interviewTime = info.getInterviewTime();
            String userHeadImgUrl = info.getUserHeadImgUrl();
            String userName = info.getUserName();
            // The lawyer head icon serves as the default image for this head view.
            imageLoader.displayImage(userHeadImgUrl, imgHeadView, ImageLoaderConfig.getDefaultOption(R.mipmap.icon_head_lawyer));
            // Joins name, time and place into one line; for example, name A, time 14:00 and
            // address Room 2 give "A预约14:00在Room 2".
            tv_talkInfo.setText(userName + "预约" + interviewTime + "在" + address);
            // Concatenating with an empty string makes a null content show as the text "null"
            // instead of throwing.
            tv_talkContent.setText("" + content);
        }

    }
}

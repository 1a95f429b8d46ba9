/*
 * Shows the signed-in lawyer's photo, name, review status and plan membership, and routes taps on
 * its rows to other screens or to logout. onCreateView builds the views and requests the office
 * info. Replies come back through onSuccess, which dispatches by request code either to
 * showOfficeInfo or, after a confirmed logout, to userLogoutResult. A response code of 10001 sends
 * the user to the login screen and finishes the host activity. IS_PREPARE lets setUserVisibleHint
 * repeat the office-info request each time the page becomes visible, but only after onCreateView
 * has run.
 */
package com.caldalia.zhonghuei.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import androidx.fragment.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.caldalia.zhonghuei.R;
import com.caldalia.zhonghuei.activity.common.LoginActivity;
import com.caldalia.zhonghuei.activity.member.LawyerCardActivity;
import com.caldalia.zhonghuei.activity.member.LawyerPracticeInfoActivity;
import com.caldalia.zhonghuei.activity.member.LawyerProfitActivity;
import com.caldalia.zhonghuei.activity.platformres.PlatformResMyShareResActivity;
import com.caldalia.zhonghuei.app.CommonFun;
import com.caldalia.zhonghuei.app.RequestNetManager;
import com.caldalia.zhonghuei.util.ZHApplication;
import com.caldalia.zhonghuei.base.BaseRequestData;
import com.caldalia.zhonghuei.bean.UserOfficeInfo;
import com.caldalia.zhonghuei.config.ImageLoaderConfig;
import com.caldalia.zhonghuei.util.GlobleConstant;
import com.caldalia.zhonghuei.network.requestInner.IRequestResultCallBack;
import com.caldalia.zhonghuei.util.SPUtils;
import de.hdodenhof.circleimageview.CircleImageView;
import com.caldalia.zhonghuei.weight.ConfirmDialog;
import com.nostra13.universalimageloader.core.ImageLoader;

public class UserCenterFragment extends Fragment implements IRequestResultCallBack, View.OnClickListener {


    private Context context;
    private Activity activity;
    private ImageView img_back;
    private CircleImageView img_LawyerHead;
    private TextView tv_Name, tv_WorkType, tv_LawyerOffice;
    private RelativeLayout rl_NewInfo, rl_Profit, rl_PracticeData, rl_businessCard, rl_MyNum, rl_ExitNum, rl_MyRes;

    private RequestNetManager netManager;
    private ImageLoader imageLoader;
    /**
     * False until onCreateView has run. setUserVisibleHint can be called before that, while
     * netManager is still null and there are no views to fill.
     */
    private boolean IS_PREPARE;
    private ZHApplication app;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        context = getContext();
        activity = getActivity();
        app = ZHApplication.getInstance();

        View view = inflater.inflate(R.layout.user_centr_fragment, null);
        netManager = RequestNetManager.getInstance();
        initUI(view);
        // The reply comes back as request code 1074 and is shown by showOfficeInfo.
        netManager.getMyOfficeInfo(this);
        imageLoader = ImageLoader.getInstance();
        IS_PREPARE = true;
        return view;

    }

    private void initUI(View view) {

        img_back = (ImageView) view.findViewById(R.id.img_back);
        img_LawyerHead = (CircleImageView) view.findViewById(R.id.img_LawyerHead);
        tv_Name = (TextView) view.findViewById(R.id.tv_Name);
        tv_WorkType = (TextView) view.findViewById(R.id.tv_WorkType);
        tv_LawyerOffice = (TextView) view.findViewById(R.id.tv_LawyerOffice);

        rl_NewInfo = (RelativeLayout) view.findViewById(R.id.rl_NewInfo);
        rl_Profit = (RelativeLayout) view.findViewById(R.id.rl_Profit);
        rl_PracticeData = (RelativeLayout) view.findViewById(R.id.rl_PracticeData);
        rl_businessCard = (RelativeLayout) view.findViewById(R.id.rl_businessCard);
        rl_MyNum = (RelativeLayout) view.findViewById(R.id.rl_MyNum);
        rl_ExitNum = (RelativeLayout) view.findViewById(R.id.rl_ExitNum);
        rl_MyRes = (RelativeLayout) view.findViewById(R.id.rl_MyRes);

        rl_NewInfo.setOnClickListener(this);
        rl_Profit.setOnClickListener(this);
        rl_PracticeData.setOnClickListener(this);
        rl_businessCard.setOnClickListener(this);
        rl_MyNum.setOnClickListener(this);
        rl_ExitNum.setOnClickListener(this);
        rl_MyRes.setOnClickListener(this);

    }

    @Override
    public void onSuccess(int requestCode, int statusCode, BaseRequestData<?> result) {
        int code = result.getCode();
        String msg = result.getMsg();
        // Code 10000 is success and is split further by request code, and 10001 is handled as an
        // ended session. Any other code shows msg, which the concatenation converts to a String.
        if (code == 10000) {
            if (requestCode == 1074) {
                UserOfficeInfo userOfficeInfo = (UserOfficeInfo) result.getData();
                showOfficeInfo(userOfficeInfo);
            } else if (requestCode == 1004) {//退出登录
                userLogoutResult();
            }
        } else if (code == 10001) {
            Toast.makeText(context, "您已退出登录，请重新登录", Toast.LENGTH_SHORT).show();
            Intent intent = new Intent(context, LoginActivity.class);
            intent.putExtra("IS_LOGOUT", true);
            startActivity(intent);
            // Finishing the host activity removes it from the back stack, so pressing back on the
            // login screen does not return here.
            activity.finish();
        } else {
            Toast.makeText(context, "" + msg, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Left empty because this screen keeps no refresh indicator or in-flight flag to reset when a
     * request ends.
     */
    @Override
    public void onFinish(int resultCode, int errorCode, String errorMessage) {

    }

    private void showOfficeInfo(UserOfficeInfo info) {
        if (info != null) {
            final String intro = info.getIntro();
            String lawyerHeadImgUrl = info.getLawyerHeadImgUrl();
            String lawyerName = info.getLawyerName();
            String status = info.getStatus();
            String type = info.getType();
            final String url = info.getUrl();

            //显示头像以及个人基本信息
            imageLoader.displayImage(lawyerHeadImgUrl, img_LawyerHead, ImageLoaderConfig.getDefaultOption(R.mipmap.icon_head_lawyer));
            // Null values are replaced by an empty string before they are displayed.
            tv_Name.setText(lawyerName == null ? "" : lawyerName);
            tv_LawyerOffice.setText(intro == null ? "" : intro);

            //1 已通过审核  2 待审核  3 已驳回
            String lawyerState = "";
            // A null status is treated as empty, because a switch on a null String throws
            // NullPointerException. Values other than 1–3 leave the label empty.
            switch (status == null ? "" : status) {
                case "1":
                    lawyerState = "已通过审核";
                    break;
                case "2":
                    lawyerState = "待审核";
                    break;
                case "3":
                    lawyerState = "已驳回";
                    break;
            }
            tv_WorkType.setText(lawyerState);

            //type 0:未加入 1:青年律师   2:专业律师  3:精英律师
            String joinTypeMsg = "";
            // A null type is treated as empty as well. Values outside 0–3 leave the text empty.
            switch (type == null ? "" : type) {
                case "0":
                    //未加入显示
                    joinTypeMsg = "未加入律师发展计划 了解一下 >";
                    if (!TextUtils.isEmpty(url)) {
                        // With type "0" and a non-empty url, tapping the plan text opens url
                        // through CommonFun.showIntentWeb. The listener stays on the view after
                        // later refreshes of this info.
                        tv_LawyerOffice.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                CommonFun.showIntentWeb(context, url);
                            }
                        });
                    }

                    break;
                case "1":
                    joinTypeMsg = "已加入青年律师合作计划";
                    break;
                case "2":
                    joinTypeMsg = "已加入专业律师合作计划";
                    break;
                case "3":
                    joinTypeMsg = "已加入精英律师合作计划";
                    break;
            }
            // This replaces the intro text set earlier in this method. For example, type "2"
            // leaves the third plan label here.
            tv_LawyerOffice.setText(joinTypeMsg);
        }
    }


    private void userLogoutResult() {
        Toast.makeText(context, "退出成功", Toast.LENGTH_SHORT).show();
        // Clearing the stored cookie makes userLogout report "already logged out" on the next tap
        // instead of sending another logout request.
        SPUtils.put(context, "sso_cookie", "");
        //清空cookies
        app.refreshCookies();
        // Unlike the 10001 path in onSuccess, the host activity is not finished here.
        Intent intent = new Intent(context, LoginActivity.class);
        intent.putExtra("IS_LOGOUT", true);
        startActivity(intent);
    }


    @Override
    public void onClick(View v) {
        // Each handled row opens its own screen or web page. Only rl_ExitNum leads to a request,
        // and only after confirmation.
        switch (v.getId()) {
            case R.id.rl_NewInfo:
                CommonFun.showIntentWeb(context, GlobleConstant.getRootWebUrl("/App/Desk/assistant"));
                break;
            case R.id.rl_Profit:
                startActivity(new Intent(context, LawyerProfitActivity.class));
                break;
            case R.id.rl_PracticeData:
                startActivity(new Intent(context, LawyerPracticeInfoActivity.class));
                break;
            case R.id.rl_businessCard:
                startActivity(new Intent(context, LawyerCardActivity.class));
                break;
            case R.id.rl_ExitNum:
                userLogout();
                break;
            case R.id.rl_MyRes:
                startActivity(new Intent(context, PlatformResMyShareResActivity.class));
                break;
        }
    }

    private void userLogout() {
        // The stored sso_cookie serves as the login marker. An empty value means there is no
        // session, so no dialog is shown and no request is made.
        String sso_cookies = SPUtils.get(context, "sso_cookie", "").toString();
        if (TextUtils.isEmpty(sso_cookies)) {
            Toast.makeText(context, "您已经退出登录了", Toast.LENGTH_SHORT).show();
        } else {
            ConfirmDialog.initCustomDialog(context, "系统提示", "确认退出登录吗?", new ConfirmDialog.IConfirmCommitCallBack() {
                @Override
                public void onClickPositiveClick() {
                    // Runs only on the dialog's positive button. The reply arrives in onSuccess as
                    // request code 1004.
                    netManager.logout(context, UserCenterFragment.this);
                }
            });
        }
    }

    //fragment是否可见时
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            if (IS_PREPARE) {
                //在可见的情况下在去请求网络
                netManager.getMyOfficeInfo(this);
            }
        }
    }

}

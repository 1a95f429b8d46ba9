package com.caldalia.zhonghuei.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import androidx.fragment.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.caldalia.zhonghuei.R;
import com.caldalia.zhonghuei.activity.member.LawyerTalkRecorderActivity;
import com.caldalia.zhonghuei.activity.member.UserTelRecorderActivity;
import com.caldalia.zhonghuei.activity.platformres.PlatformResSeekListActivity;
import com.caldalia.zhonghuei.activity.workinvitat.WorkInvitatMainActivity;
import com.caldalia.zhonghuei.activity.workinvitat.WorkPartnerMyWorkActivity;
import com.caldalia.zhonghuei.app.CommonFun;
import com.caldalia.zhonghuei.app.RequestNetManager;
import com.caldalia.zhonghuei.util.GlobleConstant;
import com.rennolix.xun.helper.ConversationActivity;
import com.caldalia.zhonghuei.network.requestInner.IRequestJsonCallBack;
import com.caldalia.zhonghuei.system.ScreenInfo;
import com.caldalia.zhonghuei.util.SysUtils;
import com.caldalia.zhonghuei.weight.ConfirmDialog;
import com.caldalia.zhonghuei.weight.ScrollBannerView;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Lawyer workbench: a banner, shortcut tiles to other screens, an online/busy toggle and an
 * unread-message badge.
 */
public class LawyerWorkBenchFragment extends Fragment implements View.OnClickListener, IRequestJsonCallBack {

    // 1：在线 2：忙碌
    private int LAWYER_STATE;
    private ScrollBannerView bannerView;
    private int[] imgBanner;
    private Context context;
    private RelativeLayout rl_InvalidateWork;
    private RelativeLayout rl_TelConsulation;
    private RelativeLayout rl_LawyerHelper;
    private RelativeLayout rl_Cooperate;
    private RelativeLayout rl_AnswerQuestion;
    private RelativeLayout rl_BookTalk;
    private RelativeLayout rl_MyWork;
    private RelativeLayout rl_ZonghuiOption;
    public TextView tv_setuserbusy;
    private RequestNetManager manager;
    private TextView tv_UnreadMsgNum;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        context = getContext();
        View view = inflater.inflate(R.layout.lawyer_work_bench_fragment, null);
        initUI(view);
        showBannerView();
        manager = RequestNetManager.getInstance();
        // The reply comes back as request 1007 and is handled by getLawyerState.
        manager.getLawyerState(this);
        return view;
    }

    private void initUI(View view) {
        bannerView = (ScrollBannerView) view.findViewById(R.id.bannerView);
        rl_InvalidateWork = (RelativeLayout) view.findViewById(R.id.rl_InvalidateWork);
        rl_TelConsulation = (RelativeLayout) view.findViewById(R.id.rl_TelConsulation);
        rl_LawyerHelper = (RelativeLayout) view.findViewById(R.id.rl_LawyerHelper);
        rl_Cooperate = (RelativeLayout) view.findViewById(R.id.rl_Cooperate);
        rl_AnswerQuestion = (RelativeLayout) view.findViewById(R.id.rl_AnswerQuestion);
        rl_BookTalk = (RelativeLayout) view.findViewById(R.id.rl_BookTalk);
        rl_MyWork = (RelativeLayout) view.findViewById(R.id.rl_MyWork);
        rl_ZonghuiOption = (RelativeLayout) view.findViewById(R.id.rl_ZonghuiOption);
        tv_UnreadMsgNum= (TextView) view.findViewById(R.id.unread_msg_number);
        tv_setuserbusy = (TextView) view.findViewById(R.id.tv_setuserbusy);
        // These resource ids are passed to the banner as strings and parsed back to ints in
        // displayImage.
        imgBanner = new int[]{
                R.mipmap.gzt_banner_jyls,
                R.mipmap.gzt_banner_qnls,
                R.mipmap.gzt_banner_zhls,
                R.mipmap.gzt_banner_zyls
        };

        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT);
        ScreenInfo screenSize = SysUtils.getScreenSize(context);
        // The banner keeps a 1.87:1 ratio to the screen width. For example, 1080 px wide gives
        // 1080 / 1.87 = 577.5, truncated to 577 px high.
        lp.height = (int) (screenSize._width / 1.87);
        bannerView.setLayoutParams(lp);

        rl_InvalidateWork.setOnClickListener(this);
        rl_TelConsulation.setOnClickListener(this);
        rl_LawyerHelper.setOnClickListener(this);
        rl_Cooperate.setOnClickListener(this);
        rl_AnswerQuestion.setOnClickListener(this);
        rl_BookTalk.setOnClickListener(this);
        rl_MyWork.setOnClickListener(this);
        rl_ZonghuiOption.setOnClickListener(this);
        tv_setuserbusy.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_AnswerQuestion: //查看回答
                // Entering the conversation list hides the badge; it comes back only when a
                // nonzero count is posted.
                tv_UnreadMsgNum.setVisibility(View.GONE);
                startActivity(new Intent(context, ConversationActivity.class));
                break;
            case R.id.rl_BookTalk:
                startActivity(new Intent(context, LawyerTalkRecorderActivity.class));
                break;

            case R.id.rl_Cooperate:
                startActivity(new Intent(context, PlatformResSeekListActivity.class));
                break;

            case R.id.rl_InvalidateWork:
                startActivity(new Intent(context, WorkInvitatMainActivity.class));
                break;

            case R.id.rl_LawyerHelper: //律师助理
                CommonFun.showIntentWeb(context, GlobleConstant.getRootWebUrl("/index.php?s=/App/Desk/assistant.html"));
                break;

            case R.id.rl_MyWork:
                startActivity(new Intent(context, WorkPartnerMyWorkActivity.class));
                break;

            case R.id.rl_TelConsulation:  //电话录音
                startActivity(new Intent(context, UserTelRecorderActivity.class));
                break;

            case R.id.rl_ZonghuiOption: //综汇制度
                CommonFun.showIntentWeb(context, GlobleConstant.getH5WebUrl("/#/workrules"));
                break;

            case R.id.tv_setuserbusy:
                setUserBusyState();
                break;
        }
    }

    // 1：在线 2：忙碌
    private void setUserBusyState() {
        // Going from online to busy asks for confirmation because calls stop. Any other state,
        // including 0 before the first load, switches straight to online (1).
        if (LAWYER_STATE == 1) {
            ConfirmDialog.initCustomDialog(context, "系统提示", "设置为忙碌状态后将不会收到来电,确认设置吗?", new ConfirmDialog.IConfirmCommitCallBack() {
                @Override
                public void onClickPositiveClick() {
                    RequestNetManager.getInstance().setLawyerState(2, LawyerWorkBenchFragment.this);
                }
            });
        } else {
            RequestNetManager.getInstance().setLawyerState(1, LawyerWorkBenchFragment.this);
        }
    }


    @Override
    public void onPause() {
        super.onPause();
        bannerView.pushImageCycle();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (bannerView != null) {
            bannerView.startImageCycle();
        }
    }

    @Override
    public void onSuccess(int requestCode, int statusCode, String result) {
        // 1006 is the reply to setLawyerState and 1007 the reply to getLawyerState.
        if (requestCode == 1006) {
            setUserState(result);
        } else if (requestCode == 1007) {
            getLawyerState(result);
        }
    }

    @Override
    public void onFinish(int resultCode, int errorCode, String errorMessage) {
    }

    /**
     * The server reply is not read for the new status. On success the local state is flipped,
     * which matches the request because setUserBusyState always sends the opposite of
     * LAWYER_STATE. Busy is shown at half opacity.
     */
    private void setUserState(String result) {
        try {
            JSONObject jsonObject = new JSONObject(result);
            int resultCode = jsonObject.optInt("code");
            String msg = jsonObject.optString("msg");
            if (resultCode == 10000) {
                Toast.makeText(context, "更新成功", Toast.LENGTH_SHORT).show();
                if (LAWYER_STATE == 1) {
                    LAWYER_STATE = 2;
                    tv_setuserbusy.setText("忙碌");
                    tv_setuserbusy.setAlpha(0.5f);
                } else {
                    LAWYER_STATE = 1;
                    tv_setuserbusy.setText("在线");
                    tv_setuserbusy.setAlpha(1.0f);
                }
            } else {
                // The empty-string concatenation turns the message into a plain string for the
                // toast.
                Toast.makeText(context, msg + "", Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    // 1：在线 2：忙碌
    private void getLawyerState(String result) {
        try {
            JSONObject jsonObject = new JSONObject(result);
            int resultCode = jsonObject.optInt("code");
            jsonObject.optString("msg");
            JSONObject jsonData = jsonObject.optJSONObject("data");
            if (resultCode == 10000) {
                // status arrives as a string. Any value other than 1 is shown as busy.
                LAWYER_STATE = Integer.parseInt(jsonData.optString("status"));
                if (LAWYER_STATE == 1) {
                    tv_setuserbusy.setText("在线");
                    tv_setuserbusy.setAlpha(1.0f);
                } else {
                    tv_setuserbusy.setText("忙碌");
                    tv_setuserbusy.setAlpha(0.5f);
                }
            } else {
                // A non-success reply falls back to showing online and sets the state to 1.
                tv_setuserbusy.setText("在线");
                tv_setuserbusy.setAlpha(1.0f);
                LAWYER_STATE = 1;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void showBannerView() {
        ArrayList<String> bannerUrl = new ArrayList<>();
        ArrayList<String> desc = new ArrayList<>();
        // desc gets one empty entry per image so both lists keep the same length.
        for (int i = 0; i < imgBanner.length; i++) {
            bannerUrl.add(imgBanner[i] + "");
            desc.add("");
        }
        bannerView.setImageResources(desc, bannerUrl, cycleViewListener);
        bannerView.startImageCycle();
    }

    private ScrollBannerView.ImageCycleViewListener cycleViewListener = new ScrollBannerView.ImageCycleViewListener() {
        @Override
        public void onImageClick(int position, View imageView) {
        }

        @Override
        public void displayImage(String imageURL, ImageView imageView) {

            if (!TextUtils.isEmpty(imageURL)) {
                // The "URL" is a drawable resource id that showBannerView turned into a string.
                imageView.setImageResource(Integer.parseInt(imageURL));
            }
        }
    };



    /**
     * Built with the looper of the thread that creates the fragment, so refreshUnReadMsg can be
     * called from other threads while the view is still touched only on that thread.
     */
    private Handler handler=new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if(msg.what==1){
                int readNum= msg.arg1;
                // A zero count does not hide the badge; the text is still set, to "0".
                if(readNum!=0){
                    tv_UnreadMsgNum.setVisibility(View.VISIBLE);
                }
                tv_UnreadMsgNum.setText(readNum+"");
            }

        }
    };
    /**
     * 刷新显示未读消息数
     */
    public void refreshUnReadMsg(int num) {
         // Message.obtain takes a message from the shared pool instead of allocating a new one.
         Message msg=Message.obtain();
         msg.what=1;
         msg.arg1=num;
         handler.sendMessage(msg);
    }



}

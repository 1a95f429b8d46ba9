/*
 * Requests the seek list from RequestNetManager and shows it in a ListView with a BaseEmptyView as
 * fallback. Replies arrive in onSuccess. With result code 10000, the list goes to showSeekView,
 * which builds a new CommonAdapter whose rows showResItemView fills. With code 10001,
 * LoginActivity is opened for a result. When the login screen returns, onActivityResult repeats
 * the request. The loginShown flag makes a second 10001 after that close this screen instead of
 * reopening login. Header buttons open the publish record and publish-seek screens, and tapping a
 * row opens PlatformResApplyInfoActivity.
 */
package com.caldalia.zhonghuei.activity.platformres;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.caldalia.zhonghuei.bean.PlatformResSeekInfo;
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
 * 求助列表页面
 */
public class PlatformResSeekListActivity
        extends BaseActivity
        implements IRequestResultCallBack{

    private ImageView     img_back;
    private TextView      tv_MyPublish;
    private TextView      tv_publishSeek;
    private ListView      lv_ResSeekList;
    private BaseEmptyView emptyView;
    private RequestNetManager netManager;
    /**
     * Both activity and context refer to this instance. activity is cast to IRequestResultCallBack
     * for the requests, which holds because the class implements that interface.
     */
    private Activity          activity;
    private Context           context;
    private ImageLoader imageLoader;
    /**
     * Request code for LoginActivity; onActivityResult re-requests the list only when it sees this
     * value.
     */
    private int LOGIN_CODE = 100;
    /** Set once the login screen has been opened for a not-logged-in answer. */
    private boolean loginShown = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_platform_res_seek);

        activity = this;
        context = this;
        netManager = RequestNetManager.getInstance();
        imageLoader = ImageLoader.getInstance();

        initUI();
    }

    private void initUI() {
        img_back = (ImageView) findViewById(R.id.img_back);

        //扩大点击范围
        ExpandViewTouchUtil.expandViewTouchDelegate(img_back, 20, 20, 20, 20);

        tv_MyPublish = (TextView) findViewById(R.id.tv_MyPublish);
        tv_publishSeek = (TextView) findViewById(R.id.tv_publishSeek);
        lv_ResSeekList = (ListView) findViewById(R.id.lv_ResSeekList);

        //绑定点击事件
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        tv_MyPublish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity,PlatformResApplyRecordActivity.class);
                intent.putExtra("IS_PUBLISH",true); // 是否是发布求助
                startActivity(intent);
            }
        });

        tv_publishSeek.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity,PlatformResApplyActivity.class);
                intent.putExtra("IS_PUBLISH_SEEK",true); // 是否是发布求助
                startActivity(intent);
            }
        });

        //初始化空view
        emptyView = new BaseEmptyView(context);
        emptyView.setGravity(Gravity.CENTER);

        ViewGroup parentView = (ViewGroup) lv_ResSeekList.getParent();
        parentView.addView(emptyView);
        // As in the other list screens, the empty view is added to the list's parent so that
        // setEmptyView can switch between them.
        lv_ResSeekList.setEmptyView(emptyView);

        //请求网络
        netManager.getResSeekList((IRequestResultCallBack) activity);

        //扩大点击范围
        ExpandViewTouchUtil.expandViewTouchDelegate(img_back, 20, 20, 20, 20);

    }


    @Override
    public void onSuccess(int requestCode, int statusCode, BaseRequestData<?> result) {
        // Needs requestCode 1043 and a non-null result; any other reply is ignored.
        if (requestCode== 1043 && result != null){
            int resultCode = result.getCode();
            if(resultCode == 10000){
                // Reset here so that a later 10001 opens the login screen again instead of closing
                // this one.
                loginShown = false;
                List<PlatformResSeekInfo> list = (List<PlatformResSeekInfo>) result.getData();
                //显示求助列表
                showSeekView(list);
                
            }else if(resultCode==10001){
                //10001 跳到登录页面登陆
                // A second not-logged-in answer after the login screen closes this screen.
                if (loginShown){
                    finish();
                    return;
                }
                // Trace: the first reply is 10001, so the flag becomes true and login opens. Login
                // returns, and onActivityResult requests again. If that reply is also 10001, this
                // screen finishes; if it is 10000, the flag resets to false.
                loginShown = true;
                Intent intent = new Intent(context, LoginActivity.class);
                // The reply is handled in onActivityResult by LOGIN_CODE, whatever result the
                // login screen sets.
                startActivityForResult(intent,LOGIN_CODE);
            }
        }
    }

    @Override
    public void onFinish(int resultCode, int errorCode, String errorMessage) {


    }

     /** 显示求助列表 */
    private void showSeekView(List<PlatformResSeekInfo> list) {

        // A null list keeps the previous adapter. An empty list sets up the empty view with its
        // button and still installs an adapter with zero rows.
        if(list!=null){
            if (list.size()==0){
                //空View提示并显示发布求助按钮
                emptyView.setEmptyMsg("\u6682\u65e0\u6700\u65b0\u6c42\u52a9\u4fe1\u606f");
                emptyView.setEmptyBtnVisible(true);
                emptyView.setEmptyBtnMsg("\u53d1\u5e03\u6c42\u52a9");
                // This listener is installed only when a zero-length list arrives.
                emptyView.setEmptyBtnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //发布求助
                        Intent intent = new Intent(context,PlatformResApplyActivity.class);
                        intent.putExtra("IS_PUBLISH_SEEK",true);
                        // The literal 100 equals LOGIN_CODE, so onActivityResult also re-requests
                        // the list when this publish screen returns.
                        startActivityForResult(intent,100);

                    }
                });
            }

            // A new adapter is built for every successful reply, and convert runs for each visible
            // position with a possibly recycled view.
            lv_ResSeekList.setAdapter(new CommonAdapter<PlatformResSeekInfo>(activity,
                                                                              R.layout.item_seek_res_info,
                                                                              list) {
                @Override
                protected void convert(ViewHolder viewHolder, PlatformResSeekInfo item, int position) {
                    View view = viewHolder.getConvertView();
                    showResItemView(view,item);
                }
            });
        }
    }


    /** item view显示数据 */
    private void showResItemView(View view, PlatformResSeekInfo seekListBean) {

        if(seekListBean != null){
            TextView tv_seekInfo = (TextView) view.findViewById(R.id.tv_seekInfo);
            TextView tv_payScore = (TextView) view.findViewById(R.id.tv_payScore);
            TextView tv_lawyerName = (TextView) view.findViewById(R.id.tv_lawyerName);
            CircleImageView img_LawyrtHead = (CircleImageView) view.findViewById(R.id.img_LawyrtHead);
            View view_divider = view.findViewById(R.id.view_divider); //分割线

            // Set visible on every bind so that a recycled row always shows its divider.
            view_divider.setVisibility(View.VISIBLE);

            String lawyerName = seekListBean.getLawyerName();
            // Without a name the label is cleared, and the suffix is not shown.
            if (!TextUtils.isEmpty(lawyerName)){
                tv_lawyerName.setText(lawyerName+"\u53d1\u5e03");
            } else {
                tv_lawyerName.setText("");
            }


            int score = seekListBean.getScore();
            // Concatenating with "" turns the int into text; setText with an int alone would be
            // read as a string resource id.
            tv_payScore.setText(""+score);

            String lawyerHeadImgUrl = seekListBean.getLawyerHeadImgUrl();
            
            // Runs on every bind, even when the URL is empty, with display options that
            // ImageLoaderConfig builds from icon_head_lawyer.
            imageLoader.displayImage(lawyerHeadImgUrl,
                                     img_LawyrtHead,
                                     ImageLoaderConfig.getDefaultOption(R.mipmap.icon_head_lawyer));

            String resource = seekListBean.getResource();
            if (!TextUtils.isEmpty(resource)){
                tv_seekInfo.setText(resource);
            } else {
                tv_seekInfo.setText("");
            }

            // Declared final so that the row's click listener can capture it; each bind replaces
            // the listener a recycled row had before.
            final String resID = seekListBean.getId();

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(activity, PlatformResApplyInfoActivity.class);
                    intent.putExtra("IS_SEEK",true);
                    intent.putExtra("RES_ID",resID);
                    startActivity(intent);
                }
            });
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode and data are ignored, so any return with this request code, including a
        // cancel, re-requests the list; the new reply then passes through the loginShown check in
        // onSuccess.
        if(requestCode==LOGIN_CODE){
            //登录回调 更新列表
            netManager.getResSeekList((IRequestResultCallBack) activity);
        }
    }
}

/*
 * Builds the home screen: it binds the views, loads a background image and an advertising banner,
 * fills a recycler with recent notices, fades in a white title bar as the page scrolls, and routes
 * taps either to the login screen or to feature screens. A login flag is read from SPUtils into
 * the shared isLogin field in onResume and setUserVisibleHint. The scroll listener and the avatar
 * click read that field, while most click handlers re-read the flag themselves. onCreateView must
 * bind the views before initView and requestData touch them, and each onResume reloads the notices
 * and the banner. Network results arrive through OkHttp.getAsync callbacks, and several handlers
 * gate their action behind a value of "0" meaning logged out.
 */
package com.caldalia.zhonghuei.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.caldalia.zhonghuei.R;
import com.caldalia.zhonghuei.activity.VersionAllServiceActivity;
import com.caldalia.zhonghuei.activity.WebViewActivity;
import com.caldalia.zhonghuei.bean.LawyerCardBean;
import com.caldalia.zhonghuei.bean.LegalArticleBean;
import com.caldalia.zhonghuei.bean.NewBannerBean;
import com.caldalia.zhonghuei.letu.bean.DynamicingBeanNew;
import com.caldalia.zhonghuei.newapp.CallUtil;
import com.caldalia.zhonghuei.okHttp.MyHttpUrl;
import com.caldalia.zhonghuei.okHttp.OkHttp;
import com.caldalia.zhonghuei.utils.EmptyUtil;
import com.caldalia.zhonghuei.utils.HoverScrollView;
import com.caldalia.zhonghuei.utils.LogUtils;
import com.caldalia.zhonghuei.util.SPUtils;
import com.caldalia.zhonghuei.view.BannerView;
import de.hdodenhof.circleimageview.CircleImageView;
import com.caldalia.zhonghuei.view.CornersImageView;
import com.caldalia.zhonghuei.zhls.adapter.DynamicingAdapterNew;
import com.caldalia.zhonghuei.zhls.utils.NetWorkUtil;
import com.lib.base.util.AppUtil;
import com.lib.base.util.JsonParseUtil;
import com.lib.config.EnvConfig;
import com.lib.glide.GlideUtil;
import com.lib.listener.RequestListener;
import com.lib.network.RequestResult;
import com.lib.progress.ProgressHUD;
import com.lib.provider.user.UserManager;
import com.lib.umeng.UmengManager;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.rennolix.xun.ChatManager;
import com.rennolix.xun.network.presenter.ChatPresenter;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

/**
 * @Description: 新版本的Fragment
 */
public class HomeRevisionChatFragment extends Fragment {

    /**
     * Log tag used by onResume, whose log line is written only outside the production environment.
     */
    private String TAG = "zhls_HomeChatFragment";

    /**
     * Looked up with findViewById after binding, not through a BindView annotation.
     */
    private TextView home_card_work_year;
    private View view;
    /**
     * Filled from the display metrics in onCreateView, in pixels.
     */
    private float displayheight, displayWidth;//屏幕的高度，屏幕的宽度
    /**
     * Holds the login flag last read from SPUtils. "0" is treated as logged out and "2" opens the
     * lawyer home in onFrChatIvPersonClicked. Before the first read it is empty, so equals("0")
     * checks are false and the avatar branch is taken.
     */
    private String isLogin = "";
    private String HWH_Telephone = "";

    /**
     * Error overlay: shown by requestData when there is no connection, and hidden by initView and
     * by requestData once a connection exists.
     */
    @BindView(R.id.bad_net_sec)
    FrameLayout badNetSec;
    @BindView(R.id.content_view)
    FrameLayout contentView;

    @BindView(R.id.home_chat_agent)
    TextView home_chat_agent;

    /**
     * Receives the notice list through dynamicAdapter. Nested scrolling is turned off in initView.
     */
    @BindView(R.id.home_chat_rv)
    RecyclerView home_chat_rv;

    //动态
    @BindView(R.id.dynamic_more)
    TextView dynamic_more;

    /**
     * Given to the adapter at construction. initDynamic later hands the adapter a fresh list
     * through setList instead of filling this one.
     */
    private ArrayList<DynamicingBeanNew.DynamicBeanNew> DynamicBeansList = new ArrayList<>();

    @BindView(R.id.zbls_linear)
    LinearLayout zbls_linear;
    @BindView(R.id.card_linear)
    RelativeLayout card_linear;
    @BindView(R.id.home_zxdt_linear)
    LinearLayout home_zxdt_linear;
    @BindView(R.id.home_chat_iscompy_new)
    TextView home_chat_iscompy_new;
    @BindView(R.id.home_chat_organization_new)
    TextView home_chat_organization;
    //名字
    @BindView(R.id.home_chat_name_new)
    TextView home_chat_name;
    @BindView(R.id.home_chat_service)
    TextView home_chat_service;
    @BindView(R.id.home_chat_work)
    TextView home_chat_work;
    //头像
    @BindView(R.id.home_chat_head_new)
    CircleImageView home_chat_head;
    //进入办公室
    @BindView(R.id.home_enter_office_new)
    TextView home_enter_office;
    //业务领域
    @BindView(R.id.home_chat_field_new)
    TextView home_field;
    //在线状态
    @BindView(R.id.home_lawyer_lineicon)
    ImageView home_lawyer_lineicon;
    @BindView(R.id.home_lawyer_linestatus)
    TextView home_lawyer_linestatus;

    /**
     * At most one HUD is tracked here. showProgress dismisses the previous one before creating
     * another.
     */
    private ProgressHUD progressDialog;

    /**
     * Spacer whose height the global-layout listener computes so the content below fills the
     * remaining screen height.
     */
    @BindView(R.id.fr_chat_tv_height)
    TextView frChatTvHeight;
    @BindView(R.id.fr_chat_ll_height)
    LinearLayout frChatLlHeight;
    /**
     * Its text length picks the extra-height factor in the global-layout listener (more than 16
     * characters, 1 to 16, or empty).
     */
    private StringBuffer sb;

    //咨询
    @BindView(R.id.home_interview)
    LinearLayout home_interview;
    @BindView(R.id.home_video)
    LinearLayout home_video;
    @BindView(R.id.home_online)
    LinearLayout home_online;
    //电话
    @BindView(R.id.home_chat_phone)
    LinearLayout home_chat_phone;


    /**
     * Its scroll offset drives the title-bar fade set up in initView.
     */
    @BindView(R.id.fr_chat_sv_scrollView)
    HoverScrollView frChatSvScrollView;
    /**
     * Background alpha runs from 0 to 255 as the page scrolls from 1000 to 1300 pixels.
     */
    @BindView(R.id.fr_chat_rl_titleBar)
    RelativeLayout frChatRlTitleBar;
    @BindView(R.id.fr_chat_iv_person)
    QMUIRadiusImageView frChatIvPerson;
    @BindView(R.id.fr_chat_iv_kefuDialog)
    ImageView frChatIvKefuDialog;
    @BindView(R.id.fr_chat_tv_zhls)
    TextView frChatTvZhls;
    @BindView(R.id.fr_chat_tv_flgl)
    TextView frChatTvFlgl;
    @BindView(R.id.fr_chat_tv_flbz)
    TextView frChatTvFlbz;
    @BindView(R.id.fr_chat_tv_zxzx)
    TextView frChatTvZxzx;
    @BindView(R.id.fr_chat_tv_cpfw)
    TextView frChatTvCpfw;
    @BindView(R.id.fr_chat_tv_jjfa)
    TextView frChatTvJjfa;
    @BindView(R.id.fr_chat_iv_bgImg)
    ImageView frChatIvBgImg;
    @BindView(R.id.fr_chat_rl_zhlsImg)
    RelativeLayout frChatRlZhlsImg;
    @BindView(R.id.fr_chat_iv_xiaoxi)
    ImageView frChatIvXiaoxi;
    @BindView(R.id.white_1)
    QMUIRadiusImageView white1;
    @BindView(R.id.white_2)
    QMUIRadiusImageView white2;
    @BindView(R.id.white_3)
    QMUIRadiusImageView white3;
    @BindView(R.id.white_4)
    QMUIRadiusImageView white4;
    @BindView(R.id.fr_chat_ll_six)
    LinearLayout frChatLlSix;
    @BindView(R.id.fr_chat_ll_canaddayout)
    LinearLayout frChatLlCanaddayout;
    @BindView(R.id.fr_chat_ll_scrolllayout)
    LinearLayout frChatLlScrolllayout;
    /**
     * Shown only when logged out and while the top icon layout is hidden, so it never overlaps the
     * faded-in bar.
     */
    @BindView(R.id.version_home_login)
    TextView version_home_login;
    /**
     * Visible once scrollY passes 1000, and hidden again below 1000.
     */
    @BindView(R.id.version_home_top_icon_layout)
    LinearLayout version_home_top_icon_layout;
    @BindView(R.id.version_home_top_zixun_icon)
    ImageView version_home_top_zixun_icon;
    @BindView(R.id.version_home_top_voice_icon)
    ImageView version_home_top_voice_icon;
    @BindView(R.id.version_home_top_video_icon)
    ImageView version_home_top_video_icon;
    @BindView(R.id.version_home_top_yuyue_icon)
    ImageView version_home_top_yuyue_icon;
    @BindView(R.id.version_home_chat_zixu_layout)
    LinearLayout version_home_chat_zixu_layout;
    @BindView(R.id.version_home_chat_video_layout)
    LinearLayout version_home_chat_video_layout;
    @BindView(R.id.version_home_chat_voice_layout)
    LinearLayout version_home_chat_voice_layout;
    @BindView(R.id.version_chat_iv_search)
    ImageView version_chat_iv_search;
    //头部banner
    @BindView(R.id.home_banner)
    BannerView home_banner;
    @BindView(R.id.tv_StatusBar)
    TextView tvStatusBar;

    @BindView(R.id.net_image)
    ImageView netImage;

    @BindView(R.id.home_six_zxwt)
    ImageView home_six_zxwt;
    @BindView(R.id.home_six_zhls)
    ImageView home_six_zhls;
    @BindView(R.id.home_six_gywq)
    ImageView home_six_gywq;
    @BindView(R.id.home_six_fwly)
    ImageView home_six_fwly;
    @BindView(R.id.home_six_flbz)
    ImageView home_six_flbz;
    @BindView(R.id.home_six_jjfa)
    ImageView home_six_jjfa;


    /**
     * Lets the global-layout listener measure and resize only on its first layout pass. It is
     * cleared on that first pass.
     */
    private boolean isOnce =true;
    private int scrollNumber = 0;


    /**
     * Inflates and binds first, because initView and requestData dereference bound fields, which
     * stay null until ButterKnife.bind runs.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_revision_chat, container, false);
        // Must come before any use of the @BindView fields.
        ButterKnife.bind(this, view);//对各个控件进行实例化

        DisplayMetrics metric = new DisplayMetrics();
        // Reads the full display size through the activity's window manager, so the fragment must
        // already be attached here.
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metric);
        displayheight = metric.heightPixels;

        //获取屏幕的宽度
        displayWidth = metric.widthPixels;

        home_card_work_year = view.findViewById(R.id.home_card_work_year);
        // Sets up the recycler, the scroll fade and the search click, then requestData decides
        // between the error overlay and the background fetch.
        initView();
        requestData();


        //状态栏高度
        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) tvStatusBar.getLayoutParams(); //取控件textView当前的布局参数
        // The layout params object is changed in place before the view is returned, so the first
        // layout pass already uses the status bar height for the spacer.
        linearParams.height = BarUtils.getStatusBarHeight();// 控件的高强制设成状态栏高度

        return view;
    }

    /**
     * Can be called before onCreateView has bound anything, hence the null check on a bound view.
     * Otherwise it repeats the login-dependent visibility switch from onResume.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (!EmptyUtil.isEmpty(version_home_login)) {
            // Refreshes the shared field so later scroll and click handling see the current login
            // state.
            isLogin = SPUtils.getIsLogin(getContext());
            if (isLogin.equals("0")) {
                // When the page is already scrolled far enough that the top icon bar is showing,
                // the login text stays hidden so the two do not overlap.
                if (version_home_top_icon_layout.getVisibility() == View.VISIBLE) {
                    version_home_login.setVisibility(View.GONE);
                } else {
                    version_home_login.setVisibility(View.VISIBLE);
                }
                frChatIvPerson.setVisibility(View.GONE);
            } else {
                version_home_login.setVisibility(View.GONE);
                frChatIvPerson.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Replaces all system UI flags on each call. dark=true adds LIGHT_STATUS_BAR so the status bar
     * icons draw dark over the white bar, and false swaps it for LAYOUT_STABLE. Both keep
     * LAYOUT_FULLSCREEN so content extends under the status bar.
     */
    private void setAndroidNativeLightStatusBar(Activity activity, boolean dark) {
        View decor = activity.getWindow().getDecorView();
        if (dark) {
            decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } else {
            decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }
    }

    /**
     * Returns a listener that, on its first global layout, sizes frChatTvHeight to the screen
     * height minus the measured heights of the card, image block, zbls block, scroll layout,
     * status bar and a margin, plus a small extra. Example with screenHeight 2000 and density 2:
     * the margin is 48 + 60 = 108 and the extra is 52, 44 or 40 pixels.
     */
    private ViewTreeObserver.OnGlobalLayoutListener getGlobalLayoutListener(final View decorView, final View needToScrollView) {
        final ViewTreeObserver.OnGlobalLayoutListener listener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                decorView.getWindowVisibleDisplayFrame(r);

                // The full display height in pixels, not the visible frame, is what the spacer
                // height is measured against.
                int screenHeight = decorView.getContext().getResources().getDisplayMetrics().heightPixels;
                float density = decorView.getContext().getResources().getDisplayMetrics().density;

                int bottom = r.bottom;


                // Without this flag, each relayout caused by setLayoutParams below would fire the
                // listener again and recompute the height.
                if(isOnce){
                    //只计算一次
                    isOnce = false;
                    // The measurement reads view heights after layout and is posted through the
                    // activity to run on its UI thread.
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            int frChatRlZhlsImgHeight = frChatRlZhlsImg.getHeight();
                            if(!EnvConfig.isProEnv()){
                                Log.i("frChatRlZhlsImgHeight", "frChatRlZhlsImgHeight: "+frChatRlZhlsImgHeight);
                            }

                            int cardLinearHeight = card_linear.getHeight();
                            int zbls_linearHeight =zbls_linear.getHeight();
                            int frChatLlScrolllayoutHeight = frChatLlScrolllayout.getHeight();
                            int statusHeight = ImmersionBar.getStatusBarHeight(HomeRevisionChatFragment.this);
                            // Each term is truncated separately: with screenHeight 2000 and
                            // density 2, (int)48.0 + (int)60.0 gives 108.
                            int margin = (int) (screenHeight * 0.012 * density)+(int) (screenHeight * 0.015 * density);
                            // Sums every fixed-height block above the spacer, for example 300 +
                            // 400 + 200 + 108 + 500 + 60 = 1568.
                            int totalHeight = cardLinearHeight + frChatRlZhlsImgHeight + zbls_linearHeight + margin + frChatLlScrolllayoutHeight + statusHeight;


                            int scrollViewHeight = frChatSvScrollView.getHeight();
                            if(!EnvConfig.isProEnv()){
                                Log.e("scrollViewHeight",scrollViewHeight+"");
                            }

                            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) frChatTvHeight.getLayoutParams();
                            // The extra factor is chosen by whether sb has text and how long it
                            // is.
                            if(!EmptyUtil.isEmpty(sb.toString())){
                                if(!EnvConfig.isProEnv()){
                                    Log.e("屏幕密度倍数",density+"");
                                }
                                // More than 16 characters gets the largest extra, 0.013.
                                // Continuing the example: 2000 - 1568 + 52 = 484 pixels.
                                if(sb.toString().length()>16){
                                    layoutParams.height = screenHeight - totalHeight + (int) (screenHeight * 0.013 * density);
                                }else {
                                    // One to 16 characters gets 0.011: 2000 - 1568 + 44 = 476
                                    // pixels in the example.
                                    layoutParams.height = screenHeight - totalHeight + (int) (screenHeight * 0.011 * density);
                                }
                            }else {
                                // Empty text gets 0.01: 2000 - 1568 + 40 = 472 pixels in the
                                // example.
                                layoutParams.height = screenHeight - totalHeight + (int) (screenHeight * 0.01 * density);
                            }
                            // Re-setting the params requests a new layout so the new height takes
                            // effect.
                            frChatTvHeight.setLayoutParams(layoutParams);
                        }
                    });
                }

            }
        };
        return listener;
    }

    /**
     * Runs on every return to the screen. It re-reads the login flag, switches between the login
     * text and the avatar, reloads the avatar, refetches the notices and the banner, and starts
     * the page timing that onPause ends.
     */
    @Override
    public void onResume() {
        super.onResume();

        // Stored in the field that the scroll listener and the avatar click later read.
        isLogin = SPUtils.getIsLogin(getActivity());

        if(!EnvConfig.isProEnv()){
            Log.i(TAG, "onResume: isLogin = "+ isLogin);
        }

        // Same visibility rule as setUserVisibleHint: logged out shows the login text unless the
        // top bar is already visible.
        if (isLogin.equals("0")) {
            if (version_home_top_icon_layout.getVisibility() == View.VISIBLE) {
                version_home_login.setVisibility(View.GONE);
            } else {
                version_home_login.setVisibility(View.VISIBLE);
            }
            frChatIvPerson.setVisibility(View.GONE);
        } else {
            version_home_login.setVisibility(View.GONE);
            frChatIvPerson.setVisibility(View.VISIBLE);
        }


        // The avatar URL is used only when the flag is not "0" and a user record exists. Otherwise
        // the bundled logo is shown.
        if (!isLogin.equals("0")) { //非退出登录情况
            // A non-"0" flag without a stored user still falls back to the default logo.
            if (UserManager.getInstance().queryLoginUser() != null) {
                //已登录则加载用户头像
                GlideUtil.loadImage(getContext(), UserManager.getInstance().getUserHeadImg(),
                        frChatIvPerson, R.drawable.icon_home_user_logo);
            } else {
                GlideUtil.loadImage(getContext(), R.drawable.icon_home_user_logo,
                        frChatIvPerson);
            }
        } else {
            //退出登录情况
            GlideUtil.loadImage(getContext(), R.drawable.icon_home_user_logo, frChatIvPerson);
        }

        // Refetched on every resume, so the list reflects the latest notices each time the screen
        // is shown.
        initDynamic();

        //加载首页banner
        getBanner();

        //友盟打点数据
        UmengManager.onPageStart("首页");
    }

    /**
     * Ends the page timing started in onResume with the same page name, so the two calls stay
     * paired.
     */
    @Override
    public void onPause() {
        super.onPause();

        //友盟打点数据
        UmengManager.onPageEnd("首页");
    }

    //带跳转链接的广告轮播图
    private void getBanner() {
        // Fetches the banner entries for the main page by code. The request is asynchronous and
        // this method returns at once.
        String homeBanner = MyHttpUrl.newJavaInterface + "/api/zhApiBase/basedata/banner/getByCode/AppMainPage";
        OkHttp.getAsync(homeBanner, new OkHttp.DataCallBack() {
            @Override
            public void requestFailure(Request request, IOException e) {
                // Failures are only logged, and only outside production. The banner keeps whatever
                // it showed before.
                if(!EnvConfig.isProEnv()){
                    Log.e("bannner---------------", e.getMessage());
                }
            }

            @Override
            public void requestSuccess(String result) throws Exception {
                if(!EnvConfig.isProEnv()){
                    Log.e("bannner---------------", result);
                }
                Gson gson = new Gson();
                NewBannerBean bannerBean = gson.fromJson(result, NewBannerBean.class);
                // Code 0 is treated as success. Any other code leaves the banner unchanged.
                if (bannerBean.getCode() == 0) {
                    List<NewBannerBean.DataBean.DetailBean> detail = bannerBean.getData().getDetail();
                    // A null or empty detail list skips all banner setup.
                    if (detail != null && detail.size() > 0) {
                        // images and titles are filled in the same index order as detail, so a
                        // banner position also indexes detail in the click listener.
                        List<String> images = new ArrayList<>();
                        List<String> titles = new ArrayList<>();
                        for (int i = 0; i < detail.size(); i++) {
                            images.add(detail.get(i).getUrl());
                            titles.add(detail.get(i).getTitle());
                        }
                        // Configuration calls go before start(), which the library requires to
                        // come last.
                        home_banner.update(images);
                        home_banner.setImageLoader(new ImageLoader() {
                            @Override
                            public void displayImage(Context context, Object url, ImageView imageView) {
                                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                                GlideUtil.loadRadiusImage(getContext(), String.valueOf(url),imageView,5, R.drawable.shape_default);

                            }
                        });
                        home_banner.setBannerStyle(1);
                        //设置指示器位置（当banner模式中有指示器时）
                        home_banner.setIndicatorGravity(6);
                        //设置轮播时间
                        home_banner.setDelayTime(3000);
                        home_banner.setImages(images);
                        //banner设置方法全部调用完毕时最后调用
                        home_banner.start();

                        // Dispatches on the entry's action: a blank action does nothing, a URL or
                        // path opens an article, exchangeCoupon opens the coupon screen, and
                        // publicWelfare opens a cloud page or the login. Any other value is
                        // ignored, but every tap is still logged as an event with the title.
                        home_banner.setOnBannerListener(new OnBannerListener() {
                            @Override
                            public void OnBannerClick(int position) {
                                UmengManager.onEventObject(getContext(), "zhls_bannerClick",
                                        new String[]{"title", detail.get(position).getTitle()});

                                // position comes from the banner and indexes detail directly,
                                // relying on the one-to-one order built above.
                                String action = detail.get(position).getAction();
                                //为空跳转的h5链接直接返回
                                if (StringUtils.isTrimEmpty(action)) {
                                    return;
                                }

                                // Absolute links starting with "http" and relative paths starting
                                // with "/" both go to the article screen, with the entry title as
                                // its title.
                                if (action.startsWith("http") || action.startsWith("/")) {
                                    AppUtil.startArticleWithUrl(detail.get(position).getTitle(),action);
                                } else if (action.startsWith("exchangeCoupon")) {
                                    // The entry's message is parsed as JSON for an optional
                                    // bannerImgUrl. A parse failure is printed and leaves the URL
                                    // empty, and navigation still happens.
                                    String msg = detail.get(position).getMessage();
                                    String bannerImgUrl = "";
                                    try {
                                        // A blank message skips parsing, so the coupon screen gets
                                        // an empty bannerImgUrl.
                                        if (!StringUtils.isTrimEmpty(msg)) {
                                            Map<String, Object> map = JsonParseUtil.jsonStrToObject(msg, Map.class);
                                            if (map.get("bannerImgUrl") != null) {
                                                bannerImgUrl = String.valueOf(map.get("bannerImgUrl"));
                                            }
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    //跳转至绑定卡券页面
                                    ARouter.getInstance().build("/coupon/ExchangeCouponActivity")
                                            .withString("bannerImgUrl", bannerImgUrl)
                                            .navigation();
                                } else if ("publicWelfare".equals(action)){
                                    // Logged-in users open the cloud page with their user id in
                                    // the query string. Others are sent to login first.
                                    if (UserManager.getInstance().isLogin()) {
                                        ARouter.getInstance().build("/app/CloudWebViewActivity")
                                                .withString("h5Url", EnvConfig.getH5MainCloud()
                                                        + "/#/pages/office/publicActivities/publicActivities-index?userId="
                                                        + UserManager.getInstance().getUserId())
                                                .navigation();
                                    } else {
                                        ARouter.getInstance().build("/app/UserLoginActivity").navigation();
                                    }
                                }
                            }
                        });
                    }
                }
            }
        });
    }

    //加载背景图片
    private void requestData() {
        // With no connection only the overlay is shown and no request is made. With a connection
        // the overlay is hidden and the background is fetched.
        if (NetWorkUtil.isConn(getActivity())) {//有网络
            //隐藏错误页面
            if (badNetSec.getVisibility() == View.VISIBLE) {
                badNetSec.setVisibility(View.GONE);
            }
            getImageBack();
        } else {
            //显示错误页面
            badNetSec.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Fetches the background banner set and loads only the first entry's URL into the background
     * image. Failures are only logged.
     */
    private void getImageBack() {
        String homeBanner = MyHttpUrl.newJavaInterface + "/api/zhApiBase/basedata/banner/getByCode/1080*1920";
        OkHttp.getAsync(homeBanner, new OkHttp.DataCallBack() {
            @Override
            public void requestFailure(Request request, IOException e) {
                LogUtils.e("getImageBack",e.getMessage());
            }

            @Override
            public void requestSuccess(String result) throws Exception {
                LogUtils.e("getImageBack",result);
                Gson gson = new Gson();
                NewBannerBean bannerBean = gson.fromJson(result, NewBannerBean.class);
                if (bannerBean.getCode() == 0) {
                    List<NewBannerBean.DataBean.DetailBean> detail = bannerBean.getData().getDetail();
                    if (detail != null && detail.size() > 0) {
                        // Later entries are ignored. An empty or null list leaves the background
                        // unchanged.
                        GlideUtil.loadImage(getContext(), detail.get(0).getUrl(), frChatIvBgImg);
                    }
                }
            }
        });
    }

    //重新加载
    @OnClick(R.id.net_image)
    public void reloadData() {
        // Tapping the image on the error overlay retries the connectivity check and the background
        // fetch.
        requestData();
    }

    /**
     * Created in initView and reused by initDynamic, so initView must run before any notice result
     * arrives.
     */
    private DynamicingAdapterNew dynamicAdapter;

    /**
     * Hides the error overlay, wires the recycler to the adapter, installs the scroll fade and
     * sets the search click.
     */
    private void initView() {
        badNetSec.setVisibility(View.GONE);

        home_chat_rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        dynamicAdapter = new DynamicingAdapterNew(DynamicBeansList, getActivity());
        // With nested scrolling off, the recycler scrolls as part of the outer HoverScrollView,
        // whose offset drives the fade.
        home_chat_rv.setNestedScrollingEnabled(false);
        home_chat_rv.setAdapter(dynamicAdapter);
        //根据滑动距离渐变标题栏
        frChatSvScrollView.setOnScrollListener(new HoverScrollView.OnScrollListener() {
            @Override
            public void onScroll(int scrollY) {
                // This maps scroll position to the title-bar fade. The range (1000, 1300] maps
                // linearly to alpha 0..1. Example: scrollY 1150 gives fraction 0.5 and a colour alpha of
                // 127. scrollY exactly 1000 matches no branch, so the previous state stays.
                if (scrollY > 1000 && scrollY <= 1300) {
                    // The bar is turning white here, so the status bar icons switch to dark.
                    setAndroidNativeLightStatusBar(getActivity(), true);
                    version_home_login.setVisibility(View.GONE);
                    frChatIvPerson.setVisibility(View.GONE);
                    float fraction = (float) (scrollY - 1000) / 300;
                    version_home_top_icon_layout.setVisibility(View.VISIBLE);
                    // (int) truncates, so 255 * 0.5 = 127.5 becomes 127. fraction never exceeds 1 here,
                    // so the alpha stays within 0..255.
                    frChatRlTitleBar.setBackgroundColor(Color.argb((int) (255 * fraction), 255, 255, 255));
                    tvStatusBar.setBackgroundColor(Color.argb((int) (255 * fraction), 255, 255, 255));
                    frChatIvBgImg.setBackgroundColor(Color.argb((int) (255 * fraction), 255, 255, 255));
                    version_home_top_zixun_icon.setAlpha(fraction);
                    version_home_top_voice_icon.setAlpha(fraction);
                    version_home_top_video_icon.setAlpha(fraction);
                    version_home_top_yuyue_icon.setAlpha(fraction);
                } else if (scrollY < 1000) {
                    setAndroidNativeLightStatusBar(getActivity(), false);
                    // Uses the flag stored by onResume or setUserVisibleHint: logged out shows the
                    // login text, otherwise the avatar.
                    if (isLogin.equals("0")) {
                        version_home_login.setVisibility(View.VISIBLE);
                    } else {
                        frChatIvPerson.setVisibility(View.VISIBLE);
                    }
                    version_home_top_icon_layout.setVisibility(View.GONE);
                    frChatRlTitleBar.setBackgroundColor(Color.argb((int) 0, 255, 255, 255));
                    tvStatusBar.setBackgroundColor(Color.argb((int) 0, 255, 255, 255));
                    frChatIvBgImg.setBackgroundColor(Color.argb((int) 0, 255, 255, 255));
                    version_home_top_zixun_icon.setAlpha(0.0f);
                    version_home_top_voice_icon.setAlpha(0.0f);
                    version_home_top_video_icon.setAlpha(0.0f);
                    version_home_top_yuyue_icon.setAlpha(0.0f);
                } else if (scrollY > 1300) {
                    setAndroidNativeLightStatusBar(getActivity(), true);
                    version_home_login.setVisibility(View.GONE);
                    frChatIvPerson.setVisibility(View.GONE);
                    version_home_top_icon_layout.setVisibility(View.VISIBLE);
                    frChatRlTitleBar.setBackgroundColor(Color.argb((int) 255, 255, 255, 255));
                    tvStatusBar.setBackgroundColor(Color.argb((int) 255, 255, 255, 255));
                    frChatIvBgImg.setBackgroundColor(Color.argb((int) 255, 255, 255, 255));
                    version_home_top_zixun_icon.setAlpha(1.0f);
                    version_home_top_voice_icon.setAlpha(1.0f);
                    version_home_top_video_icon.setAlpha(1.0f);
                    version_home_top_yuyue_icon.setAlpha(1.0f);
                }
            }
        });

        // 搜索
        version_chat_iv_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts the search screen by class name, so the class is not checked until run
                // time.
                Intent intent = new Intent().setClassName(getActivity(), "com.caldalia.zhonghuei.activity.LegalSearchActivity");
                startActivity(intent);
            }
        });

    }


    /**
     * Opens the lawyer list screen with fixed extras. onWhite1Clicked sends the same screen and
     * extras.
     */
    @OnClick(R.id.home_six_zhls)
    public void onFrChatTvZhlsClicked() {
        Intent intent = new Intent().setClassName(getActivity(), "com.caldalia.zhonghuei.activity.ZhlsActivity");
        intent.putExtra("name", "示例律师");
        intent.putExtra("module", 33);
        intent.putExtra("banner", 6);
        intent.putExtra("isShowSearch", 0);
        startActivity(intent);
    }

    @OnClick(R.id.home_six_fwly)
    public void onFrChatTvFlglClicked() {
        Intent intent = new Intent().setClassName(getActivity(), "com.caldalia.zhonghuei.activity.ServiceAreaActivity");
        // The h5 URL is built from MyHttpUrl.h5Url plus a hash route. The white_2 tile builds the
        // same one.
        intent.putExtra("h5_url", MyHttpUrl.h5Url + "/#/serviceSector");
        intent.putExtra("h5_title", "服务领域");
        startActivity(intent);
    }

    @OnClick(R.id.home_six_jjfa)
    public void onFrChatTvFlbzClicked() {
        Intent intent = new Intent().setClassName(getActivity(), "com.caldalia.zhonghuei.activity.ServiceAreaActivity");
        intent.putExtra("h5_url", MyHttpUrl.h5Url + "/#/solution");
        intent.putExtra("h5_title", "解决方案");
        startActivity(intent);
    }

    /**
     * Logs an event whose array alternates keys and values, then sends logged-out users to login
     * and others to the guarantee page.
     */
    @OnClick({R.id.home_six_flbz, 2131302429})
    public void onFrChatTvZxzxClicked() {
        UmengManager.onEventObject(getContext(), "zhls_mainBtn",
                new String[]{"platform", "personal", "entrance", "法律保障"});
        // A local read that shadows the field, so this handler always sees the stored flag rather
        // than the value cached in onResume.
        String isLogin = SPUtils.getIsLogin(getActivity());
        if (isLogin.equals("0")) {
            ARouter.getInstance().build("/app/UserLoginActivity").navigation();
        } else {
            ARouter.getInstance().build("/app/VersionEnsureActivity")
                    .withString("h5_url", MyHttpUrl.h5Url + "/#/ServiceScope")
                    .withString("h5_title", "法律保障")
                    .navigation();
        }
    }

    /**
     * Same login gate. Logged-in users open ZXWTActivity with type "1".
     */
    @OnClick({R.id.home_six_zxwt, 2131302433})
    public void onFrChatTvCpfwClicked() {
        UmengManager.onEventObject(getContext(), "zhls_mainBtn",
                new String[]{"platform", "personal", "entrance", "专项委托"});
        String isLogin = SPUtils.getIsLogin(getActivity());
        if (isLogin.equals("0")) {
            ARouter.getInstance().build("/app/UserLoginActivity").navigation();
        } else {
            Intent intent = new Intent().setClassName(getActivity(), "com.caldalia.zhonghuei.activity.ZXWTActivity");
            intent.putExtra("type", "1");//1代表专项委托,2代表公益维权
            startActivity(intent);
        }
    }

    /**
     * Same flow as the handler above, but with type "2".
     */
    @OnClick({R.id.home_six_gywq, 2131302432})
    public void onFrChatTvJjfaClicked() {
        UmengManager.onEventObject(getContext(), "zhls_mainBtn",
                new String[]{"platform", "personal", "entrance", "公益维权"});
        String isLogin = SPUtils.getIsLogin(getActivity());
        if (isLogin.equals("0")) {
            ARouter.getInstance().build("/app/UserLoginActivity").navigation();
        } else {
            Intent intent = new Intent().setClassName(getActivity(), "com.caldalia.zhonghuei.activity.ZXWTActivity");
            intent.putExtra("type", "2");//1代表专项委托,2代表公益维权
            startActivity(intent);
        }
    }


    /**
     * 登录
     */
    @OnClick(R.id.version_home_login)
    public void onLoginClick() {
        // Opens the login screen without checking the flag. The text is visible only while logged
        // out.
        ARouter.getInstance().build("/app/UserLoginActivity").navigation();
    }


    /**
     * 个人中心
     */

    @OnClick(R.id.fr_chat_iv_person)
    public void onFrChatIvPersonClicked() {
        // Uses the field cached by onResume. "0" goes to login and "2" opens the lawyer home with
        // the stored lawyer id and name; any other value does nothing.
        if (isLogin.equals("0")) {
            ARouter.getInstance().build("/app/UserLoginActivity").navigation();
        } else if (isLogin.equals("2")) {

            Intent intent2 = new Intent().setClassName(getActivity(), "com.caldalia.zhonghuei.zhls.activity.LawyerHomeActivity");
            intent2.putExtra("lawyer_id", SPUtils.getLawyer_id(getActivity()));
            intent2.putExtra("lawyer_name", SPUtils.getUserName(getActivity()));
            startActivity(intent2);
        }

    }

    /**
     * 拨打电话
     */
    @OnClick(R.id.fr_chat_iv_kefuDialog)
    public void onFrChatIvKefuDialogClicked() {
        // ACTION_DIAL only opens the dialer with the number filled in and places no call itself.
        Intent sentIntent = new Intent(Intent.ACTION_DIAL);
        Uri uri = Uri.parse("tel:" + "400 000 0000");
        sentIntent.setData(uri);
        startActivity(sentIntent);
    }


    /**
     * 咨询记录-聊天
     */
    @OnClick(R.id.fr_chat_iv_xiaoxi)
    public void onFrChatIvXiaoxiClicked() {
        // Reads the stored flag directly. Logged-in users open the conversation list titled with
        // the record label.
        if (SPUtils.getIsLogin(getActivity()).equals("0")) {
            ARouter.getInstance().build("/app/UserLoginActivity").navigation();
        } else {
            ChatManager.getInstance().startConversationActivity(getContext(), "咨询记录");
        }
    }

    /**
     * Same target and extras as onFrChatTvZhlsClicked.
     */
    @OnClick(R.id.white_1)
    public void onWhite1Clicked() {
        Intent intent = new Intent().setClassName(getActivity(), "com.caldalia.zhonghuei.activity.ZhlsActivity");
        intent.putExtra("name", "示例律师");
        intent.putExtra("module", 33);
        intent.putExtra("banner", 6);
        intent.putExtra("isShowSearch", 0);
        startActivity(intent);
    }

    @OnClick(R.id.white_2)
    public void onWhite2Clicked() {
        Intent intent = new Intent().setClassName(getActivity(), "com.caldalia.zhonghuei.activity.ServiceAreaActivity");
        intent.putExtra("h5_url", MyHttpUrl.h5Url + "/#/serviceSector");
        intent.putExtra("h5_title", "服务领域");
        startActivity(intent);
    }

    @OnClick(R.id.white_3)
    public void onWhite3Clicked() {
        Intent intent = new Intent().setClassName(getActivity(), "com.caldalia.zhonghuei.activity.ServiceAreaActivity");
        intent.putExtra("h5_url", MyHttpUrl.h5Url + "/#/solution");
        intent.putExtra("h5_title", "解决方案");
        startActivity(intent);
    }

    @OnClick(R.id.white_4)
    public void onWhite4Clicked() {
        // Unlike the other tiles, this uses an explicit class reference to WebViewActivity with
        // the same extras as the guarantee route.
        Intent intent = new Intent(getActivity(), WebViewActivity.class);
        intent.putExtra("h5_url", MyHttpUrl.h5Url + "/#/ServiceScope");
        intent.putExtra("h5_title", "法律保障");
        startActivity(intent);
    }

    /**
     * 获取推荐动态数据
     */
    private void initDynamic() {
        // Requests page 1 with up to 10 notices for menu 12069, the same menu id that
        // onDynamicMoreClicked passes on.
        String dynamic_url = MyHttpUrl.newJavaInterface + "/api/sys/notice/releaseList?page=1&limit=10&menuId=12069";
        OkHttp.getAsync(dynamic_url, new OkHttp.DataCallBack() {
            @Override
            public void requestFailure(Request request, IOException e) {

            }

            @Override
            public void requestSuccess(String result) throws Exception {
                Activity activity = getActivity();
                // A result that arrives after the fragment is detached is dropped, since there is
                // no activity to post the update to.
                if (activity == null) {
                    return;
                }
                // Parsing and the adapter update run on the activity's UI thread.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Gson gson = new Gson();
                        if(!EnvConfig.isProEnv()){
                            Log.e("demohuodong", result);
                        }
                        LegalArticleBean detailBean = gson.fromJson(result, LegalArticleBean.class);
                        // Needs code 0 and non-empty data. Otherwise the adapter is left
                        // untouched.
                        if (detailBean.getCode() == 0 && !EmptyUtil.isEmpty(detailBean.getData())) {
                            List<LegalArticleBean.DataBean.ListBean> list = detailBean.getData().getList();
                            ArrayList<DynamicingBeanNew.DynamicBeanNew> dynamicBeanList = new ArrayList<>();
                            // A null or empty list still reaches setList as an empty list, which
                            // replaces any earlier items.
                            if (list != null && list.size() > 0) {
                                for (LegalArticleBean.DataBean.ListBean detail : list) {
                                    DynamicingBeanNew.DynamicBeanNew dynamicBean = new DynamicingBeanNew.DynamicBeanNew();
                                    // The numeric id is stringified, and the picture URL goes into
                                    // the banner2 field the adapter reads.
                                    dynamicBean.setId(String.valueOf(detail.getId()));
                                    dynamicBean.setDynamic_title(detail.getTitle());
                                    dynamicBean.setBanner2(detail.getPictureUrl());
                                    dynamicBeanList.add(dynamicBean);
                                }
                            }
                            dynamicAdapter.setList(dynamicBeanList);
                        }
                    }
                });
            }
        });

    }

    @OnClick(R.id.dynamic_more)
    public void onDynamicMoreClicked() {
        // Opens the full notice list with the same menu id used by initDynamic, so both show the
        // same category.
        Intent intent = new Intent().setClassName(getActivity(), "com.caldalia.zhonghuei.activity.VersionDynaceMoreActivity");
        intent.putExtra("homeUrl", "http://admin.example/api/getDynamiclist");
        intent.putExtra("title", "示例动态");
        intent.putExtra("menuId", 12069);
        startActivity(intent);
    }

    /**
     * Logs the phone-consult event. Logged-out users go to login, and others are passed to
     * CallUtil.call with a null second argument.
     */
    @OnClick({2131298907, R.id.version_home_chat_voice_layout, R.id.version_home_top_voice_icon})
    public void callPhone() {
        UmengManager.onEventObject(getContext(), "zhls_mainBtn",
                new String[]{"platform", "personal", "entrance", "电话咨询"});
        if (SPUtils.getIsLogin(getActivity()).equals("0")) {
            //跳转到登录页面
            ARouter.getInstance().build("/app/UserLoginActivity").navigation();
        } else {
            CallUtil.call(getContext(), null);
        }
    }

    @OnClick({2131298906, R.id.version_home_top_yuyue_icon, 2131302434})
    public void interView() {
        // The whole handler is wrapped in a try block, so an exception from logging or routing is
        // printed instead of propagating out of the click.
        try {
            UmengManager.onEventObject(getContext(), "zhls_mainBtn",
                    new String[]{"platform", "personal", "entrance", "预约面谈"});
            if (SPUtils.getIsLogin(getActivity()).equals("0")) {//没有登录
                ARouter.getInstance().build("/app/UserLoginActivity").navigation();
            } else {
                // Logged-in users open the booking screen in INTERVIEW mode. videoCall uses the
                // same route with VIDEO_CONSULTATION.
                ARouter.getInstance().build("/app/OrderTimeActivity")
                        .withString("appointmentType", "INTERVIEW")
                        .navigation();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Logs the video-consult event, then either sends the user to login or opens booking with
     * VIDEO_CONSULTATION.
     */
    @OnClick({R.id.home_video, R.id.version_home_chat_video_layout, R.id.version_home_top_video_icon})
    public void videoCall() {
        UmengManager.onEventObject(getContext(), "zhls_mainBtn",
                new String[]{"platform", "personal", "entrance", "视频咨询"});
        if (SPUtils.getIsLogin(getActivity()).equals("0")) {//没有登录
            ARouter.getInstance().build("/app/UserLoginActivity").navigation();
        } else {
            ARouter.getInstance().build("/app/OrderTimeActivity")
                    .withString("appointmentType", "VIDEO_CONSULTATION")
                    .navigation();
        }
    }

    /**
     * Logged-in users go through getDutyLawyer(1) before any chat screen opens.
     */
    @OnClick({R.id.version_home_chat_zixu_layout, R.id.version_home_top_zixun_icon})
    public void chatOnline() {
        UmengManager.onEventObject(getContext(), "zhls_mainBtn",
                new String[]{"platform", "personal", "entrance", "在线咨询"});
        if (SPUtils.getIsLogin(getActivity()).equals("0")) {//没有登录
            ARouter.getInstance().build("/app/UserLoginActivity").navigation();
        } else {
            getDutyLawyer(1);
        }
    }

    @OnClick(2131302428)
    public void onClick() {
        UmengManager.onEventObject(getContext(), "zhls_mainBtn",
                new String[]{"platform", "personal", "entrance", "所有服务"});
        // Login gate before the all-services screen, which is started by explicit class.
        if (SPUtils.getIsLogin(getActivity()).equals("0")) {
            ARouter.getInstance().build("/app/UserLoginActivity").navigation();
        } else {
            Intent intent = new Intent(getContext(), VersionAllServiceActivity.class);
            startActivity(intent);
        }
    }

    /**
     * Shows the HUD, fetches the current duty lawyer and stores its id. For type 1 it sends a
     * custom consult and opens a chat with the lawyer's IM username once that succeeds. The HUD is
     * dismissed on request failure, missing data, a non-zero code, a parse exception and both
     * consult callbacks.
     */
    private void getDutyLawyer(int type){
        showProgress();
        String url = MyHttpUrl.newJavaInterface + "/api/dutyLawyer/lawyer?params=chat";

        OkHttp.getAsync(url, new OkHttp.DataCallBack() {
            @Override
            public void requestFailure(Request request, IOException e) {
                dismissProgress();
            }

            @Override
            public void requestSuccess(String result) throws Exception {
                try {
                    Gson gson = new Gson();
                    LawyerCardBean bean = gson.fromJson(result, LawyerCardBean.class);
                    if (bean.getCode() == 0){
                        LawyerCardBean.DataBean data = bean.getData();
                        // A success code with no data shows a toast and stops before anything is
                        // stored.
                        if (data == null){
                            ToastUtils.showShort("未获取到值班律师信息");
                            dismissProgress();
                            return;
                        }
                        // The lawyer id is saved before the type check, so it is stored whatever
                        // type was passed.
                        SPUtils.setDialLawyerId(getContext(),String.valueOf(data.getId()));
                        if (type == 1){
                            //在线咨询
                            ChatPresenter mChatPresenter = new ChatPresenter(getContext());
                            // The chat opens only after the consult request succeeds. On failure
                            // the server message is toasted and no chat opens.
                            mChatPresenter.sendCustomConsult(new RequestListener<Object>() {
                                @Override
                                public void onRequestSuccess(RequestResult<Object> result) {
                                    dismissProgress();
                                    ChatManager.getInstance()
                                            .startChatActivity(getContext(), data.getImUsername());
                                }

                                @Override
                                public void onRequestFailure(String msg, Throwable e) {
                                    ToastUtils.showShort(msg);
                                    dismissProgress();
                                }
                            });

                        }
                    } else {
                        // A non-zero code shows the server's message and closes the HUD.
                        ToastUtils.showShort(bean.getMsg());
                        dismissProgress();
                    }
                } catch (Exception e){
                    // A JSON parse error or any other exception in this block is printed and the
                    // HUD closed, so the spinner does not stay up.
                    e.printStackTrace();
                    dismissProgress();
                }

            }
        });
    }

    //加载对话框
    public void showProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        progressDialog = new ProgressHUD(getContext());
        progressDialog.show();
    }

    public void dismissProgress() {
        // The reference is kept after dismissing, so later calls dismiss the same instance again.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    /**
     * Banner loader that loads each page with Glide from the object's string form. It also creates
     * CornersImageView pages in place of plain ImageViews.
     */
    private class MyLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, Object o, ImageView imageView) {
            GlideUtil.loadImage(context, o.toString(), imageView);
        }

        //提供createImageView 方法，如果不用可以不重写这个方法，主要是方便自定义ImageView的创建
        @Override
        public ImageView createImageView(Context context) {
            CornersImageView simpleDraweeView=new CornersImageView(context);
            return simpleDraweeView;
        }
    }

    //头部六个模块 点击事件
    @OnClick({R.id.home_six_jjfa,R.id.home_six_gywq, R.id.home_six_fwly, R.id.home_six_flbz, R.id.home_six_zxwt, R.id.home_six_zhls})
    public void onSixViewClick(View view) {

        switch (view.getId()) {
            //解决方案
            case R.id.home_six_jjfa:
                break;
            //公益维权
            case R.id.home_six_gywq:

                break;
            //服务领域
            case R.id.home_six_fwly:

                break;
            //法律保障
            case R.id.home_six_flbz:

                break;
            //专项委托
            case R.id.home_six_zxwt:

                break;

            //律师
            case R.id.home_six_zhls:

                break;

        }

    }
}

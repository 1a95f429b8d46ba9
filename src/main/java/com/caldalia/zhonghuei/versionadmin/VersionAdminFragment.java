/*
 * Builds a screen with a fading title bar, a remote image banner, two counting-number animations,
 * a latest-news list and an article category list. onCreateView inflates the layout, then looks up
 * views, wires listeners and sets up lists and loads articles, in that order, because each step
 * uses fields the previous one set. The banner is fetched again on every onResume and drawn on the
 * UI thread, while the category list is loaded once when the view is created. Scroll position
 * drives the title bar's colours, and becoming visible to the user restarts the counters.
 */
package com.caldalia.zhonghuei.versionadmin;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.OnClick;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bm.law.firm.mode.vo.WatchCategoryVo;
import com.bm.law.firm.presenter.LawFirmPresenter;
import com.google.gson.Gson;
import com.caldalia.zhonghuei.R;
import com.caldalia.zhonghuei.activity.WebViewActivity;
import com.caldalia.zhonghuei.adapter.FamilyCategoryAdapter;
import com.caldalia.zhonghuei.adapter.VersionDynamicingAdapterNew;
import com.caldalia.zhonghuei.adapter.VersionFamliyLawyerAdapter;
import com.caldalia.zhonghuei.bean.LegalArticleBean;
import com.caldalia.zhonghuei.bean.NewBannerBean;
import com.caldalia.zhonghuei.bean.PageSpecialByParamsBean;
import com.caldalia.zhonghuei.okHttp.MyHttpUrl;
import com.caldalia.zhonghuei.okHttp.OkHttp;
import com.caldalia.zhonghuei.utils.EmptyUtil;
import com.caldalia.zhonghuei.utils.HoverScrollView;
import com.caldalia.zhonghuei.utils.LogUtils;
import com.caldalia.zhonghuei.view.DcTextViewRunNumber;
import com.lib.base.util.AppUtil;
import com.lib.listener.RequestListener;
import com.lib.network.RequestResult;
import com.lib.umeng.UmengManager;
import com.lzj.gallery.library.views.BannerViewPager;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

public class VersionAdminFragment extends Fragment {

    private RecyclerView version_admin_lawyer_dynamic_recyview;
    private RecyclerView version_admin_lawyer_recyclerview;

    private View view;
    private ImageView version_famliy_lawyer_title_iv;
    private ArrayList<LegalArticleBean.DataBean.ListBean> DynamicBeansList = new ArrayList<>();
    private VersionDynamicingAdapterNew dynamicAdapter;
    private VersionFamliyLawyerAdapter famliyLawyerAdapter;
    private ArrayList<PageSpecialByParamsBean.DataBean.PageInfoDataBean.ListBean> famliyList;
    private ArrayList<String> bannerList;
    RecyclerView homeChatRv;
    TextView versionFamliyDynamicMore;
    RecyclerView versionFamliyLawyerRecyclerview;
    ImageView versionFamliyLawyerTitleIv;
    TextView versionFamliyLawyerTitleTv;
    HoverScrollView versionFamliyLawyerScrollview;
    RelativeLayout versionFamliyLawyerTitleLayout;
    View versionFamliyLawyerTitleView;
    BannerViewPager versionFamliyLawyerViewpager;

    LinearLayout homeZxdtLinear;
    private LawFirmPresenter lawFirmPresenter;
    private FamilyCategoryAdapter categoryAdapter;

    private TextView version_famliy_lawyer_layout_jr;


    private DcTextViewRunNumber numberRunView;
    private DcTextViewRunNumber numberRunViewtow;
    private TextView version_admin_dynamic_more;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated root is kept in a field because initView looks up every child from it, so
        // this must run before the three init calls.
        view = inflater.inflate(R.layout.fragment_version_admin, container, false);

        initView();
        initClick();
        initData();
        return view;
    }

    private void initView() {
        versionFamliyLawyerScrollview =  view.findViewById(R.id.version_famliy_lawyer_scrollview);
        // This field and version_famliy_lawyer_title_iv are set from the same id, so the click
        // listener and the scroll colour filter act on one ImageView.
        versionFamliyLawyerTitleIv =  view.findViewById(R.id.version_famliy_lawyer_title_iv);
        versionFamliyLawyerTitleTv =  view.findViewById(R.id.version_famliy_lawyer_title_tv);
        versionFamliyLawyerTitleLayout =  view.findViewById(R.id.version_famliy_lawyer_title_layout);
        versionFamliyLawyerTitleView =  view.findViewById(R.id.version_famliy_lawyer_title_view);
        versionFamliyLawyerViewpager =  view.findViewById(R.id.version_famliy_lawyer_viewpager);
        numberRunView = view.findViewById(R.id.numberRunView);
        numberRunViewtow = view.findViewById(R.id.numberRunViewtow);
        version_famliy_lawyer_layout_jr = view.findViewById(R.id.version_famliy_lawyer_layout_jr);

        version_admin_lawyer_dynamic_recyview = view.findViewById(R.id.version_admin_lawyer_dynamic_recyview);
        version_admin_lawyer_recyclerview = view.findViewById(R.id.version_admin_lawyer_recyclerview);
        version_admin_dynamic_more = view.findViewById(R.id.version_admin_dynamic_more);

        version_famliy_lawyer_title_iv = view.findViewById(R.id.version_famliy_lawyer_title_iv);
    }

    private void initClick() {

        // Tapping the title icon opens the dialer with the number filled in; ACTION_DIAL needs no
        // call permission because the user still has to confirm the call.
        version_famliy_lawyer_title_iv.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_DIAL);
                Uri data = Uri.parse("tel:400 123 4567");
                intent.setData(data);
                startActivity(intent);
            }
        });
        version_famliy_lawyer_layout_jr.setOnClickListener(v -> {
            Intent intent = new Intent(getContext(), WebViewActivity.class);
            // The h5_id extra and the id in the URL query are both 5, so keep them in step if the
            // target page changes.
            intent.putExtra("h5_id", "5");
            intent.putExtra("h5_url", MyHttpUrl.h5Url + "/#/lawDetails?id=5");
            intent.putExtra("h5_title", "家庭法律保障");
            intent.putExtra("is_company", 1);
            startActivity(intent);
        });

        // The header stays see-through at the top and becomes solid white after 200 pixels of
        // scroll.
        versionFamliyLawyerScrollview.setOnScrollListener(new HoverScrollView.OnScrollListener() {
            @Override
            public void onScroll(int y) {
                // Within 0..200 the transparent colours set first are replaced at once by white
                // with alpha y/200*255; for example, y=100 gives (100/200)*255=127.5, which
                // truncates to 127, about half opaque. At y=200 the alpha reaches 255. Text and
                // icon stay white throughout this range.
                if (y >= 0 && y <= 200) {
                    versionFamliyLawyerTitleLayout.setBackgroundColor(getResources().getColor(R.color.transparent));
                    versionFamliyLawyerTitleView.setBackgroundColor(getResources().getColor(R.color.transparent));
                    versionFamliyLawyerTitleTv.setTextColor(getResources().getColor(R.color.white));
                    versionFamliyLawyerTitleIv.setColorFilter(Color.WHITE);
                    versionFamliyLawyerTitleLayout.setBackgroundColor(Color.argb((int) (((float) y / 200) * 255), 255, 255, 255));
                    versionFamliyLawyerTitleView.setBackgroundColor(Color.argb((int) (((float) y / 200) * 255), 255, 255, 255));
                } else {
                    // Past 200, and also for any negative y, the bar is opaque white and the text
                    // and icon switch to dark so they remain readable on it.
                    versionFamliyLawyerTitleLayout.setBackgroundColor(getResources().getColor(R.color.white));
                    versionFamliyLawyerTitleView.setBackgroundColor(getResources().getColor(R.color.white));
                    versionFamliyLawyerTitleTv.setTextColor(getResources().getColor(R.color.color_333));
                    versionFamliyLawyerTitleIv.setColorFilter(Color.BLACK);
                }
            }
        });

        version_admin_dynamic_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The target activity is named by a string rather than a class reference, so a
                // rename of that class will not fail at compile time. It only fails here at
                // runtime.
                Intent intent = new Intent().setClassName(getContext(), "com.caldalia.zhonghuei.activity.VersionDynaceMoreActivity");
                intent.putExtra("title", "最新动态");
                intent.putExtra("id", 15);
                startActivity(intent);

            }
        });
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            if (!EmptyUtil.isEmpty(numberRunView)) {
                numberRunView.setShowNum("107", 0);
                numberRunView.setRunCount(20);
                numberRunView.startRun();
                numberRunViewtow.setShowNum("4000", 0);
                numberRunViewtow.setRunCount(20);
                numberRunViewtow.startRun();
            }
        }
    }

    private void initData() {

        // Nested scrolling is turned off on both lists so they scroll with the enclosing
        // HoverScrollView instead of on their own, which keeps its onScroll positions in step with
        // what the user sees.
        version_admin_lawyer_dynamic_recyview.setLayoutManager(new LinearLayoutManager(getActivity()));
        dynamicAdapter = new VersionDynamicingAdapterNew(DynamicBeansList, getActivity(), "");
        version_admin_lawyer_dynamic_recyview.setNestedScrollingEnabled(false);
        version_admin_lawyer_dynamic_recyview.setAdapter(dynamicAdapter);

        // famliyList and famliyLawyerAdapter are built here, but the second list is given
        // categoryAdapter, whose data comes from getArticleListByMenuId.
        famliyList = new ArrayList<>();
        version_admin_lawyer_recyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        famliyLawyerAdapter = new VersionFamliyLawyerAdapter(getActivity(), famliyList, 2);
        version_admin_lawyer_recyclerview.setNestedScrollingEnabled(false);
        categoryAdapter = new FamilyCategoryAdapter();
        version_admin_lawyer_recyclerview.setAdapter(categoryAdapter);

        getArticleListByMenuId();

        // The spacer under the title bar is given the status bar's height so the title content
        // sits below it. The params object is changed in place before the first layout pass.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) versionFamliyLawyerTitleView.getLayoutParams();
        layoutParams.height = BarUtils.getStatusBarHeight();
    }

    @Override
    public void onResume() {
        super.onResume();
        //请求banner数据
        getBannerData();
        // The page start here is paired with the page end in onPause, using the same page name, so
        // the analytics can measure time on this screen.
        UmengManager.onPageStart("法律管理");
    }

    @Override
    public void onPause() {
        super.onPause();
        UmengManager.onPageEnd("法律管理");
    }

    private void initFamliy() {
        // Replaces the list with five empty items and gives them to famliyLawyerAdapter, not to
        // the adapter shown in the recycler.
        famliyList = new ArrayList<PageSpecialByParamsBean.DataBean.PageInfoDataBean.ListBean>();
        for (int i = 0; i < 5; i++) {
            famliyList.add(new PageSpecialByParamsBean.DataBean.PageInfoDataBean.ListBean());
        }
        famliyLawyerAdapter.setDataBeanList(famliyList);
    }

    private void getBannerData() {
        OkHttp.getAsync(MyHttpUrl.newJavaInterface + "/api/zhApiBase/basedata/banner/getByCode/APPLawManager", new OkHttp.DataCallBack() {
            @Override
            public void requestSuccess(String result) throws Exception {
                LogUtils.e("getBannerData", result);
                NewBannerBean bean = new Gson().fromJson(result, NewBannerBean.class);
                // A code of 0 means success. Any other code, or an empty detail list, leaves the
                // current banner untouched, and so does requestFailure.
                if (bean.getCode() == 0) {
                    List<NewBannerBean.DataBean.DetailBean> detail =bean.getData().getDetail();
                    if(detail != null && detail.size() > 0){
                        bannerList = new ArrayList<String>();
                        List<String>  titleStrList = new ArrayList<String>();
                        for (int i = 0; i < detail.size(); i++) {
                            bannerList.add(detail.get(i).getUrl());
                            titleStrList.add(detail.get(i).getTitle());
                        }
                        // If the fragment has detached by the time the response arrives,
                        // getActivity returns null and the result is dropped instead of touching
                        // views.
                        Activity activity = getActivity();
                        if (activity == null) {
                            return;
                        }
                        // Views may only be changed on the main thread, so the rebuild is posted
                        // there.
                        activity.runOnUiThread(() -> {
                            // Old pages are removed first so that repeated resumes do not stack
                            // banners on top of each other.
                            versionFamliyLawyerViewpager.removeAllViews();
                            versionFamliyLawyerViewpager.initBanner(bannerList, false)
                                    .addPageMargin(0, 0)
                                    .addRoundCorners(0)
                                    .addStartTimer(3)
                                    .addDefaultImg(R.drawable.shenghuo_list)
                                    .finishConfig()
                                    .addPoint(6, R.drawable.version_famliy_lawyer_banner_n, R.drawable.version_famliy_lawyer_banner_no)
                                    .addBannerListener(new BannerViewPager.OnClickBannerListener() {
                                        @Override
                                        public void onBannerClick(int position) {
                                            // position indexes detail, which lines up with
                                            // bannerList because both were filled in the same
                                            // loop. A blank action does nothing, an action
                                            // starting with http or / opens it as an article, and
                                            // any other action is ignored.
                                            if (bannerList != null && bannerList.size() > 0) {
                                                UmengManager.onEventObject(getContext(),"zhls_bannerClick",new String[]{"title",detail.get(position).getTitle()});
                                                String action=detail.get(position).getAction();
                                                if (StringUtils.isTrimEmpty(action)){
                                                    //什么都不做
                                                }else if (action.startsWith("http") || action.startsWith("/")) {
                                                    AppUtil.startArticleWithUrl(detail.get(position).getTitle(), action);
                                                }
                                            }
                                        }
                                    });
                        });
                    }
                }
            }

            @Override
            public void requestFailure(Request request, IOException e) {

            }
        });
    }

    /**
     * 按菜单获取文章列表
     */
    private void getArticleListByMenuId() {
        // The presenter is created lazily, once, and kept for later calls.
        if (lawFirmPresenter == null) {
            lawFirmPresenter = new LawFirmPresenter(getContext());
        }
        lawFirmPresenter.getArticleListByMenuId(
                false,
                3,
                12070,
                new RequestListener<List<WatchCategoryVo>>() {

                    @Override
                    public void onRequestSuccess(RequestResult<List<WatchCategoryVo>> requestResult) {
                        // On success the category list is replaced with the returned items. On
                        // failure the server's message is shown as a toast and the list keeps its
                        // previous contents.
                        categoryAdapter.setNewData(requestResult.getData());
                    }

                    @Override
                    public void onRequestFailure(String msg, Throwable e) {
                        ToastUtils.showLong(msg);
                    }

                }
        );
    }

    @OnClick(R.id.version_famliy_dynamic_more)
    public void onClick() {
    }

}

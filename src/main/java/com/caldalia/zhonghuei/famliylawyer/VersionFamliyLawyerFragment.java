/*
 * Builds a scrolling page with a banner carousel, an animated service counter, a category list and
 * a short feed of recent notices, and fades the title bar in as the page scrolls. Views are bound
 * to the annotated fields before initClick and initData touch them. initData sets up both lists
 * and requests the counter data and the categories once. onResume fetches the banner and the
 * notice feed again on every return to the page. The product number that the counter request
 * stores is read later by the join button.
 */
package com.caldalia.zhonghuei.famliylawyer;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bm.law.firm.mode.vo.PublicNodeVo;
import com.bm.law.firm.mode.vo.WatchCategoryVo;
import com.bm.law.firm.presenter.LawFirmPresenter;
import com.google.gson.Gson;
import com.caldalia.zhonghuei.R;
import com.caldalia.zhonghuei.adapter.FamilyCategoryAdapter;
import com.caldalia.zhonghuei.adapter.VersionDynamicingAdapterNew;
import com.caldalia.zhonghuei.adapter.VersionFamliyLawyerAdapter;
import com.caldalia.zhonghuei.base.BaseFragment;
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

public class VersionFamliyLawyerFragment extends BaseFragment<IVersionFamliyPresenter> implements IVersionFamliyView {
    @BindView(R.id.version_famliy_lawyer_viewpager)
    BannerViewPager versionFamliyLawyerViewpager;
    @BindView(R.id.version_famliy_lawyer_recyclerview)
    RecyclerView versionFamliyLawyerRecyclerview;
    @BindView(R.id.version_famliy_dynamic_more)
    TextView versionFamliyDynamicMore;
    @BindView(R.id.version_famliy_lawyer_dynamic_recyview)
    RecyclerView version_famliy_lawyer_dynamic_recyview;
    @BindView(R.id.home_zxdt_linear)
    LinearLayout homeZxdtLinear;
    @BindView(R.id.version_famliy_lawyer_scrollview)
    HoverScrollView versionFamliyLawyerScrollview;
    @BindView(R.id.version_famliy_lawyer_title_tv)
    TextView versionFamliyLawyerTitleTv;
    @BindView(R.id.version_famliy_lawyer_title_iv)
    ImageView versionFamliyLawyerTitleIv;
    @BindView(R.id.version_famliy_lawyer_title_layout)
    RelativeLayout versionFamliyLawyerTitleLayout;
    @BindView(R.id.version_famliy_lawyer_title_view)
    View versionFamliyLawyerTitleView;
    @BindView(R.id.numberRunView)
    DcTextViewRunNumber numberRunView;
    @BindView(R.id.version_famliy_lawyer_layout_jr)
    TextView version_famliy_lawyer_layout_jr;
    /**
     * Image URLs of the current banner, in server order; replaced as a new list on each banner
     * fetch, so its indexes match the detail list held by that fetch's click listener.
     */
    private ArrayList<String> bannerList;
    private VersionFamliyLawyerAdapter famliyLawyerAdapter;
    private ArrayList<PageSpecialByParamsBean.DataBean.PageInfoDataBean.ListBean> famliyList;
    private VersionDynamicingAdapterNew dynamicAdapter;
    /**
     * Passed to the notice adapter when it is built; later results reach the adapter through
     * setList, not through this list.
     */
    private ArrayList<LegalArticleBean.DataBean.ListBean> DynamicBeansList = new ArrayList<>();
    protected boolean isVisible = false;
    private boolean isPrepared = false;
    private boolean isFirst = true;
    private FamilyCategoryAdapter categoryAdapter;
    private LawFirmPresenter lawFirmPresenter;
    /**
     * Empty until the counter request finds its homeLawServiceId node, so a join tap before that
     * opens the product detail with an empty number.
     */
    private String productNo = "";

    @Override
    protected IVersionFamliyPresenter createPresenter() {
        return new VersionFamliyPresenter();
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initClick() {
        // The title icon opens the phone dialer with a fixed number already entered, through
        // ACTION_DIAL, which does not place the call itself.
        versionFamliyLawyerTitleIv.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_DIAL);
                Uri data = Uri.parse("tel:" + "400 000 0000");
                intent.setData(data);
                startActivity(intent);
            }
        });
        // Logs the join event with its entrance tag, then opens the product whose number getNum
        // stored.
        version_famliy_lawyer_layout_jr.setOnClickListener(v -> {
            UmengManager.onEventObject(getContext(), "zhls_join", new String[]{"entrance", "家庭律师"});
            AppUtil.openProductDetail(productNo, "");
        });
        /**
         * 滑动计算比例
         */
        versionFamliyLawyerScrollview.setOnScrollListener(new HoverScrollView.OnScrollListener() {
            @Override
            public void onScroll(int scrollY) {

                // Within the first 200 pixels the bar goes from transparent to opaque white while
                // the text and icon stay white; past that it is solid white with dark text and
                // icon.
                if (scrollY >= 0 && scrollY <= 200) {
                    // These transparent backgrounds are overwritten two lines below by the
                    // computed alpha, so only the white text and icon tint take effect here.
                    versionFamliyLawyerTitleLayout.setBackgroundColor(getResources().getColor(R.color.transparent));
                    versionFamliyLawyerTitleView.setBackgroundColor(getResources().getColor(R.color.transparent));
                    versionFamliyLawyerTitleTv.setTextColor(getResources().getColor(R.color.white));
                    versionFamliyLawyerTitleIv.setColorFilter(Color.WHITE);
                    // Maps 0 to 200 onto 0 to 255, for example scrollY 100 gives 100 / 200 * 255 =
                    // 127.5, truncated to 127, about half opaque, and scrollY 200 gives 255.
                    int alpha = (int) ((float) scrollY / 200 * 255);
                    versionFamliyLawyerTitleLayout.setBackgroundColor(Color.argb(alpha, 255, 255, 255));
                    versionFamliyLawyerTitleView.setBackgroundColor(Color.argb(alpha, 255, 255, 255));
                } else {
                    versionFamliyLawyerTitleLayout.setBackgroundColor(getResources().getColor(R.color.white));
                    versionFamliyLawyerTitleView.setBackgroundColor(getResources().getColor(R.color.white));
                    versionFamliyLawyerTitleTv.setTextColor(getResources().getColor(R.color.color_333));
                    versionFamliyLawyerTitleIv.setColorFilter(Color.BLACK);
                }
            }
        });

        versionFamliyDynamicMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the notice list screen by class name, passing the same menu id 12050 that
                // initDynamic uses, so the full list continues the five-item preview.
                Intent intent = new Intent().setClassName(getContext(), "com.caldalia.zhonghuei.activity.VersionDynaceMoreActivity");
                intent.putExtra("title", "最新动态");
                intent.putExtra("id", 11);
                intent.putExtra("menuId", 12050);
                startActivity(intent);
            }
        });
    }

    @Override
    protected void initData() {

        // Nested scrolling is turned off for both lists so they scroll along with the outer
        // HoverScrollView, whose scroll position drives the title bar fade.
        version_famliy_lawyer_dynamic_recyview.setLayoutManager(new LinearLayoutManager(getActivity()));
        dynamicAdapter = new VersionDynamicingAdapterNew(DynamicBeansList, getActivity(), "家庭律师");
        version_famliy_lawyer_dynamic_recyview.setNestedScrollingEnabled(false);
        version_famliy_lawyer_dynamic_recyview.setAdapter(dynamicAdapter);

        famliyList = new ArrayList<>();
        //列表
        versionFamliyLawyerRecyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        famliyLawyerAdapter = new VersionFamliyLawyerAdapter(getActivity(), famliyList, 0);
        versionFamliyLawyerRecyclerview.setNestedScrollingEnabled(false);

        // The family list shows category data, filled later by getArticleListByMenuId.
        categoryAdapter = new FamilyCategoryAdapter();
        versionFamliyLawyerRecyclerview.setAdapter(categoryAdapter);
        // The counter and the categories load once per view setup here, while the banner and
        // notices reload in onResume.
        getNum();
        getArticleListByMenuId();
        // Sizes the spacer above the title to the status bar height so the title content sits
        // below the status bar.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) versionFamliyLawyerTitleView.getLayoutParams();
        layoutParams.height = BarUtils.getStatusBarHeight();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshed on every resume so banner and notice changes show after returning to the page.
        getBannerData();
        initDynamic();
        // Paired with onPageEnd in onPause, so each visible period is reported as one page view.
        UmengManager.onPageStart("家庭律师");
    }

    @Override
    public void onPause() {
        super.onPause();
        UmengManager.onPageEnd("家庭律师");
    }

    private void initFamliy() {
        famliyList = new ArrayList<>();
        for (int i = 0; i < 8; i++) {
            PageSpecialByParamsBean.DataBean.PageInfoDataBean.ListBean listBean = new PageSpecialByParamsBean.DataBean.PageInfoDataBean.ListBean();
            famliyList.add(listBean);
        }
        famliyLawyerAdapter.setDataBeanList(famliyList);
    }

    private void initDynamic() {
        // Requests the first page of at most five notices for menu 12050.
        OkHttp.getAsync(MyHttpUrl.newJavaInterface + "/api/sys/notice/releaseList?page=1&limit=5&menuId=12050", new OkHttp.DataCallBack() {
            @Override
            public void requestSuccess(String result) throws Exception {
                Gson gson = new Gson();
                LegalArticleBean legalArticleBean = gson.fromJson(result, LegalArticleBean.class);
                // Only a response with code 0 and data is used; an empty or missing list leaves
                // the adapter showing what it already had.
                if (legalArticleBean.getCode() == 0 && !EmptyUtil.isEmpty(legalArticleBean.getData())) {
                    List<LegalArticleBean.DataBean.ListBean> list = legalArticleBean.getData().getList();
                    ArrayList<LegalArticleBean.DataBean.ListBean> listBeans = new ArrayList<>();
                    if (list != null && list.size() > 0) {
                        listBeans.addAll(legalArticleBean.getData().getList());
                        dynamicAdapter.setList(listBeans);
                    }
                }
            }

            @Override
            public void requestFailure(Request request, IOException e) {
            }
        });
    }


    private void getBannerData() {
        OkHttp.getAsync(MyHttpUrl.newJavaInterface + "/api/zhApiBase/basedata/banner/getByCode/APPHomeLawyer", new OkHttp.DataCallBack() {
            @Override
            public void requestSuccess(String result) throws Exception {
                LogUtils.e("getBannerData", result);
                Gson gson = new Gson();
                NewBannerBean newBannerBean = gson.fromJson(result, NewBannerBean.class);
                // A missing or empty detail list leaves the current banner in place.
                if (newBannerBean.getCode() == 0) {
                    List<NewBannerBean.DataBean.DetailBean> detail = newBannerBean.getData().getDetail();
                    if (detail != null && detail.size() > 0) {
                        bannerList = new ArrayList<>();
                        List<String> listName = new ArrayList<>();
                        // URLs and titles are collected in the same loop, so index i of bannerList
                        // and of detail describe the same banner.
                        for (int i = 0; i < detail.size(); i++) {
                            bannerList.add(detail.get(i).getUrl());
                            listName.add(detail.get(i).getTitle());
                        }
                        Activity activity = getActivity();
                        // Drops the result when the fragment is no longer attached to an activity,
                        // as no UI thread is available to update the views.
                        if (activity == null) {
                            return;
                        }
                        activity.runOnUiThread(() -> {
                            // Clears pages from an earlier fetch before rebuilding, as each resume
                            // builds the banner anew.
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
                                            // position is used to index detail, which has the same
                                            // length and order as bannerList.
                                            if (bannerList != null && bannerList.size() > 0) {
                                                UmengManager.onEventObject(getContext(), "zhls_bannerClick", new String[]{"title", detail.get(position).getTitle()});

                                                String action = detail.get(position).getAction();
                                                // Banners without an action only log the click; an
                                                // action is opened as an article only when it starts
                                                // with http or a slash, and any other action is
                                                // ignored.
                                                if (StringUtils.isTrimEmpty(action)) {
                                                    return;
                                                }
                                                if (action.startsWith("http") || action.startsWith("/")) {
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
     * 获取服务计数和产品编号
     */
    private void getNum() {
        // Reads the child nodes under the home lawyer page path: one node supplies the number
        // shown on the counter, another the product number used by the join button.
        new LawFirmPresenter(getContext()).getChildrenNode(true, "/latAppHomeLawyerPageData", new RequestListener<List<PublicNodeVo>>() {
            @Override
            public void onRequestSuccess(RequestResult<List<PublicNodeVo>> requestResult) {
                List<PublicNodeVo> publicNodeVoList = requestResult.getData();
                if (publicNodeVoList != null && publicNodeVoList.size() > 0) {
                    // Default counter value, shown when no serviceHomeCount node is returned.
                    String homeLawServiceId = "132751";
                    for (PublicNodeVo vo : publicNodeVoList) {
                        if ("/latAppHomeLawyerPageData/serviceHomeCount".equals(vo.getPath())) {
                            homeLawServiceId = vo.getData();
                        } else if ("/latAppHomeLawyerPageData/homeLawServiceId".equals(vo.getPath())) {
                            productNo = vo.getData();
                        }
                    }

                    // Counts up to the shown number in 20 steps, starting from 0; a null or empty
                    // node list skips this, so the counter is not started.
                    numberRunView.setShowNum(homeLawServiceId, 0);
                    numberRunView.setRunCount(20);
                    numberRunView.startRun();
                }
            }

            @Override
            public void onRequestFailure(String msg, Throwable throwable) {
                // A failure only shows a toast; productNo stays empty and the counter is not
                // started.
                ToastUtils.showShort(msg);
            }
        });
    }

    private void getArticleListByMenuId() {
        // Created once and reused, so each call after the first shares one presenter instance.
        if (lawFirmPresenter == null) {
            lawFirmPresenter = new LawFirmPresenter(getContext());
        }
        lawFirmPresenter.getArticleListByMenuId(false, 3, 12049, new RequestListener<List<WatchCategoryVo>>() {
            @Override
            public void onRequestSuccess(RequestResult<List<WatchCategoryVo>> requestResult) {
                List<WatchCategoryVo> listVoData = requestResult.getData();
                // Hands the returned list to the category adapter as is, replacing its earlier
                // content.
                categoryAdapter.setNewData(listVoData);

            }

            @Override
            public void onRequestFailure(String msg, Throwable throwable) {
                ToastUtils.showLong(msg);
            }
        });
    }


    @Override
    protected int layoutId() {
        return R.layout.fragment_version_famliy_lawyer;
    }

    @Override
    protected void onInvisible() {

    }

    /**
     * Resets the visibility flags to their starting values, so a new view on this instance begins
     * from the same state as a fresh one.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        isVisible = false;
        isPrepared = false;
        isFirst = true;
    }

    @OnClick(R.id.version_famliy_dynamic_more)
    public void onClick() {
    }
}

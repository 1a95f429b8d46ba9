/*
 * Builds a screen with a banner carousel, two animated counters, a category list and a short news
 * list, each filled by its own network request. onCreateView inflates the layout, then looks up
 * views, wires listeners and starts the one-time loads, in that order, because the later steps use
 * the fields the first one sets. The counter request also stores productNo, which the join button
 * reads later. onResume fetches the banner and news list again on every return to the page, and it
 * starts an analytics page timer that onPause ends. A scroll listener fades the title bar from
 * transparent to white over the first 200 units of scrollY.
 */
package com.caldalia.zhonghuei.business;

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
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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

public class VersionBusinessFragment extends Fragment {
    HoverScrollView versionFamliyLawyerScrollview;
    ImageView versionFamliyLawyerTitleIv;
    TextView versionFamliyLawyerTitleTv;
    RelativeLayout versionFamliyLawyerTitleLayout;
    View versionFamliyLawyerTitleView;
    private View view;
    BannerViewPager versionFamliyLawyerViewpager;//banner

    RecyclerView homeChatRv;
    LinearLayout homeZxdtLinear;
    TextView versionFamliyDynamicMore;

    private RecyclerView version_business_lawyer_dynamic_recyview;// 最新动态
    private RecyclerView version_business_lawyer_recyclerview;
    RecyclerView versionFamliyLawyerRecyclerview;
    private TextView version_famliy_lawyer_layout_jr, version_business_dynamic_more;
    private DcTextViewRunNumber numberRunView, numberRunViewtow;

    private VersionFamliyLawyerAdapter famliyLawyerAdapter;//团队介绍 的适配器
    private VersionDynamicingAdapterNew dynamicAdapter;//最新动态的适配器
    private ArrayList<PageSpecialByParamsBean.DataBean.PageInfoDataBean.ListBean> famliyList;
    private ArrayList<String> bannerList;
    /**
     * Created eagerly so it can be passed to the news adapter in initData, before any data has
     * arrived.
     */
    private ArrayList<LegalArticleBean.DataBean.ListBean> DynamicBeansList = new ArrayList<>();
    /**
     * Stays empty until getNum finds the companyLawServiceId node. A tap on the join button before
     * then passes the empty string on.
     */
    private String productNo = "";// 入驻链接id

    private LawFirmPresenter lawFirmPresenter;

    private FamilyCategoryAdapter categoryAdapter;
    private ImageView version_famliy_lawyer_title_iv;
    public VersionBusinessFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        view = inflater.inflate(R.layout.fragment_version_business, container, false);

        // Order matters: initClick and initData dereference view fields that only initView
        // assigns, so running them first would throw a NullPointerException.
        initView();
        initClick();
        initData();
        return view;
    }

    private void initView() {
        versionFamliyLawyerScrollview = (HoverScrollView) view.findViewById(R.id.version_famliy_lawyer_scrollview);
        versionFamliyLawyerTitleIv = (ImageView) view.findViewById(R.id.version_famliy_lawyer_title_iv);
        versionFamliyLawyerTitleTv = (TextView) view.findViewById(R.id.version_famliy_lawyer_title_tv);
        versionFamliyLawyerTitleLayout = (RelativeLayout) view.findViewById(R.id.version_famliy_lawyer_title_layout);
        versionFamliyLawyerTitleView = view.findViewById(R.id.version_famliy_lawyer_title_view);
        versionFamliyLawyerViewpager = (BannerViewPager) view.findViewById(R.id.version_famliy_lawyer_viewpager);
        numberRunView = (DcTextViewRunNumber) view.findViewById(R.id.numberRunView);
        numberRunViewtow = (DcTextViewRunNumber) view.findViewById(R.id.numberRunViewtow);
        version_famliy_lawyer_layout_jr = (TextView) view.findViewById(R.id.version_famliy_lawyer_layout_jr);
        version_business_lawyer_dynamic_recyview = view.findViewById(R.id.version_business_lawyer_dynamic_recyview);
        version_business_lawyer_recyclerview = view.findViewById(R.id.version_business_lawyer_recyclerview);
        version_business_dynamic_more = view.findViewById(R.id.version_business_dynamic_more);
        version_famliy_lawyer_title_iv = view.findViewById(R.id.version_famliy_lawyer_title_iv);
    }

    private void initClick() {
        version_famliy_lawyer_title_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_DIAL only opens the dialer with the number filled in. The user still
                // places the call, so no call permission is needed.
                Intent intent = new Intent(Intent.ACTION_DIAL);
                Uri data = Uri.parse("tel:400 000 0000");
                intent.setData(data);
                startActivity(intent);
            }
        });
        version_famliy_lawyer_layout_jr.setOnClickListener(view -> {
            // Logs an analytics event tagging the entrance with this page's name before the
            // product detail opens.
            UmengManager.onEventObject(getContext(), "zhls_join", new String[]{"entrance", "云端创业"});
            AppUtil.openProductDetail(productNo, "");
        });

        /**
         * HoverScrollView滚动
         */
        versionFamliyLawyerScrollview.setOnScrollListener(new HoverScrollView.OnScrollListener() {
            @Override
            public void onScroll(int scrollY) {
                // Between 0 and 200 the bar stays see-through with white text and icon, and only
                // its alpha rises linearly. For example, scrollY 100 gives (int)(255 × 0.5) = 127,
                // so the bar is about half opaque. The argb calls that follow replace the
                // transparent colour set just above.
                if (scrollY >= 0 && scrollY <= 200) {
                    versionFamliyLawyerTitleLayout.setBackgroundColor(getResources().getColor(R.color.transparent));
                    versionFamliyLawyerTitleView.setBackgroundColor(getResources().getColor(R.color.transparent));
                    versionFamliyLawyerTitleTv.setTextColor(getResources().getColor(R.color.white));
                    versionFamliyLawyerTitleIv.setColorFilter(0xffffffff);
                    versionFamliyLawyerTitleLayout.setBackgroundColor(Color.argb((int) (255 * (scrollY / 200f)), 255, 255, 255));
                    versionFamliyLawyerTitleView.setBackgroundColor(Color.argb((int) (255 * (scrollY / 200f)), 255, 255, 255));
                } else {
                    versionFamliyLawyerTitleLayout.setBackgroundColor(getResources().getColor(R.color.white));
                    versionFamliyLawyerTitleView.setBackgroundColor(getResources().getColor(R.color.white));
                    versionFamliyLawyerTitleTv.setTextColor(getResources().getColor(R.color.color_333));
                    versionFamliyLawyerTitleIv.setColorFilter(0xff000000);
                }
            }
        });

        // 最新动态 更多
        version_business_dynamic_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Targets the activity by class-name string, so a renamed activity class fails
                // only at run time. The menuId extra matches the one used in the news query in
                // initDynamic.
                Intent intent = new Intent().setClassName(getContext(), "com.caldalia.zhonghuei.activity.VersionDynaceMoreActivity");
                intent.putExtra("title", "最新动态");
                intent.putExtra("id", 14);
                intent.putExtra("menuId", 12105);
                startActivity(intent);
            }
        });
    }

    /**
     * Only delegates to the superclass. Data refresh is driven by onResume, not by this visibility
     * hint.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    private void initData() {
        //最新动态的适配器数据
        version_business_lawyer_dynamic_recyview.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter gets DynamicBeansList at first. Later refreshes replace its contents through
        // setList in initDynamic.
        dynamicAdapter = new VersionDynamicingAdapterNew(DynamicBeansList, getActivity(), "云端创业");
        // Nested scrolling is turned off so the list scrolls together with the enclosing
        // HoverScrollView instead of on its own.
        version_business_lawyer_dynamic_recyview.setNestedScrollingEnabled(false);
        version_business_lawyer_dynamic_recyview.setAdapter(dynamicAdapter);

        famliyList = new ArrayList<>();
        version_business_lawyer_recyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        famliyLawyerAdapter = new VersionFamliyLawyerAdapter(getActivity(), famliyList, 1);
        version_business_lawyer_recyclerview.setNestedScrollingEnabled(false);
        // This RecyclerView shows categoryAdapter, which getArticleListByMenuId fills once the
        // request returns.
        categoryAdapter = new FamilyCategoryAdapter();
        version_business_lawyer_recyclerview.setAdapter(categoryAdapter);
        // Counters and categories load once per view creation. Banner and news reload in onResume
        // instead.
        getNum();

        getArticleListByMenuId();


        // Sets the spacer's height to the status bar height so the title content sits below the
        // status bar. This runs before the first layout pass, so changing the params object in
        // place takes effect without a requestLayout call.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) versionFamliyLawyerTitleView.getLayoutParams();
        layoutParams.height = BarUtils.getStatusBarHeight();
    }

    /**
     * Runs on every resume, so the banner and news list are fetched again each time the user comes
     * back to this screen.
     */
    public void onResume() {
        super.onResume();
        getBannerData();
        initDynamic();
        // Opens the analytics page span under this page's name. onPause closes it with the same
        // name.
        UmengManager.onPageStart("云端创业");
    }

    public void onPause() {
        super.onPause();
        UmengManager.onPageEnd("云端创业");

    }

    /**
     * Replaces the adapter's data with six blank beans. Every row then binds empty fields.
     */
    private void initFamliy() {
        famliyList = new ArrayList<>();
        for (int i = 0; i < 6; i++) {
            famliyList.add(new PageSpecialByParamsBean.DataBean.PageInfoDataBean.ListBean());
        }
        famliyLawyerAdapter.setDataBeanList(famliyList);
    }

    /**
     * 最新动态的数据
     */
    private void initDynamic() {
        // Asks for the first page of five notices under menu 12105.
        OkHttp.getAsync(MyHttpUrl.newJavaInterface + "/api/sys/notice/releaseList?page=1&limit=5&menuId=12105", new OkHttp.DataCallBack() {
            @Override
            public void requestFailure(Request request, IOException e) {
            }

            @Override
            public void requestSuccess(String result) throws Exception {
                LegalArticleBean legalArticleBean = new Gson().fromJson(result, LegalArticleBean.class);
                // Code 0 means success. The adapter's contents are replaced only when the list is
                // non-empty, so an empty response leaves the previous items on screen. The items
                // are copied into a fresh ArrayList before they are handed to the adapter.
                if (legalArticleBean.getCode() == 0) {
                    if (!EmptyUtil.isEmpty(legalArticleBean.getData())) {
                        List<LegalArticleBean.DataBean.ListBean> list = legalArticleBean.getData().getList();
                        ArrayList<LegalArticleBean.DataBean.ListBean> objects = new ArrayList<>();
                        if (list != null && list.size() > 0) {
                            objects.addAll(legalArticleBean.getData().getList());
                            dynamicAdapter.setList(objects);
                        }
                    }
                }
            }
        });
    }

    /**
     * 使用控件: 轮播图
     * 功能点: 使用图片+title来作为轮播图的数据
     */
    private void getBannerData() {
        // Loads the banner entries configured under the code APPCloud.
        OkHttp.getAsync(MyHttpUrl.newJavaInterface + "/api/zhApiBase/basedata/banner/getByCode/APPCloud", new OkHttp.DataCallBack() {
            @Override
            public void requestFailure(Request request, IOException e) {
            }

            @Override
            public void requestSuccess(String result) throws Exception {
                LogUtils.e("getBannerData", result);
                NewBannerBean bannerBean = new Gson().fromJson(result, NewBannerBean.class);

                if (bannerBean.getCode() == 0) {
                    List<NewBannerBean.DataBean.DetailBean> detail = bannerBean.getData().getDetail();

                    // With no detail entries the banner is left as it was. Otherwise bannerList is
                    // rebuilt from scratch so it holds only this response's image URLs, in detail
                    // order.
                    if (detail != null && detail.size() > 0) {
                        bannerList = new ArrayList<>();
                        List<String> title = new ArrayList<>();
                        for (int i = 0; i < detail.size(); i++) {

                            bannerList.add(detail.get(i).getUrl());
                            title.add(detail.get(i).getTitle());
                        }

                        FragmentActivity activity = getActivity();
                        // A null activity means the fragment is no longer attached. The response
                        // is dropped because there is no UI to update.
                        if (activity == null) {
                            return;
                        }
                        activity.runOnUiThread(() -> {
                            // Clears pages from an earlier resume before the carousel is
                            // configured again with the new image list.
                            versionFamliyLawyerViewpager.removeAllViews();
                            versionFamliyLawyerViewpager.
                                    initBanner(bannerList, false).
                                    addPageMargin(0, 0).
                                    addRoundCorners(0).

                                    addStartTimer(3).
                                    addDefaultImg(R.drawable.shenghuo_list).
                                    finishConfig().
                                    addPoint(6, R.drawable.version_famliy_lawyer_banner_n, R.drawable.version_famliy_lawyer_banner_no).
                                    addBannerListener(new BannerViewPager.OnClickBannerListener() {
                                        @Override
                                        public void onBannerClick(int position) {
                                            if (bannerList != null && bannerList.size() > 0) {
                                                UmengManager.onEventObject(getContext(), "zhls_bannerClick", new String[]{"title", detail.get(position).getTitle()});
                                                String url = detail.get(position).getAction();
                                                if (StringUtils.isTrimEmpty(url)) {
                                                    return;
                                                }
                                                if (url.startsWith("http") || url.startsWith("/")) {
                                                    AppUtil.startArticleWithUrl(detail.get(position).getTitle(), url);
                                                }
                                            }
                                        }
                                    });
                        });
                    }
                }
            }
        });
    }

    /**
     * Called through the debounced listener set up in VersionBusinessFragment_ViewBinding for
     * version_famliy_dynamic_more. The body is empty.
     */
    @OnClick(R.id.version_famliy_dynamic_more)
    public void onClick() {
    }


    /**
     * Fetches the child nodes under /latAppCloudBusinessPageData and feeds the two counters and
     * productNo from them. An empty or null list leaves the counters untouched.
     */
    private void getNum() {
        new LawFirmPresenter(getContext()).getChildrenNode(true, "/latAppCloudBusinessPageData", new RequestListener<List<PublicNodeVo>>() {
            @Override
            public void onRequestSuccess(RequestResult<List<PublicNodeVo>> requestResult) {

                List<PublicNodeVo> publicNodeVoList = requestResult.getData();
                if (publicNodeVoList != null && publicNodeVoList.size() > 0) {
                    // Fallback values that are shown when the response has no node for that path.
                    String businessServiceOrgCount = "107";
                    String companyCount = "10658";
                    // Each node is matched by its full path. A match assigns its field and moves
                    // to the next node. If a path appears twice, the later node wins.
                    for (PublicNodeVo data : publicNodeVoList) {
                        if ("/latAppCloudBusinessPageData/businessServiceOrgCount".equals(data.getPath())) {
                            businessServiceOrgCount = data.getData();
                            continue;
                        }
                        if ("/latAppCloudBusinessPageData/companyCount".equals(data.getPath())) {
                            companyCount = data.getData();
                            continue;
                        }
                        if ("/latAppCloudBusinessPageData/companyLawServiceId".equals(data.getPath())) {
                            productNo = data.getData();
                        }
                    }
                    // Each counter animates from 0 up to the given value in 20 run steps.
                    numberRunView.setShowNum(businessServiceOrgCount, 0);
                    numberRunView.setRunCount(20);
                    numberRunView.startRun();

                    numberRunViewtow.setShowNum(companyCount, 0);
                    numberRunViewtow.setRunCount(20);
                    numberRunViewtow.startRun();
                }
            }

            @Override
            public void onRequestFailure(String s, Throwable tr) {
                // Shows the failure message from the request as a short toast.
                ToastUtils.showShort(s);
            }
        });
    }

    private void getArticleListByMenuId() {
        // The presenter is created lazily and kept in a field, so later calls reuse the same
        // instance.
        if (lawFirmPresenter == null) {
            lawFirmPresenter = new LawFirmPresenter(getContext());
        }
        lawFirmPresenter.getArticleListByMenuId(false, 3, 12061, new RequestListener<List<WatchCategoryVo>>() {
            @Override
            public void onRequestSuccess(RequestResult<List<WatchCategoryVo>> requestResult) {
                // Hands the returned category list straight to the adapter as its new data.
                categoryAdapter.setNewData(requestResult.getData());
            }

            @Override
            public void onRequestFailure(String s, Throwable tr) {
                ToastUtils.showLong(s);
            }
        });
    }

}

/*
 * Fragment that fills an office dashboard from one aggregate response and then loads a paged news
 * column. Each onResume calls getAffireOffice. onSuccess case 1081 passes the data to
 * showOfficeView, which fills every section in turn and ends with getZhNewsParams. getZhNewsParams
 * sends a column request that comes back as case 1082, and showColumnList appends it to the news
 * list. Pull-up at the bottom fetches further pages with MIN_ID while HAS_MORE holds. A shared
 * Handler drives both the rotating notice text and the delayed "no more" toast, and onDestroy
 * clears it.
 */
package com.caldalia.zhonghuei.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.caldalia.zhonghuei.R;
import com.caldalia.zhonghuei.activity.operation.KnowlageManageActivity;
import com.caldalia.zhonghuei.activity.operation.LearningExchangeActivity;
import com.caldalia.zhonghuei.activity.platformres.PlatformResMainActivity;
import com.caldalia.zhonghuei.app.CommonFun;
import com.caldalia.zhonghuei.app.RequestNetManager;
import com.caldalia.zhonghuei.base.BaseRequestData;
import com.caldalia.zhonghuei.bean.AffairOfficeBean;
import com.caldalia.zhonghuei.bean.ColumnListBean;
import com.caldalia.zhonghuei.bean.PageParamsBean;
import com.caldalia.zhonghuei.config.ImageLoaderConfig;
import com.caldalia.zhonghuei.util.NetRequestContent;
import com.caldalia.zhonghuei.network.requestInner.IRequestResultCallBack;
import com.caldalia.zhonghuei.weight.AutoVerticalScrollTextView;
import com.caldalia.zhonghuei.weight.FullLinearLayoutGridView;
import com.caldalia.zhonghuei.weight.FullLinearLayoutListView;
import com.caldalia.zhonghuei.weight.ScrollBannerView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class WorkAffairOfficeFragment extends Fragment implements View.OnClickListener, IRequestResultCallBack {
    private Context context;
    private RequestNetManager netManager;
    /**
     * Replaced only by a non-empty banner list, so a later empty or null banner keeps the earlier
     * entries; the banner click listener indexes into this same list.
     */
    private List<AffairOfficeBean.BannerBean> bannerList;
    /**
     * Titles cycled by the handler's 199 message; left unchanged when a payload has no latest-news
     * block.
     */
    private List<AffairOfficeBean.LatestNewsBean.ContentListBean> latestNewsList;
    private ScrollBannerView scrollImageView;
    private AutoVerticalScrollTextView scrollNoticeTv;
    private RecyclerView rc_JoinUs;
    private ImageLoader imageLoader;
    /**
     * Incremented before each lookup, so with 3 titles the shown indices run 1, 2, 0, 1, and the
     * first title appears only on the third tick.
     */
    private int number = 0;
    /**
     * Read only when a rotation is about to start; onDestroy sets it false so no new chain begins.
     */
    private boolean scrollNotice_IsRunning = true;
    private ImageView img_LearningExchange, img_PlatformRes, img_LawyerTeam;
    private FullLinearLayoutGridView gv_AboutZhonghui, gv_OfficeManage;
    private FullLinearLayoutListView lv_ZhonghuiNews, lv_KnowlageManage;
    private PullToRefreshScrollView refreshScrollView;
    private CommonAdapter<ColumnListBean.ContentListBean> zhNewsAdapter;
    private int CurrentPage;
    private String MAX_ID;
    /**
     * Min id of the newest column page received, sent as minId on the next pull-up request.
     */
    private int MIN_ID;
    /**
     * Category ids stay null until the first aggregate payload arrives, so a "more" tap before
     * that puts a null extra into the intent.
     */
    private String ZHNEWS_CAT_ID;
    private String KNOWLAGE_CAT_ID;
    private String LATESTNEWS_CAT_ID;
    /**
     * Created fresh in getZhNewsParams for every aggregate load. Pull-up reuses and mutates it
     * only when HAS_MORE is true. HAS_MORE becomes true only after a column response, so the
     * object exists by then.
     */
    private PageParamsBean pageParamsBean;
    /**
     * Rounded, memory- and disk-cached options shared by the platform-resource image and the news
     * list icons.
     */
    private DisplayImageOptions options;
    private TextView tv_MoreKnowlage, tv_MoreCommunication, tv_MoreNews;
    private TextView tv_LearningTitle1, tv_LearningTitle2;
    private TextView tv_CountLimit1, tv_CountLimit2;
    private TextView tv_LearnDate1, tv_LearnDate2, tv_ResourceCount;
    private TextView tv_Join1, tv_Join2;
    private RelativeLayout rl_Pro1, rl_Pro2;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // context and the two singletons are set before initUI, because initUI builds the
        // LinearLayoutManager from context.
        View view = inflater.inflate(R.layout.work_office_fragment, null);
        context = getContext();
        netManager = RequestNetManager.getInstance();
        imageLoader = ImageLoader.getInstance();
        initUI(view);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reload runs on every resume, including returns from activities this fragment starts.
        // Each reload rebuilds the sections and clears and refetches the news list.
        initData();
    }

    private void initUI(View view) {
        gv_AboutZhonghui = (FullLinearLayoutGridView) view.findViewById(R.id.gv_AboutZhonghui);
        gv_OfficeManage = (FullLinearLayoutGridView) view.findViewById(R.id.gv_OfficeManage);
        lv_ZhonghuiNews = (FullLinearLayoutListView) view.findViewById(R.id.lv_ZhonghuiNews);
        lv_KnowlageManage = (FullLinearLayoutListView) view.findViewById(R.id.lv_KnowlageManage);
        rc_JoinUs = (RecyclerView) view.findViewById(R.id.rc_JoinUs);
        scrollImageView = (ScrollBannerView) view.findViewById(R.id.scrollImageView);
        scrollNoticeTv = (AutoVerticalScrollTextView) view.findViewById(R.id.scrollNotice);
        tv_MoreKnowlage = (TextView) view.findViewById(R.id.tv_MoreKnowlage);
        tv_MoreCommunication = (TextView) view.findViewById(R.id.tv_MoreCommunication);
        tv_MoreNews = (TextView) view.findViewById(R.id.tv_MoreNews);
        refreshScrollView = (PullToRefreshScrollView) view.findViewById(R.id.refreshScrollView);
        // Only pull from the end is enabled, so the empty onPullDownToRefresh is never the path
        // taken.
        refreshScrollView.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
        img_LearningExchange = (ImageView) view.findViewById(R.id.img_LearningExchange);
        img_PlatformRes = (ImageView) view.findViewById(R.id.img_PlatformRes);
        img_LawyerTeam = (ImageView) view.findViewById(R.id.img_LawyerTeam);
        tv_LearningTitle1 = (TextView) view.findViewById(R.id.tv_LearningTitle1);
        tv_LearningTitle2 = (TextView) view.findViewById(R.id.tv_LearningTitle2);
        tv_CountLimit1 = (TextView) view.findViewById(R.id.tv_CountLimit1);
        tv_CountLimit2 = (TextView) view.findViewById(R.id.tv_CountLimit2);
        tv_LearnDate1 = (TextView) view.findViewById(R.id.tv_LearnDate1);
        tv_LearnDate2 = (TextView) view.findViewById(R.id.tv_LearnDate2);
        tv_Join1 = (TextView) view.findViewById(R.id.tv_Join1);
        tv_Join1 = (TextView) view.findViewById(R.id.tv_Join1);
        tv_ResourceCount = (TextView) view.findViewById(R.id.tv_ResourceCount);
        rl_Pro1 = (RelativeLayout) view.findViewById(R.id.rl_Pro1);
        rl_Pro2 = (RelativeLayout) view.findViewById(R.id.rl_Pro2);

        tv_MoreKnowlage.setOnClickListener(this);
        tv_MoreCommunication.setOnClickListener(this);
        tv_MoreNews.setOnClickListener(this);

        gv_AboutZhonghui.setFocusable(false);
        gv_OfficeManage.setFocusable(false);
        lv_ZhonghuiNews.setFocusable(false);
        lv_KnowlageManage.setFocusable(false);
        rc_JoinUs.setFocusable(false);
        scrollImageView.setFocusable(false);
        scrollNoticeTv.setFocusable(false);
        refreshScrollView.setFocusable(false);
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rc_JoinUs.setLayoutManager(manager);

        // The stub, empty-URI and failure cases all show the same placeholder, with corners
        // rounded by 8.
        options = new DisplayImageOptions.Builder()
                .showStubImage(R.mipmap.icon_head_lawyer)
                .showImageForEmptyUri(R.mipmap.icon_head_lawyer)
                .showImageOnFail(R.mipmap.icon_head_lawyer)
                .cacheInMemory(true)
                .cacheOnDisc(true)
                .bitmapConfig(Bitmap.Config.ARGB_8888)
                .displayer(new RoundedBitmapDisplayer(8))
                .build();

        refreshScrollView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ScrollView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {

            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                // With no more pages, message 1 fires after 1500 ms to show a toast and end the
                // refresh indicator. The indicator therefore stays visible for a moment instead of
                // snapping back.
                if (!HAS_MORE) {
                    handler.sendEmptyMessageDelayed(1, 1500);
                } else {
                    // Act 2 with the last MIN_ID and a page size of 6 asks for the next page. The
                    // reply comes back through onSuccess case 1082 and is appended by setAdapter.
                    // For example, a first page of 3 and one pull give 9 rows.
                    pageParamsBean.setAct(2);
                    pageParamsBean.setMinId(MIN_ID);
                    pageParamsBean.setPageSize(6);
                    netManager.getColumnList(pageParamsBean, WorkAffairOfficeFragment.this);
                }
            }
        });
    }

    private void initData() {
        netManager.getAffireOffice(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        // The banner cycle restarts only through showBannerView, which runs again when the reload
        // from onResume delivers a payload and bannerList is non-empty.
        scrollImageView.pushImageCycle();
    }

    @Override
    public void onClick(View v) {
        // Both the knowledge "more" and the news "more" open KnowlageManageActivity; only the
        // extra's key tells them apart.
        switch (v.getId()) {
            case R.id.tv_MoreKnowlage:
                Intent intent = new Intent(context, KnowlageManageActivity.class);
                intent.putExtra("KNOWLAGE_CAT_ID",KNOWLAGE_CAT_ID);
                startActivity(intent);
                break;
            case R.id.tv_MoreCommunication:

                startActivity(new Intent(context, LearningExchangeActivity.class));
                break;
            case R.id.tv_MoreNews:
                Intent newsIntent = new Intent(context, KnowlageManageActivity.class);
                newsIntent.putExtra("LATESTNEWS_CAT_ID",LATESTNEWS_CAT_ID);
                startActivity(newsIntent);
                break;
        }
    }

    @Override
    public void onSuccess(int requestCode, int statusCode, BaseRequestData<?> result) {
        // Only result code 10000 is handled. Any other code is dropped without touching the UI,
        // and the message is read but not used.
        int resultCode = result.getCode();
        result.getMsg();
        if (resultCode == 10000) {
            switch (requestCode) {
                case 1081:
                    //移动办公OA数据
                    AffairOfficeBean affairOfficeBean = (AffairOfficeBean) result.getData();
                    showOfficeView(affairOfficeBean);
                    break;

                case 1082:
                    //本所资讯数据
                    ColumnListBean bean = (ColumnListBean) result.getData();
                    showColumnList(bean);
                    break;
            }

        }
    }

    @Override
    public void onFinish(int resultCode, int errorCode, String errorMessage) {
        // Only network errors and request failures end the refresh and show a toast; other error
        // codes pass through with no action.
        if (errorCode == NetRequestContent.NET_WORK_ERROR || errorCode == NetRequestContent.REQUEST_FAIL) {
            stopRefresh();
            Toast.makeText(context, "网络连接错误", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Sections are filled in a fixed order, and the news column request goes out last from
     * getZhNewsParams. The learning-exchange, lawyer-team and news blocks are dereferenced
     * directly, so the payload is expected to contain them.
     */
    private void showOfficeView(AffairOfficeBean affairOfficeBean) {
        //广告栏
        List<AffairOfficeBean.BannerBean> banner = affairOfficeBean.getBanner();
        if (banner != null && banner.size() > 0) {
            bannerList = banner;
        }
        // The stored bannerList is passed rather than the new value, so an empty banner in this
        // payload still shows the previous images.
        showBannerView(bannerList);
        // latestnews
        AffairOfficeBean.LatestNewsBean latestNews = affairOfficeBean.getLatestNews();
        if (latestNews != null) {
            latestNewsList = latestNews.getContentList();
            LATESTNEWS_CAT_ID = latestNews.getCatid();
        }
        // Sends an immediate 199 even if a delayed one is pending. The handler removes pending 199
        // messages before scheduling the next, so repeated loads collapse into one rotation chain,
        // and each load advances the text one step at once.
        showVirticalTextView();
        //JoinUs
        List<AffairOfficeBean.JoinUsBean> joinUs = affairOfficeBean.getJoinUs();
        showJoinUsView(joinUs);

        //学习交流
        AffairOfficeBean.LearningExchangeBean learningExchange = affairOfficeBean.getLearningExchange();
        showLearningExchange(learningExchange);

        //平台资源
        AffairOfficeBean.PlatformResourceBean platformResource = affairOfficeBean.getPlatformResource();
        showPlatformRes(platformResource);

        //知识管理
        AffairOfficeBean.KnowledgeManageBean knowledgeManage = affairOfficeBean.getKnowledgeManage();
        showKnowlageManage(knowledgeManage);

        //律师团队
        AffairOfficeBean.LawyerTeamBean lawyerTeam = affairOfficeBean.getLawyerTeam();
        // The link is captured as final for the click listener, so each load's listener opens that
        // load's URL.
        final String linkUrl = lawyerTeam.getLinkUrl();
        String imgUrl = lawyerTeam.getImgUrl();
        imageLoader.displayImage(imgUrl, img_LawyerTeam, ImageLoaderConfig.getDefaultOption(R.mipmap.img_placeholder_zhuanxiang));
        img_LawyerTeam.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonFun.showIntentWeb(context, linkUrl);
            }
        });

        //关于本所
        List<AffairOfficeBean.AboutZHBean> aboutZH = affairOfficeBean.getAboutZH();
        showAboutZH(aboutZH);
        //管理制度
        List<AffairOfficeBean.OfficeManageBean> officeManage = affairOfficeBean.getOfficeManage();
        showOfficeManage(officeManage);
        //本所资讯
        AffairOfficeBean.ZhNewsBean zhNews = affairOfficeBean.getZhNews();
        getZhNewsParams(zhNews);
    }

    /**
     * 广告栏
     *
     * @param banner
     */
    private void showBannerView(List<AffairOfficeBean.BannerBean> banner) {
        if (banner != null && banner.size() > 0) {
            ArrayList<String> bannerUrl = new ArrayList<>();
            ArrayList<String> desc = new ArrayList<>();
            for (int i = 0; i < banner.size(); i++) {
                bannerUrl.add(banner.get(i).getImgUrl());
                desc.add("");
            }
            scrollImageView.setImageResources(desc, bannerUrl, cycleViewListener);
            scrollImageView.startImageCycle();
        }
    }

    /**
     * 上下轮播文字
     */
    private void showVirticalTextView() {
        if (scrollNotice_IsRunning) {
            handler.sendEmptyMessage(199);
        }
    }


    private void showJoinUsView(final List<AffairOfficeBean.JoinUsBean> joinUs) {
        if (joinUs != null && joinUs.size() > 0) {
            // A new adapter is set on each load. Binding is done in the overridden
            // onBindViewHolder straight from the captured joinUs list by position, which leaves
            // convert empty.
            rc_JoinUs.setAdapter(new com.zhy.adapter.recyclerview.CommonAdapter(context,R.layout.item_zhonghui_info,joinUs) {
                @Override
                protected void convert(ViewHolder holder, Object o, int position) {

                }

                @Override
                public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                    View itemView = holder.itemView;
                    ImageView img_JoinUs = (ImageView) itemView.findViewById(R.id.img_JoinUs);
                    AffairOfficeBean.JoinUsBean joinUsBean = joinUs.get(position);
                    if (joinUsBean != null) {
                        String imgUrl = joinUsBean.getImgUrl();
                        String linkUrl = joinUsBean.getLinkUrl();
                        imageLoader.displayImage(imgUrl, img_JoinUs, ImageLoaderConfig.getDefaultOption(R.mipmap.img_placeholder_gongyi));
                        // Wires the item view to open the entry's link; a null entry leaves the
                        // recycled view as it was.
                        CommonFun.showWebPage(context, itemView, linkUrl);
                    }
                }
            });

        }
    }

    /**
     * 轮播文字与加载提示的消息处理
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 199) {
                scrollNoticeTv.next();
                number++;
                if (latestNewsList != null && latestNewsList.size() > 0) {
                    int length = latestNewsList.size();
                    // number modulo the list size wraps the index; with size 4 and number 6 the
                    // title at index 2 is shown.
                    AffairOfficeBean.LatestNewsBean.ContentListBean contentListBeanX = latestNewsList.get(number % length);
                    if (contentListBeanX != null) {
                        String title = contentListBeanX.getTitle();
                        String url = contentListBeanX.getUrl();
                        // The next tick is scheduled only for a non-empty title. A null entry or
                        // empty title stops rotation until showVirticalTextView sends 199 again.
                        if (!TextUtils.isEmpty(title)) {
                            scrollNoticeTv.setText(title);
                            CommonFun.showWebPage(context, scrollNoticeTv, url);
                            // Dropping queued 199 messages first keeps a single pending tick, so
                            // the text changes every 2500 ms rather than faster.
                            removeMessages(199);
                            handler.sendEmptyMessageDelayed(199, 2500);
                        }
                    }
                }
            } else if (msg.what == 1) {
                Toast.makeText(context, "没有更多动态资讯了", Toast.LENGTH_SHORT).show();
                stopRefresh();
            }
        }
    };

    /**
     * 学习交流
     *
     * @param learningExchange
     */
    private void showLearningExchange(AffairOfficeBean.LearningExchangeBean learningExchange) {
        String imgUrl = learningExchange.getImgUrl();
        imageLoader.displayImage(imgUrl, img_LearningExchange, ImageLoaderConfig.getDefaultOption(R.mipmap.icon_head_lawyer));
        List<AffairOfficeBean.LearningExchangeBean.ContentListBeanX> contentList = learningExchange.getContentList();
        if (contentList != null && contentList.size() > 0) {
            int size = contentList.size();
            for (int i = 0; i < size; i++) {
                AffairOfficeBean.LearningExchangeBean.ContentListBeanX contentListBeanXX = contentList.get(i);
                String countLimit = contentListBeanXX.getCountLimit();
                String startTime = contentListBeanXX.getStartTime();
                String title = contentListBeanXX.getTitle();
                contentListBeanXX.getId();
                final String url = contentListBeanXX.getUrl();
                if (i == 0) {
                    tv_LearningTitle1.setText(title + "");
                    // Shows the limit as "（限N人）", for example "（限20人）" for a count of 20.
                    tv_CountLimit1.setText("（限" + countLimit + "人）");
                    tv_LearnDate1.setText(startTime + "");
                    CommonFun.showWebPage(context, rl_Pro1, url);
                } else if (i == 1) {
                    tv_LearningTitle2.setText(title + "");
                    tv_CountLimit2.setText("（限" + countLimit + "人）");
                    tv_LearnDate2.setText(startTime + "");
                    CommonFun.showWebPage(context, rl_Pro2, url);
                }
            }
        }
    }

    /**
     * 平台资源
     *
     * @param platformResource
     */
    private void showPlatformRes(AffairOfficeBean.PlatformResourceBean platformResource) {
        // A null block leaves the count text, image and click listener from the previous load
        // unchanged.
        if (platformResource != null) {
            String resourceCount = platformResource.getResourceCount();
            String imgUrl = platformResource.getImgUrl();
            tv_ResourceCount.setText(resourceCount + "");
            imageLoader.displayImage(imgUrl, img_PlatformRes, options);
            img_PlatformRes.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(context, PlatformResMainActivity.class));
                }
            });
        }
    }

    /**
     * 知识管理
     *
     * @param knowledgeManage
     */
    private void showKnowlageManage(AffairOfficeBean.KnowledgeManageBean knowledgeManage) {
        // Stores the category id used by the "more" tap and rebuilds the list adapter on every
        // load.
        if (knowledgeManage != null) {
            List<AffairOfficeBean.KnowledgeManageBean.ContentListBeanXX> contentList = knowledgeManage.getContentList();
            KNOWLAGE_CAT_ID = knowledgeManage.getCatid();
            lv_KnowlageManage.setAdapter(new CommonAdapter<AffairOfficeBean.KnowledgeManageBean.ContentListBeanXX>(context, R.layout.item_zhonghui_news, contentList) {
                @Override
                protected void convert(com.zhy.adapter.abslistview.ViewHolder viewHolder, AffairOfficeBean.KnowledgeManageBean.ContentListBeanXX item, int position) {
                    View view = viewHolder.getConvertView();
                    showKnowlageManageItem(view, item);
                }
            });
        }
    }

    /**
     * Uses the same row layout and field mapping as the news column rows, including the shared
     * rounded image options.
     */
    private void showKnowlageManageItem(View view, AffairOfficeBean.KnowledgeManageBean.ContentListBeanXX item) {
        ImageView img_SocialNewsIcon = (ImageView) view.findViewById(R.id.img_SocialNewsIcon);
        TextView tv_SocialNewsTitle = (TextView) view.findViewById(R.id.tv_SocialNewsTitle);
        TextView tv_SocialNewsDate = (TextView) view.findViewById(R.id.tv_SocialNewsDate);
        TextView tv_NewsSource = (TextView) view.findViewById(R.id.tv_NewsSource);
        String titleImg = item.getTitleImg();
        String time = item.getTime();
        String title = item.getTitle();
        String tag = item.getTag();
        String url = item.getUrl();
        imageLoader.displayImage(titleImg, img_SocialNewsIcon, options);
        tv_SocialNewsTitle.setText(title + "");
        tv_SocialNewsDate.setText(time + "");
        tv_NewsSource.setText(tag + "");
        CommonFun.showWebPage(context, view, url);
    }

    /**
     * 关于本所
     *
     * @param aboutZHList
     */
    private void showAboutZH(List<AffairOfficeBean.AboutZHBean> aboutZHList) {

        // Only null is guarded here; an empty list produces an empty grid rather than keeping old
        // items.
        if (aboutZHList != null) {
            gv_AboutZhonghui.setAdapter(new CommonAdapter<AffairOfficeBean.AboutZHBean>(context, R.layout.item_zhlawyer_option, aboutZHList) {
                @Override
                protected void convert(com.zhy.adapter.abslistview.ViewHolder viewHolder, AffairOfficeBean.AboutZHBean item, int position) {
                    View view = viewHolder.getConvertView();
                    TextView tv_optoinTitle = (TextView) view.findViewById(R.id.tv_optoinTitle);
                    ImageView img_Option = (ImageView) view.findViewById(R.id.img_Option);
                    tv_optoinTitle.setText(item.getName() + "");
                    CommonFun.showWebPage(context, view, item.getLinkUrl());
                    imageLoader.displayImage(item.getImgUrl(), img_Option, ImageLoaderConfig.getDefaultOption(R.mipmap.img_placeholder_zhuanxiang));
                }
            });
        }
    }


    /**
     * 管理制度
     *
     * @param officeManage
     */
    private void showOfficeManage(List<AffairOfficeBean.OfficeManageBean> officeManage) {
        // Unlike the about grid, an empty list skips setting an adapter, so the previous items
        // stay.
        if (officeManage != null && officeManage.size() > 0) {
            gv_OfficeManage.setAdapter(new CommonAdapter<AffairOfficeBean.OfficeManageBean>(context, R.layout.item_zhlawyer_option, officeManage) {
                @Override
                protected void convert(com.zhy.adapter.abslistview.ViewHolder viewHolder, AffairOfficeBean.OfficeManageBean item, int position) {
                    View view = viewHolder.getConvertView();
                    TextView tv_officeTitle = (TextView) view.findViewById(R.id.tv_optoinTitle);
                    ImageView img_Option = (ImageView) view.findViewById(R.id.img_Option);
                    CommonFun.showWebPage(context, view, item.getLinkUrl());
                    tv_officeTitle.setText(item.getName() + "");
                    imageLoader.displayImage(item.getImgUrl(), img_Option, ImageLoaderConfig.getDefaultOption(R.mipmap.img_placeholder_zhuanxiang));
                }
            });
        }
    }

    /**
     * Integer.parseInt throws NumberFormatException if the category id is null or not numeric.
     * That would stop before the column request is sent.
     */
    private void getZhNewsParams(AffairOfficeBean.ZhNewsBean zhNews) {
        ZHNEWS_CAT_ID = zhNews.getCatid();
        pageParamsBean = new PageParamsBean();
        pageParamsBean.setCatId(Integer.parseInt(ZHNEWS_CAT_ID));
        // The first page asks for 3 items; pull-up pages then ask for 6.
        pageParamsBean.setPageSize(3);
        // zonghuiNews is cleared in place because the existing adapter holds this same list. The
        // cleared rows stay on screen until the response calls notifyDataSetChanged.
        if (zonghuiNews != null) {
            zonghuiNews.clear();
        }
        netManager.getColumnList(pageParamsBean, this);
    }

    /**
     * Defaults to false, so a pull-up before any column response only shows the "no more" toast.
     */
    private boolean HAS_MORE;
    /**
     * Single backing list for zhNewsAdapter; it is appended to by setAdapter and emptied by
     * getZhNewsParams.
     */
    private List<ColumnListBean.ContentListBean> zonghuiNews = new ArrayList<>();

    private void showColumnList(ColumnListBean bean) {
        if (bean != null) {
            // Only a hasMore value of exactly 1 counts as more; any other number ends paging.
            HAS_MORE = bean.getHasMore() == 1 ? true : false;

            // The max id is stored; paging here uses only MIN_ID.
            MAX_ID = bean.getMaxId();
            MIN_ID = bean.getMinId();
            List<ColumnListBean.ContentListBean> contentList = bean.getContentList();
            if (contentList != null) {
                setAdapter(contentList);
            } else {
                // A response without content still ends the refresh indicator so the pull gesture
                // does not hang.
                stopRefresh();
            }

        }
    }

    private void setAdapter(List<ColumnListBean.ContentListBean> news) {
        // The indicator is stopped before the rows change, whichever path follows.
        stopRefresh();
        if (news != null) {
            zonghuiNews.addAll(news);
            // The adapter is created once around zonghuiNews and attached to the list; later pages
            // and reloads only notify it of the changed shared list.
            if (zhNewsAdapter != null) {
                zhNewsAdapter.notifyDataSetChanged();
            } else {
                zhNewsAdapter = new CommonAdapter<ColumnListBean.ContentListBean>(getContext(), R.layout.item_zhonghui_news, zonghuiNews) {
                    @Override
                    protected void convert(com.zhy.adapter.abslistview.ViewHolder viewHolder, ColumnListBean.ContentListBean item, int position) {
                        View view = viewHolder.getConvertView();
                        ImageView img_SocialNewsIcon = (ImageView) view.findViewById(R.id.img_SocialNewsIcon);
                        TextView tv_SocialNewsTitle = (TextView) view.findViewById(R.id.tv_SocialNewsTitle);
                        TextView tv_SocialNewsDate = (TextView) view.findViewById(R.id.tv_SocialNewsDate);
                        TextView tv_NewsSource = (TextView) view.findViewById(R.id.tv_NewsSource);
                        String titleImg = item.getTitleImg();
                        String time = item.getTime();
                        String title = item.getTitle();
                        String tag = item.getTag();
                        String url = item.getUrl();
                        imageLoader.displayImage(titleImg, img_SocialNewsIcon, options);
                        tv_SocialNewsTitle.setText(title + "");
                        tv_SocialNewsDate.setText(time + "");
                        tv_NewsSource.setText(tag + "");
                        CommonFun.showWebPage(context, view, url);
                    }
                };
                lv_ZhonghuiNews.setAdapter(zhNewsAdapter);
            }
        }
    }

    private void stopRefresh() {
        // The guard avoids completing a refresh that is not running, as on the first load.
        if (refreshScrollView.isRefreshing()) {
            refreshScrollView.onRefreshComplete();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        scrollNotice_IsRunning = false;
        // Removes every pending message, including a queued 199 tick and a delayed "no more"
        // toast, so neither runs after destruction.
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * Created with the fragment, so it is ready when showBannerView first passes it to the banner.
     */
    private ScrollBannerView.ImageCycleViewListener cycleViewListener = new ScrollBannerView.ImageCycleViewListener() {
        @Override
        public void onImageClick(int position, View imageView) {
            // position is used as an index into bannerList, the same list whose URLs were handed
            // to the banner.
            if (bannerList != null) {
                AffairOfficeBean.BannerBean bannerBean = bannerList.get(position);
                if (bannerBean != null) {
                    String linkUrl = bannerBean.getLinkUrl();
                    CommonFun.showIntentWeb(context, linkUrl);
                }
            }
        }

        @Override
        public void displayImage(String imageURL, ImageView imageView) {
            // Empty URLs are skipped, leaving the view as it was; others load with the image
            // loader's default options.
            if (!TextUtils.isEmpty(imageURL)) {
                ImageLoader.getInstance().displayImage(imageURL, imageView);
            }
        }
    };
}

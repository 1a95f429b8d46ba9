/*
 * Paged article list, titled "知识管理" or "最新动态" according to which category-id extra arrives, loaded
 * through RequestNetManager.getColumnList with this activity as the callback. One PageParamsBean
 * goes with every request: the first sends only catId and pageSize 6, a pull-down adds act 1 and
 * the current MAX_ID, and a pull-up adds act 2 and MIN_ID. Replies pass through onSuccess to
 * showKnowLage, which updates the paging cursors, then to setAdapter, which puts the items into
 * knowlageNews behind a single adapter. IS_PULL_DOWN carries the direction of the last pull into
 * the reply handling; error paths clear it and stop the spinner.
 */
package com.caldalia.zhonghuei.activity.operation;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.caldalia.zhonghuei.R;
import com.caldalia.zhonghuei.app.CommonFun;
import com.caldalia.zhonghuei.app.RequestNetManager;
import com.caldalia.zhonghuei.base.BaseActivity;
import com.caldalia.zhonghuei.base.BaseRequestData;
import com.caldalia.zhonghuei.bean.ColumnListBean;
import com.caldalia.zhonghuei.bean.PageParamsBean;
import com.caldalia.zhonghuei.config.ImageLoaderConfig;
import com.caldalia.zhonghuei.util.NetRequestContent;
import com.caldalia.zhonghuei.network.requestInner.IRequestResultCallBack;
import com.caldalia.zhonghuei.utils.ExpandViewTouchUtil;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 知识管理界面
 */
public class KnowlageManageActivity extends BaseActivity implements IRequestResultCallBack {

    private PullToRefreshListView knowlageManage_list;
    private Context context;
    private ImageView img_back;
    private TextView tv_Title;
    private ColumnListBean knowlageBean;
    /**
     * Backing list of the one adapter; it is changed in place so that notifyDataSetChanged sees
     * the new items.
     */
    private List<ColumnListBean.ContentListBean> knowlageNews = new ArrayList<>();
    private CommonAdapter<ColumnListBean.ContentListBean> knowlageAdapter;
    /**
     * Stays null until the first reply, so a pull-down before then sends no maxId.
     */
    private String MAX_ID;
    private int MIN_ID;
    /**
     * False until a reply sets it, so a pull-up before the first page only closes the spinner
     * after the delay.
     */
    private boolean HAS_MORE;
    private RequestNetManager netManager;
    private ImageLoader imageLoader;
    private PageParamsBean paramsBean;
    private String KNOWLAGE_CAT_ID;
    private String LATESTNEWS_CAT_ID;
    /**
     * Set by the pull-down listener, read by showKnowLage and setAdapter, and cleared after the
     * merge or on any error path.
     */
    private boolean IS_PULL_DOWN = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_knowlage_manage);
        netManager = RequestNetManager.getInstance();
        imageLoader = ImageLoader.getInstance();
        context = KnowlageManageActivity.this;
        initUI();
    }

    private void initUI() {
        knowlageManage_list = (PullToRefreshListView) findViewById(R.id.knowlageManage_list);
        knowlageManage_list.setMode(PullToRefreshBase.Mode.BOTH); // 上拉下拉刷新
        tv_Title = (TextView) findViewById(R.id.tv_Title);
        img_back = (ImageView) findViewById(R.id.img_back);
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ExpandViewTouchUtil.expandViewTouchDelegate(img_back, 20, 20, 20, 20);
        KNOWLAGE_CAT_ID = getIntent().getStringExtra("KNOWLAGE_CAT_ID");
        LATESTNEWS_CAT_ID = getIntent().getStringExtra("LATESTNEWS_CAT_ID"); // 最新动态
        paramsBean = new PageParamsBean();
        // KNOWLAGE_CAT_ID wins when both extras are present; with neither, catId is never set and
        // the title keeps its layout text.
        if (!TextUtils.isEmpty(KNOWLAGE_CAT_ID)) {
            paramsBean.setCatId(Integer.parseInt(KNOWLAGE_CAT_ID));
            tv_Title.setText("知识管理");
        } else if (!TextUtils.isEmpty(LATESTNEWS_CAT_ID)) {
            paramsBean.setCatId(Integer.parseInt(LATESTNEWS_CAT_ID));
            tv_Title.setText("最新动态");
        }
        // Nothing here resets act, maxId or minId between pulls on this shared paramsBean.
        paramsBean.setPageSize(6);
        netManager.getColumnList(paramsBean, this);

        knowlageManage_list.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                IS_PULL_DOWN = true;
                paramsBean.setAct(1);
                paramsBean.setPageSize(6);
                if (!TextUtils.isEmpty(MAX_ID)) {
                    paramsBean.setMaxId(Integer.parseInt(MAX_ID));
                }
                netManager.getColumnList(paramsBean, KnowlageManageActivity.this);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // With no further pages, no request is sent; handler message 1 closes the spinner
                // 2000 ms later and shows the toast.
                if (!HAS_MORE) {
                    handler.sendEmptyMessageDelayed(1, 2000);
                } else {
                    paramsBean.setAct(2);
                    paramsBean.setMinId(MIN_ID);
                    paramsBean.setPageSize(6);
                    netManager.getColumnList(paramsBean, KnowlageManageActivity.this);
                }
            }
        });
    }

    /**
     * Any message closes the refresh; the toast appears only if HAS_MORE is still false when the
     * message is handled.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            knowlageManage_list.onRefreshComplete();
            if (!HAS_MORE) {
                Toast.makeText(context, "没有更多文章了哟", Toast.LENGTH_SHORT).show();
            }
        }
    };

    @Override
    public void onSuccess(int requestCode, int statusCode, BaseRequestData<?> result) {
        int code = result.getCode();
        String msg = result.getMsg();
        if (code == 10000) { // 成功
            if (requestCode == 1082) {
                knowlageBean = (ColumnListBean) result.getData();
                showKnowLage();
            }
        } else {
            // Any code other than 10000 stops the spinner and drops the pull direction, so the
            // next reply is not merged as a pull-down.
            stopRefresh();
            IS_PULL_DOWN = false;
            if (!TextUtils.isEmpty(msg)) {
                Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Only the two listed error codes stop the refresh and reset the direction; other codes leave
     * all state unchanged.
     */
    @Override
    public void onFinish(int resultCode, int errorCode, String errorMessage) {
        // 请求连接失败或者解析出错
        if (errorCode == NetRequestContent.NET_WORK_ERROR || errorCode == NetRequestContent.REQUEST_FAIL) {
            stopRefresh();
            IS_PULL_DOWN = false;
            Toast.makeText(context, "网络连接错误", Toast.LENGTH_SHORT).show();
        }
    }

    private void showKnowLage() {
        // The spinner stops first, so it closes even when knowlageBean is null.
        stopRefresh();
        if (knowlageBean != null) {
            // Only 1 means more pages. Any other value stops pull-up requests.
            // Over loaded items a pull-down only overwrites the max id and a pull-up only the min
            // id; the first page sets both.
            if (!IS_PULL_DOWN || knowlageNews.isEmpty()) {
                // Example: the first page gives hasMore 1, minId 40 and maxId "45", so all three
                // are set. A pull-up then gives minId 34, so MIN_ID becomes 34 and MAX_ID stays
                // "45". A later pull-down giving maxId "50" sets only MAX_ID, and HAS_MORE and
                // MIN_ID keep their values.
                HAS_MORE = knowlageBean.getHasMore() == 1 ? true : false;
                MIN_ID = knowlageBean.getMinId();
            }
            if (IS_PULL_DOWN || knowlageNews.isEmpty()) {
                MAX_ID = knowlageBean.getMaxId();
            }
            List<ColumnListBean.ContentListBean> contentList = knowlageBean.getContentList();
            setAdapter(contentList);
        }
    }

    private void setAdapter(List<ColumnListBean.ContentListBean> news) {
        if (news != null) {
            // Pulled-down items go in front of the loaded ones through a temporary copy: with [A,
            // B] loaded and news [C], the list becomes [C, A, B]. Other replies append at the end.
            if (IS_PULL_DOWN) {
                List<ColumnListBean.ContentListBean> tempList = new ArrayList<>();
                tempList.addAll(knowlageNews);
                knowlageNews.clear();
                knowlageNews.addAll(news);
                knowlageNews.addAll(tempList);
                tempList.clear();
                IS_PULL_DOWN = false;
            } else {
                knowlageNews.addAll(news);
            }
            // The adapter is built once, on the first non-null list, over knowlageNews itself;
            // later pages only need a notify.
            if (knowlageAdapter != null) {
                knowlageAdapter.notifyDataSetChanged();
            } else {
                knowlageAdapter = new CommonAdapter<ColumnListBean.ContentListBean>(context, R.layout.item_knowlage_manage, knowlageNews) {
                    @Override
                    protected void convert(ViewHolder viewHolder, ColumnListBean.ContentListBean item, int position) {
                        View view = viewHolder.getConvertView();
                        ImageView img_SocialNewsIcon = (ImageView) view.findViewById(R.id.img_SocialNewsIcon);
                        TextView tv_SocialNewsTitle = (TextView) view.findViewById(R.id.tv_SocialNewsTitle);
                        TextView tv_SocialNewsDate = (TextView) view.findViewById(R.id.tv_SocialNewsDate);
                        TextView tv_NewsSource = (TextView) view.findViewById(R.id.tv_NewsSource);

                        String titleImg = item.getTitleImg(); // 标题图片
                        String time = item.getTime(); // 时间
                        String title = item.getTitle(); // 标题
                        String tag = item.getTag(); // 来源
                        String url = item.getUrl(); // 链接
                        imageLoader.displayImage(titleImg, img_SocialNewsIcon, ImageLoaderConfig.getDefaultOption(R.mipmap.img_placeholder_gongyi));
                        tv_SocialNewsTitle.setText("" + title);
                        tv_SocialNewsDate.setText("" + time);
                        tv_NewsSource.setText("" + tag);
                        // Called on each bind with this row's view and URL.
                        CommonFun.showWebPage(context, view, url);
                    }
                };
                knowlageManage_list.setAdapter(knowlageAdapter);
            }
        }
    }

    /**
     * onRefreshComplete runs only while the list is refreshing; both the reply path and the error
     * paths use this.
     */
    private void stopRefresh() {
        if (knowlageManage_list.isRefreshing()) {
            knowlageManage_list.onRefreshComplete();
        }
    }
}

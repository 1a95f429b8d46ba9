/*
 * Shows a pull-to-refresh list of learning exchange entries, loaded page by page from
 * RequestNetManager with a single PageParamsBean that every request reuses. initData asks for the
 * first page. Pulling down sets act 1 and the newest id, and pulling up sets act 2 and the oldest
 * id. Each response arrives in onSuccess under request code 1083. showLearnExchangeView then
 * updates the MAX_ID, MIN_ID and HAS_MORE cursors, and setAdapter merges the page into allList,
 * which backs an adapter created only once. Network failures in onFinish and the delayed handler
 * message both close the refresh spinner through stopRefresh.
 */
package com.caldalia.zhonghuei.activity.operation;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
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
import com.caldalia.zhonghuei.bean.LearningExchangeBean;
import com.caldalia.zhonghuei.bean.PageParamsBean;
import com.caldalia.zhonghuei.util.NetRequestContent;
import com.caldalia.zhonghuei.network.requestInner.IRequestResultCallBack;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 学习交流
 */
public class LearningExchangeActivity extends BaseActivity implements IRequestResultCallBack, View.OnClickListener {

    /**
     * Mode.BOTH in initUI lets pulls in both directions reach the OnRefreshListener2 callbacks.
     */
    private PullToRefreshListView communication_list;
    private ImageLoader imageLoader;
    private ImageView img_back;
    /**
     * Built once in initUI and shared by every row: the head placeholder is used while loading,
     * for an empty URI and on failure, and corners are rounded by 8.
     */
    private DisplayImageOptions options;
    private Context context;

    /**
     * One instance for all requests, so the act read back in showLearnExchangeView and setAdapter
     * is the act of the request sent most recently.
     */
    private PageParamsBean pageParamsBean;
    private RequestNetManager netManager;
    /**
     * The adapter holds this same list, so adding to it and calling notifyDataSetChanged updates
     * the screen; nothing here clears it.
     */
    private List<LearningExchangeBean.ContentListBean> allList = new ArrayList<>();
    /**
     * MAX_ID is kept as the server's string and parsed on every pull-down, while MIN_ID is parsed
     * once when a response arrives; they hold the newest and oldest ids loaded.
     */
    private String MAX_ID;
    /**
     * Stays 0 until the first response is parsed.
     */
    private int MIN_ID;
    private CommonAdapter<LearningExchangeBean.ContentListBean> learnAdapter;
    /**
     * False until a response sets it, so a pull-up before the first page arrives takes the no-more
     * branch.
     */
    private boolean HAS_MORE;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_communication);
        context = this;
        netManager = RequestNetManager.getInstance();
        imageLoader = ImageLoader.getInstance();
        initUI();
        initData();
    }

    public void initData() {
        pageParamsBean = new PageParamsBean();
        // Sent before any response, so allList is still empty when this result arrives and all
        // three cursors get set from it.
        netManager.getLearningExchangeList(pageParamsBean, this);
    }

    private void initUI() {
        communication_list = (PullToRefreshListView) findViewById(R.id.communication_list);
        communication_list.setMode(PullToRefreshBase.Mode.BOTH);
        img_back = (ImageView) findViewById(R.id.img_back);
        img_back.setOnClickListener(this);
        options = new DisplayImageOptions.Builder()
                .showStubImage(R.mipmap.icon_head_lawyer)
                .showImageForEmptyUri(R.mipmap.icon_head_lawyer)
                .showImageOnFail(R.mipmap.icon_head_lawyer)
                .cacheInMemory(true)
                .cacheOnDisc(true)
                .bitmapConfig(Bitmap.Config.ARGB_8888)
                .displayer(new RoundedBitmapDisplayer(8))
                .build();
        communication_list.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                pageParamsBean.setAct(1);
                pageParamsBean.setPageSize(6);
                // MAX_ID is null before the first response, so no maxId is set then;
                // Integer.parseInt throws NumberFormatException if the server's string is not
                // numeric.
                if (!TextUtils.isEmpty(MAX_ID)) {
                    pageParamsBean.setMaxId(Integer.parseInt(MAX_ID));
                }
                netManager.getLearningExchangeList(pageParamsBean, LearningExchangeActivity.this);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // No request is sent when HAS_MORE is false: message 1 fires after 1500 ms, and
                // the handler then closes the spinner and shows the toast.
                if (!HAS_MORE) {
                    handler.sendEmptyMessageDelayed(1, 1500);
                } else {
                    pageParamsBean.setAct(2);
                    // For example, once a response reports minId 35, a pull-up sends act 2, minId
                    // 35 and page size 6.
                    pageParamsBean.setMinId(MIN_ID);
                    pageParamsBean.setPageSize(6);
                    netManager.getLearningExchangeList(pageParamsBean, LearningExchangeActivity.this);
                }
            }
        });
    }

    /**
     * 绑定学习交流活动条目
     *
     * @param view
     */
    private void initProView(View view, final LearningExchangeBean.ContentListBean item) {
        TextView tv_ProState = (TextView) view.findViewById(R.id.tv_ProState);
        TextView tv_LearnDate = (TextView) view.findViewById(R.id.tv_LearnDate);
        ImageView img_LearningExchange = (ImageView) view.findViewById(R.id.img_LearningExchange);
        TextView tv_LearnTitle = (TextView) view.findViewById(R.id.tv_LearnTitle);
        // A null item leaves the row's views showing whatever they held before.
        if (item != null) {
            String startTime = item.getStartTime();
            int status = item.getStatus();
            String titleImg = item.getTitleImg();
            String title = item.getTitle();
            int id = item.getId();
            final String url = item.getUrl();
            // String concatenation turns a null startTime into the text "null"; the title line
            // below does the same.
            tv_LearnDate.setText("" + startTime);
            imageLoader.displayImage(titleImg, img_LearningExchange, options);
            tv_LearnTitle.setText("" + title);
            // Status 2 alone also changes the label's text color and background; values other than
            // 0, 1 and 2 leave the label untouched.
            switch (status) {

                case 0://报名中
                    tv_ProState.setText("报名中");
                    break;
                case 1://报名截止
                    tv_ProState.setText("报名截止");
                    break;
                case 2://已结束
                    tv_ProState.setText("已结束");
                    tv_ProState.setTextColor(Color.parseColor("#9AA0AA"));
                    tv_ProState.setBackground(getResources().getDrawable(R.drawable.shape_gray_viewborder));
                    break;
            }
            // Each row captures its own final url, so tapping it opens that entry's page through
            // CommonFun.showIntentWeb.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CommonFun.showIntentWeb(context, url);
                }
            });
        }
    }

    @Override
    public void onSuccess(int requestCode, int statusCode, BaseRequestData<?> result) {
        int code = result.getCode();
        String msg = result.getMsg();
        // 10000 is the success code, and only request 1083 is handled then; any other code shows
        // the server message, or an empty toast when msg is null.
        switch (code) {
            case 10000://成功
                if (requestCode == 1083) {
                    LearningExchangeBean learningExchangeBean = (LearningExchangeBean) result.getData();
                    showLearnExchangeView(learningExchangeBean);
                }
                break;
            default:
                Toast.makeText(context, msg != null ? msg : "", Toast.LENGTH_SHORT).show();
                break;
        }
    }


    @Override
    public void onFinish(int resultCode, int errorCode, String errorMessage) {
        // Only these two error codes stop the spinner and show the network error toast; other
        // finish codes do nothing here.
        if (errorCode == NetRequestContent.NET_WORK_ERROR || errorCode == NetRequestContent.REQUEST_FAIL) {
            stopRefresh();
            Toast.makeText(context, "网络连接错误", Toast.LENGTH_SHORT).show();
        }
    }

    private void showLearnExchangeView(LearningExchangeBean learningBean) {
        if (learningBean != null) {
            // Over loaded entries a pull-down (act 1) only moves MAX_ID and a pull-up only MIN_ID
            // and HAS_MORE; the first page sets all three.
            boolean pullDown = pageParamsBean.getAct() == 1;
            if (pullDown || allList.isEmpty()) {
                MAX_ID = learningBean.getMaxId();
            }
            if (!pullDown || allList.isEmpty()) {
                // Integer.parseInt throws if minId is null or not numeric.
                MIN_ID = Integer.parseInt(learningBean.getMinId());
                // Only a hasMore of exactly 1 means more pages; any other value stops later
                // pull-ups from sending requests.
                HAS_MORE = learningBean.getHasMore() == 1;
            }
            List<LearningExchangeBean.ContentListBean> list = learningBean.getContentList();
            setAdapter(list);
        }
    }

    private void setAdapter(List<LearningExchangeBean.ContentListBean> news) {
        // A null list returns before stopRefresh, so only a non-null list ends the spinner here.
        if (news != null) {
            stopRefresh();
            // A pull-down's newer entries go in front, other pages at the end; earlier entries are
            // kept.
            allList.addAll(pageParamsBean.getAct() == 1 ? 0 : allList.size(), news);
            if (learnAdapter != null) {
                learnAdapter.notifyDataSetChanged();
            } else {
                // Created on the first non-null page and bound to allList by reference; convert
                // hands each recycled row view to initProView.
                learnAdapter = new CommonAdapter<LearningExchangeBean.ContentListBean>(context, R.layout.item_study_communication, allList) {

                    @Override
                    protected void convert(ViewHolder viewHolder, LearningExchangeBean.ContentListBean item, int position) {
                        View view = viewHolder.getConvertView();
                        initProView(view, item);
                    }
                };
                communication_list.setAdapter(learnAdapter);
            }
        }
    }

    private void stopRefresh() {
        // This check means onRefreshComplete runs only while a refresh is showing, since success,
        // failure and the handler all call stopRefresh.
        if (communication_list.isRefreshing()) {
            communication_list.onRefreshComplete();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                finish();
                break;
        }
    }

    /**
     * Its only sender is the no-more branch of onPullUpToRefresh; it ignores the message code and
     * checks HAS_MORE again before showing the toast.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            stopRefresh();
            if (!HAS_MORE) {
                Toast.makeText(context, "没有更多学习交流活动了哟", Toast.LENGTH_SHORT).show();
            }
        }
    };
}

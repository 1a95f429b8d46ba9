/*
 * Shows a pull-to-refresh list of articles loaded through RequestNetManager, with results arriving
 * in onSuccess (request code 1081, business code 10000), which passes the bean to
 * showSpecReaesarchView and then to setAdapter. The fields list, HAS_MORE, MIN_ID, MAX_ID and
 * IS_PULL_DOWN are shared by the refresh listeners and the response path. A listener sets
 * IS_PULL_DOWN and the page fields before sending, and the response path reads them to place the
 * rows. A Handler closes the pull-up spinner when nothing more can be loaded, and the header text
 * button opens the instruction from the latest response.
 */
package com.caldalia.zhonghuei.activity.operation;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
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
import com.caldalia.zhonghuei.bean.PageParamsBean;
import com.caldalia.zhonghuei.bean.SpecialResearchBean;
import com.caldalia.zhonghuei.util.NetRequestContent;
import com.caldalia.zhonghuei.network.requestInner.IRequestResultCallBack;
import com.caldalia.zhonghuei.utils.ExpandViewTouchUtil;
import com.caldalia.zhonghuei.weight.BaseEmptyView;
import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Paged list that loads from both ends. Pull-down sends act 1 with MAX_ID and puts the results in
 * front; pull-up sends act 2 with MIN_ID and appends them. Each bound is updated only by its own
 * kind of response, except the first page, which sets both.
 */
public class SpecialResearchActivity extends BaseActivity implements IRequestResultCallBack, View.OnClickListener {
    private ImageView img_back;

    private PullToRefreshListView pullToRefreshListView;
    private TextView tv_PublishKnow;
    /**
     * Backing list given to the adapter when it is created; later pages mutate this same instance
     * and call notifyDataSetChanged, so it must never be reassigned.
     */
    private List<SpecialResearchBean.ContentListBean> list = new ArrayList<>();
    private CommonAdapter<SpecialResearchBean.ContentListBean> specialResearchAdapter;
    private RequestNetManager netManager;
    private PageParamsBean pageParams; //分页数据包
    /**
     * Set from each response's hasMore; it starts false, so a pull-up before the first response
     * sends nothing and only schedules the handler message.
     */
    private boolean HAS_MORE;
    private int MIN_ID;
    private int MAX_ID;
    /**
     * Written by the refresh listeners and read when the response arrives; setAdapter resets it to
     * false once a pull-down page has been prepended.
     */
    private boolean IS_PULL_DOWN = false;
    private Context context;
    /**
     * Passed to CommonFun.showIntentWeb on a tv_PublishKnow click; it stays null until a response
     * supplies it.
     */
    private String instruction;
    private BaseEmptyView emptyView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_special_research);
        context = this;
        netManager = RequestNetManager.getInstance();
        initUI();
        // initUI must run first, because the response path calls stopRefresh and setEmptyView,
        // which use the views created there.
        initData();
    }

    private void initUI() {
        img_back = (ImageView) findViewById(R.id.img_back);
        pullToRefreshListView = (PullToRefreshListView) findViewById(R.id.specialResearch_list);
        // BOTH enables pull-down and pull-up gestures, which are dispatched to the two methods of
        // the OnRefreshListener2 below.
        pullToRefreshListView.setMode(PullToRefreshBase.Mode.BOTH);
        tv_PublishKnow = (TextView) findViewById(R.id.tv_PublishKnow);
        emptyView = new BaseEmptyView(context);
        emptyView.setGravity(Gravity.CENTER);
        // The empty view is added beside the list in its parent, so the list can show it in place
        // once setEmptyView registers it.
        ViewGroup parentView = (ViewGroup) pullToRefreshListView.getParent();
        parentView.addView(emptyView);
        tv_PublishKnow.setOnClickListener(this);
        img_back.setOnClickListener(this);
        // Widens the tap area of the small text button by 20 on each side.
        ExpandViewTouchUtil.expandViewTouchDelegate(tv_PublishKnow, 20, 20, 20, 20);
        pullToRefreshListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                IS_PULL_DOWN = true;
                // pageParams is reused across requests, so act, page size and ids set here stay in
                // the bean; a pull-down sets only MaxId and leaves any MinId from an earlier
                // pull-up.
                pageParams.setAct(1);
                pageParams.setPageSize(6);
                pageParams.setMaxId(MAX_ID);
                netManager.getSpecialRes(pageParams, SpecialResearchActivity.this);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // No request is sent when the server reported no more pages; message 1, delivered
                // after 1000 ms, closes the spinner and shows the toast.
                if (!HAS_MORE) {
                    handler.sendEmptyMessageDelayed(1, 1000);
                } else {
                    // Cleared so that this response is appended at the end rather than prepended.
                    IS_PULL_DOWN = false;
                    pageParams.setAct(2);
                    pageParams.setMinId(MIN_ID);
                    pageParams.setPageSize(6);
                    netManager.getSpecialRes(pageParams, SpecialResearchActivity.this);
                }
            }
        });
    }

    public void initData() {
        pageParams = new PageParamsBean();
        // The first request goes out with a fresh PageParamsBean and no act or ids set; since list
        // is still empty, its response sets both bounds.
        netManager.getSpecialRes(pageParams, this);
    }

    @Override
    public void onSuccess(int requestCode, int statusCode, BaseRequestData<?> result) {
        int code = result.getCode();
        String msg = result.getMsg();
        // Any other request code or business code leaves the list and bounds unchanged.
        if (code == 10000 && requestCode == 1081) {
            SpecialResearchBean bean = (SpecialResearchBean) result.getData();
            showSpecReaesarchView(bean);
        }

    }

    @Override
    public void onFinish(int resultCode, int errorCode, String errorMessage) {
        // Only these two error codes close the spinner and show the network toast.
        if (errorCode == NetRequestContent.NET_WORK_ERROR || errorCode == NetRequestContent.REQUEST_FAIL) {
            stopRefresh();
            Toast.makeText(context, "网络连接错误", Toast.LENGTH_SHORT).show();
        }
    }

    private void showSpecReaesarchView(SpecialResearchBean bean) {
        if (bean != null) {
            // A hasMore of 1 gives true; any other value gives false.
            HAS_MORE = bean.getHasMore() == 1 ? true : false;
            // Each pull moves only its own bound; the first page sets both.
            if (!IS_PULL_DOWN || list.isEmpty()) {
                // Example: the first page returns min 10 and max 20 into an empty list, so both
                // are set; a later pull-down returning max 25 sets MAX_ID to 25 and keeps MIN_ID
                // at 10.
                MIN_ID = bean.getMinId();
            }
            if (IS_PULL_DOWN || list.isEmpty()) {
                MAX_ID = bean.getMaxId();
            }
            // Overwritten by every response, so the button always opens the latest value.
            instruction = bean.getInstruction();
            List<SpecialResearchBean.ContentListBean> contentList = bean.getContentList();
            // Runs after the bounds are updated because the isEmpty checks above must see the list
            // before this page is added; in the other order the first page would set only one
            // bound.
            setAdapter(contentList);

        }

    }

    private void setAdapter(List<SpecialResearchBean.ContentListBean> contentList) {
        // The spinner is closed first, whatever the page contains.
        stopRefresh();
        if (list != null) {
            // Registered on every response, so the list shows the empty view whenever it has no
            // rows.
            setEmptyView();
            if (IS_PULL_DOWN) {
                // Prepends without replacing the instance the adapter holds; for example, list [A,
                // B] and page [X, Y] become [X, Y, A, B].
                List<SpecialResearchBean.ContentListBean> tempList = new ArrayList<SpecialResearchBean.ContentListBean>();
                tempList.addAll(list);
                list.clear();
                list.addAll(contentList);
                list.addAll(tempList);
                tempList.clear();
                // Reset so that the next response appends unless another pull-down sets it again.
                IS_PULL_DOWN = false;
            } else {
                list.addAll(contentList);
            }
            if (specialResearchAdapter != null) {
                specialResearchAdapter.notifyDataSetChanged();
            } else {
                // Created only on the first response and bound to list; every later response only
                // notifies it.
                specialResearchAdapter = new CommonAdapter<SpecialResearchBean.ContentListBean>(context, R.layout.item_special_research, list) {
                    @Override
                    protected void convert(ViewHolder viewHolder, SpecialResearchBean.ContentListBean item, int position) {
                        View view = viewHolder.getConvertView();
                        showItemView(view, item);
                    }
                };
                pullToRefreshListView.setAdapter(specialResearchAdapter);

            }
        }
    }

    /**
     * 显示列表项内容
     *
     * @param view
     * @param item
     */
    private void showItemView(View view, SpecialResearchBean.ContentListBean item) {
        TextView tv_PublishDate = (TextView) view.findViewById(R.id.tv_PublishDate);
        TextView tv_PublishTitle = (TextView) view.findViewById(R.id.tv_PublishTitle);
        TextView tv_NoticeDesc = (TextView) view.findViewById(R.id.tv_NoticeDesc);
        TextView tv_ReadNum = (TextView) view.findViewById(R.id.tv_ReadNum);
        TextView tv_MsgNum = (TextView) view.findViewById(R.id.tv_MsgNum);
        TextView tv_ZhanNum = (TextView) view.findViewById(R.id.tv_ZhanNum);
        String time = item.getTime();
        String url = item.getUrl();
        String description = item.getDescription();
        String viewNum = item.getViewNum();
        String title = item.getTitle();
        String commentNum = item.getCommentNum();
        String praiseNum = item.getPraiseNum();
        if (!TextUtils.isEmpty(time)) {
            tv_PublishDate.setText(time);
        }
        // Empty fields are set to an empty string, so a reused row view does not keep the previous
        // item's text.
        if (!TextUtils.isEmpty(title)) {
            tv_PublishTitle.setText(title);
        } else {
            tv_PublishTitle.setText("");
        }
        if (!TextUtils.isEmpty(description)) {
            tv_NoticeDesc.setText(description);
        } else {
            tv_NoticeDesc.setText("");
        }
        if (!TextUtils.isEmpty(viewNum)) {
            tv_ReadNum.setText(viewNum);
        } else {
            tv_ReadNum.setText("");
        }
        if (!TextUtils.isEmpty(commentNum)) {
            tv_MsgNum.setText(commentNum);
        } else {
            tv_MsgNum.setText("");
        }
        if (!TextUtils.isEmpty(praiseNum)) {
            tv_ZhanNum.setText(praiseNum);
        } else {
            tv_ZhanNum.setText("");
        }
        CommonFun.showWebPage(context, view, url);
    }

    /**
     * 刷新时关闭刷新
     */
    private void stopRefresh() {
        // onRefreshComplete is called only while a refresh is showing, so calls after the first
        // load, with no pull in progress, do nothing.
        if (pullToRefreshListView.isRefreshing()) {
            pullToRefreshListView.onRefreshComplete();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_PublishKnow:
                CommonFun.showIntentWeb(context, instruction);
                break;
            default:
                break;
        }
    }

    /**
     * Handler() binds to the looper of the thread that builds the activity, so handleMessage runs
     * on the UI thread where views may be touched; it ignores msg.what.
     */
    private Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            stopRefresh();
            // HAS_MORE is checked again, so the toast appears only if no response has reported
            // more pages since the message was scheduled.
            if (!HAS_MORE) {
                Toast.makeText(context, "没有更多文章了哟", Toast.LENGTH_SHORT).show();
            }

        }
    };

    /**
     * Each call registers the view with the list and sets the same image and message again.
     */
    private void setEmptyView() {
        pullToRefreshListView.setEmptyView(emptyView);
        emptyView.setEmptyImgRes(R.mipmap.result_icon_information);
        emptyView.setCenterEmptyMsg("暂无投稿，快来投稿吧！");
        emptyView.setEmptyImgVisible(true);
    }
}

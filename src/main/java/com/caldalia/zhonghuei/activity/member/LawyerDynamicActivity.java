/*
 * Shows the user's own feed in a pull-to-refresh list that is paged by item id. initUI asks for
 * the first page with a fresh PageParamsBean. A pull-down asks for newer items from MAX_ID (act
 * 1), and a pull-up asks for older items from MIN_ID (act 2), each 6 at a time. showDymic updates
 * the cursors, and setAdapter prepends or appends into contentList, which backs a single
 * DynamicListAdapter. IS_PULL_DOWN carries the direction from the refresh listener to the response
 * handler. Coming back from the publish screen clears the list and reloads the first page.
 */
package com.caldalia.zhonghuei.activity.member;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.caldalia.zhonghuei.R;
import com.caldalia.zhonghuei.activity.operation.PublishDynamicActivity;
import com.caldalia.zhonghuei.adapter.DynamicListAdapter;
import com.caldalia.zhonghuei.app.RequestNetManager;
import com.caldalia.zhonghuei.base.BaseActivity;
import com.caldalia.zhonghuei.base.BaseRequestData;
import com.caldalia.zhonghuei.bean.DyncmicListBean;
import com.caldalia.zhonghuei.bean.PageParamsBean;
import com.caldalia.zhonghuei.util.NetRequestContent;
import com.caldalia.zhonghuei.network.requestInner.IRequestResultCallBack;
import com.caldalia.zhonghuei.utils.ExpandViewTouchUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 律师动态
 *
 */
public class LawyerDynamicActivity extends BaseActivity implements IRequestResultCallBack {

    private ImageView img_back;
    private PullToRefreshListView lawyerDynamic_list;
    private Context context;
    private RequestNetManager netManager;
    /**
     * Changed only in place, with clear and addAll, and then the adapter built from this list is
     * notified.
     */
    private List<DyncmicListBean.ContentListBean> contentList = new ArrayList<>();
    private DynamicListAdapter adapter;
    private PageParamsBean paramsBean;
    /**
     * Kept as the String from the response and parsed to int for pull-down; it stays null until a
     * page has loaded.
     */
    private String MAX_ID;
    /**
     * Cursor for pull-up requests, taken from the first page and from each later pull-up response.
     */
    private int MIN_ID;
    private boolean HAS_MORE;
    /**
     * Set just before a pull-down request. Cleared after a pull-down page is merged or after a
     * response code other than 10000.
     */
    private boolean IS_PULL_DOWN =false;
    private int INTENT_CODE = 1000;
    private TextView tv_PublishDynamic;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lawyer_dynamic);
        context = this;
        netManager = RequestNetManager.getInstance();
        initUI();
    }

    /**
     * 控件初始化
     */
    private void initUI() {
        img_back = (ImageView) findViewById(R.id.img_back);
        lawyerDynamic_list = (PullToRefreshListView) findViewById(R.id.lawyerDynamic_list);
        tv_PublishDynamic = (TextView) findViewById(R.id.tv_PublishDynamic);
        // BOTH turns on pull-down (newer items) and pull-up (older items) at the same time.
        lawyerDynamic_list.setMode(PullToRefreshBase.Mode.BOTH);
        paramsBean = new PageParamsBean();
        //请求律师动态
        netManager.getMyFeedList(paramsBean, LawyerDynamicActivity.this);
        //发布动态
        tv_PublishDynamic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context,PublishDynamicActivity.class);
                // Started for a result so onActivityResult can reload the feed; any result code
                // triggers the reload.
                startActivityForResult(intent,INTENT_CODE);
            }
        });
        //返回按钮
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //扩大点击区域
        ExpandViewTouchUtil.expandViewTouchDelegate(img_back, 20, 20, 20, 20);
        lawyerDynamic_list.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // No page has loaded yet, so the first page is requested again. IS_PULL_DOWN stays
                // false, and the response is appended to the empty list.
                if (MAX_ID == null) {
                    paramsBean = new PageParamsBean();
                    netManager.getMyFeedList(paramsBean, LawyerDynamicActivity.this);
                    return;
                }
                IS_PULL_DOWN = true;
                paramsBean.setAct(1);
                paramsBean.setPageSize(6);
                // parseInt throws NumberFormatException if the server's maxId is not a decimal
                // integer.
                paramsBean.setMaxId(Integer.parseInt(MAX_ID));
                netManager.getMyFeedList(paramsBean, LawyerDynamicActivity.this);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                if (!HAS_MORE) {
                    // No request is sent. Message 1 after 2000 ms stops the spinner and shows the
                    // "no more" toast, so the indicator stays visible for two seconds.
                    handler.sendEmptyMessageDelayed(1, 2000);
                } else {
                    paramsBean.setAct(2);
                    paramsBean.setMinId(MIN_ID);
                    paramsBean.setPageSize(6);
                    netManager.getMyFeedList(paramsBean, LawyerDynamicActivity.this);
                }

            }
        });
    }


    /**
     * 请求成功的回掉
     */
    @Override
    public void onSuccess(int requestCode, int statusCode, BaseRequestData<?> result) {
        int code = result.getCode();
        String msg = result.getMsg();
        if (code==10000){
            DyncmicListBean bean = (DyncmicListBean) result.getData();
            showDymic(bean);
        } else {
            // A response code other than 10000 ends the refresh silently and clears the pull-down
            // flag so the next response is not prepended.
            IS_PULL_DOWN = false;
            stopRefresh();
        }
    }

    /**
     * 请求失败的回掉
     */
    @Override
    public void onFinish(int resultCode, int errorCode, String errorMessage) {
        // Only these two error codes stop the spinner and show a toast; other errors leave the
        // refresh indicator running.
        if (errorCode==NetRequestContent.NET_WORK_ERROR||errorCode==NetRequestContent.REQUEST_FAIL){
            //有可能处理请求返回不成功，关闭刷新的页面
            stopRefresh();
            Toast.makeText(context,"网络连接错误",Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * handler关闭刷新
     */
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            stopRefresh();
            if (!HAS_MORE){
                Toast.makeText(context,"没有更多动态了呦",Toast.LENGTH_SHORT).show();
            }
        }
    };

    /**
     * 展示动态信息
     * @param bean
     */
    private void showDymic(DyncmicListBean bean) {
        if (bean!=null){
            // Only hasMore == 1 allows further pull-up requests. Any other value stops paging.
            // A pull-down moves only MAX_ID and a pull-up only MIN_ID; the first page sets both.
            if (!IS_PULL_DOWN || contentList.isEmpty()) {
                // Example: a first page with hasMore 1 and minId 20 sets HAS_MORE true and MIN_ID
                // 20; a later pull-up that returns hasMore 0 and minId 10 sets HAS_MORE false and
                // MIN_ID 10.
                HAS_MORE = bean.getHasMore()==1?true:false;
                MIN_ID = bean.getMinId();
            }
            if (IS_PULL_DOWN || contentList.isEmpty()) {
                // Example: after a first page with maxId "40", a pull-down that returns "45" moves
                // MAX_ID to "45", while pull-ups leave it at "40".
                MAX_ID = bean.getMaxId();
            }
            List<DyncmicListBean.ContentListBean> list = bean.getContentList();
            setAdapter(list);
        }
    }

    /**
     * 设置adapter
     * @param list
     */
    private void setAdapter(List<DyncmicListBean.ContentListBean> list) {
        // Called first, so the spinner stops even when the page holds no list.
        stopRefresh();
        if (list != null) {
            if (IS_PULL_DOWN) {
                // Copies the current items out so the new page can be put first and the old items
                // added after it.
                List<DyncmicListBean.ContentListBean> tempList = new ArrayList<>();
                //下拉时应该展示在上面
                tempList.addAll(contentList);
                contentList.clear();
                contentList.addAll(list);
                contentList.addAll(tempList);
                tempList.clear();
                IS_PULL_DOWN = false;
            } else {
                contentList.addAll(list);
            }

            // The adapter is made once; later pages only notify it, because it reads the same
            // contentList.
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            } else {
                adapter = new DynamicListAdapter(context, contentList);
                lawyerDynamic_list.setAdapter(adapter);
            }
        }
    }

    /**
     * 停止刷新
     */
    private void stopRefresh() {
        // onRefreshComplete is called only during an active refresh; the first page load happens
        // without one.
        if (lawyerDynamic_list.isRefreshing()) {
            lawyerDynamic_list.onRefreshComplete();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode==INTENT_CODE) {
            // With the list empty, showDymic resets HAS_MORE, MIN_ID and MAX_ID from the reloaded
            // first page, and the existing adapter is notified.
            contentList.clear();
            paramsBean = new PageParamsBean();
            netManager.getMyFeedList(paramsBean, LawyerDynamicActivity.this);
        }
    }
}

/*
 * Shows a paged list of phone consultation records with a running total, loading newer entries on
 * pull-down and older ones on pull-up. onCreateView wires the views and sends the first request.
 * Each reply comes back through onSuccess, which passes the bean to showView to update the paging
 * state and then to setAdapter to merge rows into the shared list. MAX_ID, MIN_ID, HAS_MORE and
 * IS_PULL_DOWN are shared by the refresh listener and the reply path. IS_PULL_DOWN must be set
 * before a request so that its reply is put in front of the existing rows.
 */
package com.caldalia.zhonghuei.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import androidx.fragment.app.Fragment;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.caldalia.zhonghuei.R;
import com.caldalia.zhonghuei.app.RequestNetManager;
import com.caldalia.zhonghuei.base.BaseRequestData;
import com.caldalia.zhonghuei.bean.PageParamsBean;
import com.caldalia.zhonghuei.bean.TelAnswerBean;
import com.caldalia.zhonghuei.config.ImageLoaderConfig;
import com.caldalia.zhonghuei.network.requestInner.IRequestResultCallBack;
import com.caldalia.zhonghuei.weight.BaseEmptyView;
import de.hdodenhof.circleimageview.CircleImageView;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class MyTelAnswerFragment extends Fragment implements IRequestResultCallBack {

    private RequestNetManager netManager;
    private Context context;
    /**
     * MAX_ID holds the max id from the replies and is sent with pull-down requests; MIN_ID holds
     * the min id and is sent with pull-up requests. Both stay 0 until the first page arrives.
     */
    private int MAX_ID, MIN_ID;
    private PageParamsBean params;
    private TextView tv_ServiceNum;
    /**
     * HAS_MORE is false until a reply says otherwise, so a pull-up before the first page sends no
     * request. IS_PULL_DOWN marks the request in flight as a pull-down and is cleared once its
     * reply is merged or the request fails.
     */
    private boolean HAS_MORE, IS_PULL_DOWN;
    /**
     * The adapter is built on this same list object, so the list must be changed in place and
     * never reassigned, or notifyDataSetChanged will not show the change.
     */
    private List<TelAnswerBean.ContentListBean> list = new ArrayList<>();
    private PullToRefreshListView lv_Recorder;
    private ImageLoader imageLoader;
    private BaseEmptyView emptyView;
    private CommonAdapter<TelAnswerBean.ContentListBean> adapter;

    /**
     * Posted only from pull-up when HAS_MORE is false, and the message id is not checked. After
     * the delay it dismisses the pull-up indicator and tells the user there is nothing more.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            stopRefresh();
            if (!HAS_MORE) {
                Toast.makeText(context, "没有更多数据了哟", Toast.LENGTH_SHORT).show();
            }
        }
    };

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.work_recorder_fragment, null);
        context = getContext();
        netManager = RequestNetManager.getInstance();
        imageLoader = ImageLoader.getInstance();
        initView(view);
        initData();
        return view;
    }

    private void initView(View view) {
        lv_Recorder = (PullToRefreshListView) view.findViewById(R.id.lv_Recorder);
        lv_Recorder.setMode(PullToRefreshBase.Mode.BOTH);
        tv_ServiceNum = (TextView) view.findViewById(R.id.tv_ServiceNum);

        emptyView = new BaseEmptyView(context);
        emptyView.setGravity(Gravity.CENTER);
        ViewGroup parentView = (ViewGroup) lv_Recorder.getParent();
        // The empty view is added beside the list in the same parent so it is already in the
        // layout when setEmptyView registers it.
        parentView.addView(emptyView);
        lv_Recorder.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Set before the request so that setAdapter puts the reply ahead of the current
                // rows and showView updates only MAX_ID.
                IS_PULL_DOWN = true;
                // params is one reused object, so a field set by an earlier request, such as minId
                // after a pull-up, is still set when the other kind of request is sent.
                params.setAct(1);//获取最新数据
                params.setPageSize(6);
                params.setMaxId(MAX_ID);
                netManager.getTelQuestionList(params, MyTelAnswerFragment.this);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                if (!HAS_MORE) {
                    // No request is sent. The 1000 ms delay keeps the pull indicator showing
                    // briefly before the handler closes it.
                    handler.sendEmptyMessageDelayed(1, 1000);
                } else {
                    params.setAct(2);//加载更多
                    params.setMinId(MIN_ID);
                    params.setPageSize(6);
                    netManager.getTelQuestionList(params, MyTelAnswerFragment.this);
                }
            }
        });
    }

    private void initData() {
        // The first page is requested with a fresh bean on which none of act, maxId, minId or
        // pageSize is set. Clearing the list and the adapter makes setAdapter build a new adapter.
        params = new PageParamsBean();
        list.clear();
        adapter = null;
        netManager.getTelQuestionList(params, this);
    }

    @Override
    public void onSuccess(int requestCode, int statusCode, BaseRequestData<?> result) {
        int code = result.getCode();
        String msg = result.getMsg();
        // Only code 10000 on request 1082 reaches the list; any other code ends the refresh and
        // shows msg if it is non-empty.
        if (code == 10000) {
            if (requestCode == 1082) {
                TelAnswerBean bean = (TelAnswerBean) result.getData();
                showView(bean);
            }
        } else {
            stopRefresh();
            IS_PULL_DOWN = false;
            if (!TextUtils.isEmpty(msg)) {
                Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onFinish(int resultCode, int errorCode, String errorMessage) {
        // Clears IS_PULL_DOWN so that a later pull-up reply is not merged as if it were a
        // pull-down.
        stopRefresh();
        IS_PULL_DOWN = false;
    }

    private void showView(TelAnswerBean bean) {
        if (bean != null) {
            // A pull-down response replaces only MAX_ID, a pull-up only HAS_MORE and MIN_ID; the
            // first page sets all three.
            if (!IS_PULL_DOWN || list.isEmpty()) {
                HAS_MORE = (bean.getHasMore() == 1) ? true : false;
                MIN_ID = bean.getMinId();
            }
            if (IS_PULL_DOWN || list.isEmpty()) {
                MAX_ID = bean.getMaxId();
            }
            String total = bean.getTotal();
            List<TelAnswerBean.ContentListBean> contentList = bean.getContentList();
            tv_ServiceNum.setText("累计共处理" + total + "次");
            setAdapter(contentList);
        }
    }

    private void setAdapter(List<TelAnswerBean.ContentListBean> contentList) {
        // Stopped first so the indicator closes even when contentList is null. A null list leaves
        // the rows, the empty view and IS_PULL_DOWN as they were.
        stopRefresh();
        if (contentList != null) {
            // Registered only once a content list arrives, so the placeholder does not appear
            // while the first request is still pending.
            setEmptyView();
            if (IS_PULL_DOWN) {
                // Pull-down replies go in front: with rows [c, d] and a reply [a, b], the list
                // becomes [a, b, c, d]. The copy is needed because the list is cleared before the
                // reply is added.
                List<TelAnswerBean.ContentListBean> tempList = new ArrayList<>();
                tempList.addAll(list);
                list.clear();
                list.addAll(contentList);
                list.addAll(tempList);
                tempList.clear();
                IS_PULL_DOWN = false;
            } else {
                list.addAll(contentList);
            }
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            } else {
                adapter = new CommonAdapter<TelAnswerBean.ContentListBean>(context, R.layout.item_service_tel_answer, list) {
                    @Override
                    protected void convert(ViewHolder viewHolder, TelAnswerBean.ContentListBean item, final int position) {
                        View view = viewHolder.getConvertView();
                        showItemView(view, item);
                    }
                };
                lv_Recorder.setAdapter(adapter);
            }
        }
    }

    /**
     * Empty text fields clear their TextView; the head image is always requested, with
     * the lawyer icon as default.
     */
    private void showItemView(View view, TelAnswerBean.ContentListBean item) {
        if (item != null) {
            TextView tv_UserName = (TextView) view.findViewById(R.id.tv_UserName);
            TextView tv_CreateTime = (TextView) view.findViewById(R.id.tv_CreateTime);
            TextView tv_TelContent = (TextView) view.findViewById(R.id.tv_TelContent);
            CircleImageView img_UserHead = (CircleImageView) view.findViewById(R.id.img_UserHead);

            String headimgurl = item.getHeadimgurl();
            imageLoader.displayImage(headimgurl, img_UserHead, ImageLoaderConfig.getDefaultOption(R.mipmap.icon_head_lawyer));

            // Each field is written on every bind, even with an empty string, so a recycled row
            // view keeps no text from the item it showed before.
            String userName = item.getUserName();
            if (!TextUtils.isEmpty(userName))
                tv_UserName.setText(userName);
            else
                tv_UserName.setText("");

            String createTime = item.getCreateTime();
            if (!TextUtils.isEmpty(createTime))
                tv_CreateTime.setText(createTime);
            else
                tv_CreateTime.setText("");

            String content = item.getContent();
            if (!TextUtils.isEmpty(content))
                tv_TelContent.setText(content);
            else
                tv_TelContent.setText("");
        }
    }


    private void stopRefresh() {
        // The isRefreshing check makes repeat calls harmless when several paths, such as the
        // handler, an error, onFinish and setAdapter, end the same refresh.
        if (lv_Recorder.isRefreshing()) {
            lv_Recorder.onRefreshComplete();
        }
    }

    //设置空布局
    private void setEmptyView() {
        lv_Recorder.setEmptyView(emptyView);
        emptyView.setEmptyImgRes(R.mipmap.result_icon_information);
        emptyView.setCenterEmptyMsg("暂无最新电话咨询");
        emptyView.setEmptyImgVisible(true);
    }

}

/*
 * Shows a paged list of user evaluations with a total count, loaded through RequestNetManager with
 * this activity as the result callback. onCreate builds the views and then sends the first page
 * request with a fresh PageParamsBean, and the pull gestures on the list reuse that same bean for
 * later requests. A successful reply for request code 1081 goes to showEvaluteInfo, which updates
 * the paging fields, and then to setAdapter, which merges the rows into the one list behind the
 * adapter. The refresh indicator is stopped when rows are merged, when a reply is refused, and by
 * a delayed handler message when no older rows remain.
 */
package com.caldalia.zhonghuei.activity.member;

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
import com.caldalia.zhonghuei.app.RequestNetManager;
import com.caldalia.zhonghuei.base.BaseActivity;
import com.caldalia.zhonghuei.base.BaseRequestData;
import com.caldalia.zhonghuei.bean.PageParamsBean;
import com.caldalia.zhonghuei.bean.UserEvaluateBean;
import com.caldalia.zhonghuei.config.ImageLoaderConfig;
import com.caldalia.zhonghuei.network.requestInner.IRequestResultCallBack;
import com.caldalia.zhonghuei.utils.ExpandViewTouchUtil;
import com.caldalia.zhonghuei.weight.BaseEmptyView;
import de.hdodenhof.circleimageview.CircleImageView;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Paged list of user evaluations. Pull-down asks for newer rows (act 1, from MAX_ID), pull-up asks
 * for older rows (act 2, from MIN_ID), six per page. Newer rows go to the top of the same list and
 * older rows to the bottom.
 */
public class UserEvaluateActivity extends BaseActivity implements IRequestResultCallBack {

    private Context context;
    private RequestNetManager netManager;
    private ImageLoader imageloader;
    private ImageView img_back;
    private PullToRefreshListView lv_UserEvaluate;
    private TextView tv_Totle;
    /**
     * Backs the adapter for its whole life: it is only cleared and refilled, never reassigned, so
     * notifyDataSetChanged sees every merge.
     */
    private List<UserEvaluateBean.ContentListBean> list = new ArrayList<>();
    private CommonAdapter<UserEvaluateBean.ContentListBean> adapter;
    private BaseEmptyView emptyView;
    /**
     * MAX_ID is replaced by the first page and each pull-down response, and MIN_ID and HAS_MORE by
     * each one that is not a pull-down, so each pull continues from its own end of the list.
     */
    private int MAX_ID;
    private int MIN_ID;
    private boolean HAS_MORE;
    /**
     * Created once in initData and reused by both pull listeners, so a field set by one kind of
     * pull (such as maxId) stays set in later requests of the other kind.
     */
    private PageParamsBean pageParamsBean;
    /**
     * Set only by pull-down and cleared in setAdapter or on an error code, so it marks which kind of response is being
     * merged.
     */
    private boolean IS_PULL_DOWN; //是否是下拉刷新

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_evaluate);
        context = this;
        netManager = RequestNetManager.getInstance();
        imageloader = ImageLoader.getInstance();
        initUI();
        initData();

    }

    /**
     * Sends the first page with the bean's default settings. Its reply arrives with IS_PULL_DOWN
     * false and an empty list, so it sets MAX_ID, MIN_ID and HAS_MORE together.
     */
    public void initData() {
        pageParamsBean = new PageParamsBean();
        netManager.getUserEvaluateList(pageParamsBean, this);
    }

    private void initUI() {
        img_back = (ImageView) findViewById(R.id.img_back);
        lv_UserEvaluate = (PullToRefreshListView) findViewById(R.id.lv_UserEvaluate);
        lv_UserEvaluate.setMode(PullToRefreshBase.Mode.BOTH);
        tv_Totle = (TextView) findViewById(R.id.tv_Totle);
        //设置占位图
        emptyView = new BaseEmptyView(context);
        emptyView.setGravity(Gravity.CENTER);
        // The placeholder is added to the list view's parent so that setEmptyView can show it in
        // place of the list. It is attached to the list only once a reply is shown.
        ViewGroup parentView = (ViewGroup) lv_UserEvaluate.getParent();
        parentView.addView(emptyView);
        //设置占位图 end

        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ExpandViewTouchUtil.expandViewTouchDelegate(img_back, 20, 20, 20, 20);
        lv_UserEvaluate.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Set before sending so the reply is merged at the top. Example: with MAX_ID 40
                // the request carries act 1 and maxId 40.
                IS_PULL_DOWN = true;
                pageParamsBean.setAct(1);
                pageParamsBean.setPageSize(6);
                pageParamsBean.setMaxId(MAX_ID);
                netManager.getUserEvaluateList(pageParamsBean, UserEvaluateActivity.this);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // With no older rows left, no request is sent. The message fires after 1000 ms, so
                // the pull indicator shows briefly before it is stopped. HAS_MORE is false until
                // the first page reply arrives, so an early pull-up only leads to the toast.
                if (!HAS_MORE) {
                    handler.sendEmptyMessageDelayed(1, 1000);
                    return;
                }
                pageParamsBean.setAct(2);
                pageParamsBean.setMinId(MIN_ID);
                pageParamsBean.setPageSize(6);
                netManager.getUserEvaluateList(pageParamsBean, UserEvaluateActivity.this);

            }
        });
    }

    /**
     * Handles only the delayed pull-up message and ignores msg.what. It stops the indicator and
     * shows the toast only if HAS_MORE is still false when the message is delivered.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            stopRefresh();
            if (!HAS_MORE) {
                Toast.makeText(context, "没有更多用户评价了", Toast.LENGTH_SHORT).show();
            }

        }
    };

    @Override
    public void onSuccess(int requestCode, int statusCode, BaseRequestData<?> result) {
        int code = result.getCode();
        String msg = result.getMsg();
        // Only code 10000 counts as success. Any other code stops the indicator, drops a pending
        // pull-down flag so the next reply is not placed at the top, and shows the server message
        // if it is not empty.
        if (code == 10000) {
            if (requestCode == 1081) {
                UserEvaluateBean bean = (UserEvaluateBean) result.getData();
                showEvaluteInfo(bean);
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

    }

    private void showEvaluteInfo(UserEvaluateBean bean) {
        if (bean != null) {
            // Example: a first page with maxId 40, minId 35 and hasMore 1 sets MAX_ID 40, MIN_ID
            // 35 and HAS_MORE true. A later pull-down with maxId 45 moves only MAX_ID to 45, and a
            // pull-up with minId 30 moves only MIN_ID and HAS_MORE.
            if (IS_PULL_DOWN || list.isEmpty()) {
                MAX_ID = bean.getMaxId();
            }
            if (!IS_PULL_DOWN) {
                MIN_ID = bean.getMinId();
                HAS_MORE = (bean.getHasMore() == 1) ? true : false;
            }
            String total = bean.getTotal();
            // The total text is replaced on every shown reply, whichever end of the list it came
            // from.
            tv_Totle.setText("共" + total + "条记录");
            List<UserEvaluateBean.ContentListBean> contentList = bean.getContentList();
            setAdapter(contentList);
        }
    }

    private void setAdapter(List<UserEvaluateBean.ContentListBean> contentList) {
        // The indicator is stopped and the placeholder attached before the merge. The list view
        // shows the placeholder only while the adapter has no rows.
        stopRefresh();
        setEmptyView();
        // After a pull-down the new rows are placed before the rows already shown. Example: list
        // [a, b] and response [c] give [c, a, b].
        if (IS_PULL_DOWN) {
            List<UserEvaluateBean.ContentListBean> tempList = new ArrayList<>();
            tempList.addAll(contentList);
            tempList.addAll(list);
            list.clear();
            list.addAll(tempList);
            tempList.clear();
            // Cleared here so the next reply is appended at the bottom, unless another pull-down
            // starts first.
            IS_PULL_DOWN = false;
        } else {
            list.addAll(contentList);
        }
        // The adapter is created on the first reply over this same list object, so later replies
        // only need to notify it.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        } else {
            adapter = new CommonAdapter<UserEvaluateBean.ContentListBean>(context, R.layout.item_user_evaluate, list) {
                @Override
                protected void convert(ViewHolder viewHolder, UserEvaluateBean.ContentListBean item, int position) {
                    View view = viewHolder.getConvertView();
                    showItemView(view, item);
                }
            };
            lv_UserEvaluate.setAdapter(adapter);
        }
    }

    /**
     * Looks up the row's views on each bind. The five star views are held in order, so index i is
     * star i+1.
     */
    private void showItemView(View view, UserEvaluateBean.ContentListBean item) {
        if (item != null) {
            CircleImageView img_UserHead = (CircleImageView) view.findViewById(R.id.img_UserHead);
            TextView tv_UserName = (TextView) view.findViewById(R.id.tv_UserName);
            TextView tv_CreateTime = (TextView) view.findViewById(R.id.tv_CreateTime);
            TextView tv_EvaluateContent = (TextView) view.findViewById(R.id.tv_EvaluateContent);
            ImageView img_Start1 = (ImageView) view.findViewById(R.id.img_Start1);
            ImageView img_Start2 = (ImageView) view.findViewById(R.id.img_Start2);
            ImageView img_Start3 = (ImageView) view.findViewById(R.id.img_Start3);
            ImageView img_Start4 = (ImageView) view.findViewById(R.id.img_Start4);
            ImageView img_Start5 = (ImageView) view.findViewById(R.id.img_Start5);
            ImageView[] starts = {img_Start1, img_Start2, img_Start3, img_Start4, img_Start5};
            //getData;
            String headimgurl = item.getHeadimgurl();
            String comment = item.getComment();
            String createTime = item.getCreateTime();
            String starLevel = item.getStarLevel();
            String userName = item.getUserName();
            // The default option supplies the lawyer head icon for rows whose image is missing or
            // still loading.
            imageloader.displayImage(headimgurl, img_UserHead, ImageLoaderConfig.getDefaultOption(R.mipmap.icon_head_lawyer));
            // Each text is set only for a non-empty value, so an empty one leaves whatever text
            // the row view already holds.
            if (!TextUtils.isEmpty(createTime)) {
                tv_CreateTime.setText(createTime);
            }
            if (!TextUtils.isEmpty(userName)) {
                tv_UserName.setText(userName);
            }
            if (!TextUtils.isEmpty(comment)) {
                tv_EvaluateContent.setText(comment);
            }
            // starLevel must parse as an int from 0 to 5; an empty one counts as 0. A non-numeric
            // value throws NumberFormatException.
            int startNum = TextUtils.isEmpty(starLevel) ? 0 : Integer.parseInt(starLevel);
            // The first startNum stars get the filled image and the rest the empty one, so a
            // reused row keeps no stars of its last item. Example: "3" fills stars 1 to 3.
            for (int i = 0; i < starts.length; i++) {
                starts[i].setImageResource(i < startNum ? R.mipmap.list_khpj_icon_sc_hs : R.drawable.icon_default_square);
            }
        }
    }

    /**
     * Completes a pull only while one is running, so it can also be called for the first page,
     * when no pull gesture has started.
     */
    private void stopRefresh() {
        if (lv_UserEvaluate.isRefreshing()) {
            lv_UserEvaluate.onRefreshComplete();
        }
    }

    /**
     * Re-applied on each reply; it sets the list's empty view and that view's image and message.
     */
    private void setEmptyView() {
        lv_UserEvaluate.setEmptyView(emptyView);
        emptyView.setEmptyImgRes(R.mipmap.result_icon_information);
        emptyView.setCenterEmptyMsg("暂无最新用户评价");
        emptyView.setEmptyImgVisible(true);
    }
}

/*
 * Lists the lawyer's customers in a pull-to-refresh list that loads pages from the server.
 * initData sends the first request with a fresh PageParamsBean. A pull-down sends act 1 with
 * MAX_ID, and a pull-up sends act 2 with MIN_ID, both with a page size of 6. Each success goes to
 * showCustomer, which updates the cursors, and then to setAdapter, which merges the rows into the
 * single list behind one adapter. IS_PULL_DOWN is set by the pull-down listener and read by both
 * methods to choose between prepending and appending, then cleared.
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
import com.caldalia.zhonghuei.bean.MyCustomerListBean;
import com.caldalia.zhonghuei.bean.PageParamsBean;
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
 * descr:我的客户
 */

public class MyCustomerActivity extends BaseActivity implements IRequestResultCallBack {


    private Context context;
    private ImageView img_back;
    private RequestNetManager netManager;
    private ImageLoader imageLoader;
    private PageParamsBean pageParamsBean;
    /**
     * The only store of loaded rows; setAdapter changes it in place and then notifies the adapter.
     */
    private List<MyCustomerListBean.ContentListBean> list = new ArrayList<>();

    private PullToRefreshListView lv_MyCustomer;
    private CommonAdapter<MyCustomerListBean.ContentListBean> adapter;
    /**
     * False until a response says otherwise, so a pull-up before the first page arrives sends no
     * request and only shows the no-more message.
     */
    private boolean HAS_MORE;
    private int MAX_ID;
    private int MIN_ID;
    private boolean IS_PULL_DOWN; //是否下拉刷新
    private BaseEmptyView emptyView;

    //停止刷新，没有更多数据时提示
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            stopRefresh();
            // HAS_MORE reflects the latest response that was not a pull-down.
            if(!HAS_MORE){
                Toast.makeText(MyCustomerActivity.this.context, "没有更多数据了哟", Toast.LENGTH_SHORT).show();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_customer);
        this.context = this;
        netManager = RequestNetManager.getInstance();
        imageLoader = ImageLoader.getInstance();
        initUI();
        initData();
    }

    //初始化UI
    private void initUI() {
        img_back = (ImageView) findViewById(R.id.img_back);
        lv_MyCustomer = (PullToRefreshListView) findViewById(R.id.lv_MyCustomer);
        // BOTH enables pull-down at the top and pull-up at the bottom.
        lv_MyCustomer.setMode(PullToRefreshBase.Mode.BOTH);

        emptyView = new BaseEmptyView(context);
        emptyView.setGravity(Gravity.CENTER);
        ViewGroup parentView = (ViewGroup)lv_MyCustomer.getParent();
        // The view is added now but attached as the list's empty view only in setEmptyView, after
        // the first successful response.
        parentView.addView(emptyView);

        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ExpandViewTouchUtil.expandViewTouchDelegate(img_back,20,20,20,20);

        //实现刷新监听
        lv_MyCustomer.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {

            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Set before the request so that showCustomer and setAdapter treat the response as
                // a pull-down.
                IS_PULL_DOWN = true;
                //下拉加载的时候加载最新的数据
                pageParamsBean.setAct(1);
                pageParamsBean.setPageSize(6);
                pageParamsBean.setMaxId(MAX_ID);
                netManager.getMyCustomerList(pageParamsBean,MyCustomerActivity.this);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                //上拉加载更多
                if(!HAS_MORE){
                    // Sends no request; the delay lets the pull-up indicator run for 1000 ms
                    // before the handler stops it.
                    handler.sendEmptyMessageDelayed(1,1000);
                }else{
                    pageParamsBean.setAct(2);
                    pageParamsBean.setMinId(MIN_ID);
                    pageParamsBean.setPageSize(6);
                    netManager.getMyCustomerList(pageParamsBean,MyCustomerActivity.this);
                }
            }
        });

    }

    //请求数据
    public void initData() {
        pageParamsBean = new PageParamsBean();
        // First page request with the bean's default fields; IS_PULL_DOWN is false, so its rows
        // are appended.
        netManager.getMyCustomerList(pageParamsBean,this);
    }

    @Override
    public void onSuccess(int requestCode, int statusCode, BaseRequestData<?> result) {
        String msg = result.getMsg();
        // A 10000 response for any request other than 1081 is ignored. Any other code stops the
        // indicator and clears the flag, so the next response is not merged as a pull-down.
        if(result.getCode() == 10000){
           if(requestCode == 1081){
               MyCustomerListBean myCustomer = (MyCustomerListBean) result.getData();
               showCustomer(myCustomer);
           }
        }else{
            stopRefresh();
            IS_PULL_DOWN = false;
        }
    }

    @Override
    public void onFinish(int resultCode, int errorCode, String errorMessage) {
        // Also clears the pull-down flag, so a failed pull-down does not make the next page
        // prepend.
        stopRefresh();
        IS_PULL_DOWN = false;
    }

    //显示我的客户
    private void showCustomer(MyCustomerListBean myCustomer) {
        if(myCustomer != null){
            // A pull-down response only moves MAX_ID; other responses set HAS_MORE and MIN_ID.
            if(!IS_PULL_DOWN){
                HAS_MORE = myCustomer.getHasMore() == 1;
                MIN_ID = myCustomer.getMinId();
            }
            // Example: the first page returns maxId 50, minId 45 and hasMore 1, and MAX_ID becomes
            // 50. A later pull-up leaves MAX_ID at 50 and moves MIN_ID. A pull-down moves only
            // MAX_ID and leaves HAS_MORE and MIN_ID alone.
            if(IS_PULL_DOWN || list.isEmpty()){
                MAX_ID = myCustomer.getMaxId();
            }
            myCustomer.getTotal();
            List<MyCustomerListBean.ContentListBean> contentList = myCustomer.getContentList();
            setAdapter(contentList);
        }
    }

    //设置加载数据
    private void setAdapter(List<MyCustomerListBean.ContentListBean> contentList) {
        // Stops the indicator before merging, whether the response came from a pull or from the
        // first load.
        stopRefresh();
        if (list != null){
            // Runs on every successful response, resetting the empty view's image and message each
            // time.
            setEmptyView();
            if(IS_PULL_DOWN){
                // A pull-down puts the new rows ahead of the old ones: existing rows [C, D] and a
                // response of [A, B] give [A, B, C, D].
                List<MyCustomerListBean.ContentListBean> tempList = new ArrayList<>();
                tempList.addAll(list);
                list.clear();
                list.addAll(contentList);
                list.addAll(tempList);
                tempList.clear();
                // Clearing the flag here means only one response is merged as a pull-down per
                // pull.
                IS_PULL_DOWN = false;
            }else{
                list.addAll(contentList);
            }

            // The adapter is created once over the list; later responses only notify it of the
            // changed contents.
            if(adapter != null){
                adapter.notifyDataSetChanged();
            }else{
                adapter = new CommonAdapter<MyCustomerListBean.ContentListBean>(context,R.layout.item_my_customer,list) {
                    @Override
                    protected void convert(ViewHolder viewHolder, MyCustomerListBean.ContentListBean item, int position) {
                        View view = viewHolder.getConvertView();
                        showItemView(view,item);
                    }
                };
                lv_MyCustomer.setAdapter(adapter);
            }
        }

    }

    //显示Item视图的内容
    private void showItemView(View view, MyCustomerListBean.ContentListBean item) {
        // A null item leaves the reused row showing whatever it held before.
        if(item != null){
            String headImgUrl = item.getHeadimgurl();     //头像图片路径
            String userTel = item.getMobile();            //客户电话
            String userName = item.getUserName();         //客户姓名

            CircleImageView img_UserHead = (CircleImageView) view.findViewById(R.id.img_UserHead);
            TextView tv_UserName = (TextView) view.findViewById(R.id.tv_UserName);
            TextView tv_UserTel = (TextView) view.findViewById(R.id.tv_UserTel);
            // An empty name or phone number clears the text the reused row already had.
            if(!TextUtils.isEmpty(userName)){
                tv_UserName.setText(userName);
            }else{
                tv_UserName.setText("");
            }
            if(!TextUtils.isEmpty(userTel)){
                tv_UserTel.setText(userTel);
            }else{
                tv_UserTel.setText("");
            }
            imageLoader.displayImage(headImgUrl,img_UserHead, ImageLoaderConfig.getDefaultOption(R.mipmap.icon_head_lawyer));
        }
    }

    //取消显示刷新数据
    private void stopRefresh() {
        // Calling this when no pull is in progress, as on the first load, does nothing.
        if(lv_MyCustomer.isRefreshing()){
            lv_MyCustomer.onRefreshComplete();
        }
    }

    //设置默认空视图的显示属性
    private void setEmptyView() {
        lv_MyCustomer.setEmptyView(emptyView);
        emptyView.setEmptyImgRes(R.mipmap.result_icon_information);
        emptyView.setCenterEmptyMsg("暂无客户");
        emptyView.setEmptyImgVisible(true);
    }
}

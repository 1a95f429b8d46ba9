/*
 * Lists interview booking records in a pull-to-refresh list: a first page loads when the view is
 * created, and each pull asks for 6 more rows above or below the loaded ones. onCreateView resets
 * the rows and adapter, builds the views and sends the first request through the shared
 * netManager. Because this fragment is the callback, responses come back to onSuccess and
 * onFinish. A 1083 success goes to showView, which updates the paging state and total, and then to
 * setAdapter, which merges the rows into the list the adapter wraps. The pull listener and the
 * callbacks share IS_PULL_DOWN, HAS_MORE, MAX_ID and MIN_ID.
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
import com.caldalia.zhonghuei.bean.BookTalkAnswerBean;
import com.caldalia.zhonghuei.bean.PageParamsBean;
import com.caldalia.zhonghuei.config.ImageLoaderConfig;
import com.caldalia.zhonghuei.network.requestInner.IRequestResultCallBack;
import com.caldalia.zhonghuei.weight.BaseEmptyView;
import de.hdodenhof.circleimageview.CircleImageView;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Describe：中慧e-我的预约面谈
 */
public class MyTalkBookFragment extends Fragment implements IRequestResultCallBack
{
    private Context                                  context;
    private RequestNetManager                        netManager;
    private ImageLoader                              imageLoader;

    /**
     * Request parameters reused by every request; initData creates them before a user can pull,
     * and a field set by one pull stays set on later requests.
     */
    private PageParamsBean                           params;

    private PullToRefreshListView                    lv_Recorder;
    private TextView                                 tv_ServiceNum;
    private BaseEmptyView                            emptyView;

    /**
     * Set by a pull-down. Only setAdapter clears it after merging front rows, or the pull-up
     * listener clears it before its request.
     */
    private boolean                                  IS_PULL_DOWN;
    /**
     * Updated only by responses that are not pull-downs, or by the first page. It is false before
     * any response, and while false a pull-up sends no request.
     */
    private boolean                                  HAS_MORE;
    /**
     * Newest and oldest record ids from responses, sent as maxId on a pull-down and minId on a
     * pull-up.
     */
    private int                                      MAX_ID, MIN_ID;

    /**
     * The adapter keeps a reference to this same list object, so the code changes it in place and
     * never reassigns it.
     */
    private List<BookTalkAnswerBean.ContentListBean> list     = new ArrayList<>();
    private CommonAdapter<BookTalkAnswerBean.ContentListBean> adapter;

    /**
     * 停止刷新
     */
    private Handler                                  handler  = new Handler() {
                                                                  // Runs one second after a pull-up that found
                                                                  // HAS_MORE false, whatever the message number is. It
                                                                  // ends the pull indicator and shows the no-more-data
                                                                  // toast.
                                                                  @Override
                                                                  public void handleMessage(Message msg)
                                                                  {
                                                                      super.handleMessage(msg);
                                                                      stopRefresh();
                                                                      if (HAS_MORE == false)
                                                                      {
                                                                          Toast.makeText(context, "没有更多数据了哟", Toast.LENGTH_SHORT).show();
                                                                      }
                                                                  }
                                                              };

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.work_recorder_fragment, null);
        // The fragment can outlive its view, so resetting here makes the first response count as a
        // first page and build a new adapter for the new list view.
        list.clear();
        adapter = null;
        context = getContext();
        netManager = RequestNetManager.getInstance();
        imageLoader = ImageLoader.getInstance();

        // initView runs first so the list view exists; the listener reads params only when a user
        // pulls, after initData has created them.
        initView(view);
        initData();

        return view;
    }

    /**
     * 响应初始化view
     *
     * @param view
     */
    private void initView(View view)
    {
        lv_Recorder = (PullToRefreshListView) view.findViewById(R.id.lv_Recorder);
        lv_Recorder.setMode(PullToRefreshBase.Mode.BOTH);
        tv_ServiceNum = (TextView) view.findViewById(R.id.tv_ServiceNum);

        emptyView = new BaseEmptyView(context);
        emptyView.setGravity(Gravity.CENTER);
        ViewGroup parentView = (ViewGroup) lv_Recorder.getParent();
        // The empty view joins the list's parent so the list can show it in its place; the parent
        // must be a ViewGroup for this cast.
        parentView.addView(emptyView);

        lv_Recorder.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView)
            {
                //下拉数据请求
                IS_PULL_DOWN = true;
                // act 1 with MAX_ID marks a pull-down. For example, a first page with maxId 40
                // makes this send act 1, page size 6 and maxId 40.
                params.setAct(1);
                params.setPageSize(6);
                params.setMaxId(MAX_ID);
                netManager.getBookTalkList(params, MyTalkBookFragment.this);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView)
            {
                //上拉数据请求
                if (HAS_MORE == false)
                {
                    // No request is sent; the handler stops the indicator and shows the toast one
                    // second later.
                    handler.sendEmptyMessageDelayed(1, 1000);
                }
                else
                {
                    // A failed pull-down leaves this flag set, so it is cleared here to make these
                    // rows append.
                    IS_PULL_DOWN = false;
                    params.setAct(2);
                    params.setMinId(MIN_ID);
                    params.setPageSize(6);
                    netManager.getBookTalkList(params, MyTalkBookFragment.this);
                }
            }
        });
    }

    /**
     * 请求网络，获取信息
     */
    private void initData()
    {
        params = new PageParamsBean();
        // The first request uses a new bean whose paging fields are not set here. Because the list
        // is empty, its response sets every paging field.
        netManager.getBookTalkList(params, this);
    }

    @Override
    public void onSuccess(int requestCode, int statusCode, BaseRequestData<?> result)
    {
        int code = result.getCode();
        String msg = result.getMsg();

        // Only code 10000 with request code 1083 reaches showView; any other request code is
        // ignored here.
        if (code == 10000)
        {
            if (requestCode == 1083)
            {
                //预约面谈列表信息
                BookTalkAnswerBean bean = (BookTalkAnswerBean) result.getData();
                showView(bean);
            }
        }
        else
        {
            // A failed response stops the indicator and toasts the server message, the toast only
            // when that message is not empty.
            stopRefresh();
            if (!TextUtils.isEmpty(msg))
            {
                Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Stops the refresh indicator when a request ends, including requests that fail.
     */
    @Override
    public void onFinish(int resultCode, int errorCode, String errorMessage)
    {
        stopRefresh();
    }

    /**
     * 显示记录信息
     *
     * @param bean 预约面谈实体类
     */
    private void showView(BookTalkAnswerBean bean)
    {
        if (bean != null)
        {
            // HAS_MORE and MIN_ID describe the oldest rows, so a pull-down leaves them unless the
            // list is still empty; MAX_ID the newest, so a pull-up leaves it. Only a value of
            // exactly 1 means more pages.
            if (!IS_PULL_DOWN || list.isEmpty())
            {
                // For example, a first page with hasMore 1, minId 30 and maxId 40, then a
                // pull-down returning maxId 46 and hasMore 0, gives MAX_ID 46 while HAS_MORE stays
                // true and MIN_ID stays 30.
                HAS_MORE = bean.getHasMore() == 1 ? true : false;
                MIN_ID = bean.getMinId();
            }
            if (IS_PULL_DOWN || list.isEmpty())
            {
                MAX_ID = bean.getMaxId();
            }
            String total = bean.getTotal();
            List<BookTalkAnswerBean.ContentListBean> contentList = bean.getContentList();
            // For example, a total of 5 shows as 累计共处理5次.
            tv_ServiceNum.setText("累计共处理" + total + "次");
            setAdapter(contentList);
        }
    }

    /**
     * 设置adapter
     *
     * @param contentBeen 预约面谈实体类集合
     */
    private void setAdapter(List<BookTalkAnswerBean.ContentListBean> contentBeen)
    {
        // The indicator is stopped before the null check so that it ends even when no rows arrive.
        stopRefresh();

        // A null list returns without clearing IS_PULL_DOWN; the pull-up listener clears it before
        // its next request.
        if (contentBeen == null)
            return;

        // Attached only once data has arrived, so the empty message cannot show while the first
        // request is pending.
        setEmptyView();

        //数据处理
        if (IS_PULL_DOWN)
        {
            // Pull-down rows go in front. For example, with [X] loaded and [Y, Z] received, the
            // list becomes [Y, Z, X]. The copy keeps the old rows while list is cleared.
            List<BookTalkAnswerBean.ContentListBean> tempList = new ArrayList<>();
            tempList.addAll(list);
            list.clear();
            list.addAll(contentBeen);
            list.addAll(tempList);
            tempList.clear();
            IS_PULL_DOWN = false;
        }
        else
        {
            // Pull-up rows and the first page are appended.
            list.addAll(contentBeen);
        }

        //数据刷新
        if (adapter != null)
        {
            // The list the adapter holds changed in place, so a notify redraws it.
            adapter.notifyDataSetChanged();
        }
        else
        {
            // The first non-null response builds the adapter over the list field and attaches it;
            // later responses only notify.
            adapter = new CommonAdapter<BookTalkAnswerBean.ContentListBean>(context, R.layout.item_service_book_talk, list) {
                @Override
                protected void convert(ViewHolder viewHolder, BookTalkAnswerBean.ContentListBean item, int position)
                {
                    View view = viewHolder.getConvertView();
                    // convert runs for every row shown, recycled views included, so each bind
                    // fills the row again.
                    showItemView(view, item);
                }
            };

            lv_Recorder.setAdapter(adapter);
        }
    }

    /**
     * 设置item信息
     *
     * @param item 预约面谈实体类
     */
    private void showItemView(View view, BookTalkAnswerBean.ContentListBean item)
    {
        if (item != null)
        {
            CircleImageView img_UserHead = (CircleImageView) view.findViewById(R.id.img_UserHead);

            TextView tv_ConsultationName = (TextView) view.findViewById(R.id.tv_ConsultationName);
            TextView tv_ConsultationDate = (TextView) view.findViewById(R.id.tv_ConsultationDate);
            TextView tv_ConsultationAddress = (TextView) view.findViewById(R.id.tv_ConsultationAddress);
            TextView tv_ConsultationDesc = (TextView) view.findViewById(R.id.tv_ConsultationDesc);

            //头像设置
            String headimgurl = item.getHeadimgurl();
            // The avatar uses options built from icon_head_lawyer as its default image.
            imageLoader.displayImage(headimgurl, img_UserHead, ImageLoaderConfig.getDefaultOption(R.mipmap.icon_head_lawyer));

            //地址设置
            String address = item.getAddress();
            // Null or empty values clear the view's text; the same holds for the fields below.
            if (!TextUtils.isEmpty(address))
            {
                tv_ConsultationAddress.setText(address);
            }
            else
            {
                tv_ConsultationAddress.setText("");
            }

            //内容设置
            String content = item.getContent();
            if (!TextUtils.isEmpty(content))
            {
                tv_ConsultationDesc.setText(content);
            }
            else
            {
                tv_ConsultationDesc.setText("");
            }

            //时间设置
            String interviewTime = item.getInterviewTime();
            if (!TextUtils.isEmpty(interviewTime))
            {
                tv_ConsultationDate.setText(interviewTime);
            }
            else
            {
                tv_ConsultationDate.setText("");
            }

            //姓名设置
            String userName = item.getUserName();
            if (!TextUtils.isEmpty(userName))
            {
                tv_ConsultationName.setText(userName);
            }
            else
            {
                tv_ConsultationName.setText("");
            }
        }
    }

    /**
     * fragment停止刷新
     */
    private void stopRefresh()
    {
        // onRefreshComplete runs only while a refresh is in progress, so later calls from the
        // other end paths have no effect.
        if (lv_Recorder.isRefreshing())
        {
            lv_Recorder.onRefreshComplete();
        }
    }

    /**
     * 空布局
     */
    private void setEmptyView()
    {
        // This runs on every non-null response and sets the empty view's image and message again
        // each time.
        lv_Recorder.setEmptyView(emptyView);
        emptyView.setEmptyImgRes(R.mipmap.result_icon_information);
        emptyView.setCenterEmptyMsg("暂无最新预约面谈");
        emptyView.setEmptyImgVisible(true);
    }
}

/*
 * Lists online answer records in a pull-to-refresh list: a first page loads when the view is
 * created, and each pull asks for 6 more rows above or below the loaded ones. onCreateView builds
 * the views and sends the first request through the shared netManager. Because this fragment is
 * the callback, responses come back to onSuccess and onFinish. A 1082 success goes to showView,
 * which updates the paging state and total, and then to setAdapter, which merges the rows into the
 * one list the adapter wraps. The pull listener and the callbacks share IS_PULL_DOWN, HAS_MORE,
 * MAX_ID and MIN_ID, so a pull's flag must stay set until its rows are merged.
 */
package com.caldalia.zhonghuei.fragment;

import android.content.Context;
import android.content.Intent;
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
import com.caldalia.zhonghuei.activity.consultation.ConsultationRecordActivtity;
import com.caldalia.zhonghuei.app.RequestNetManager;
import com.caldalia.zhonghuei.base.BaseRequestData;
import com.caldalia.zhonghuei.bean.OnlineAnswerBean;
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
 * Describe：中慧e-我的在线解答fragment
 */
public class MyOnlineAnswerFragment extends Fragment implements IRequestResultCallBack
{
    private Context                                      context;
    private RequestNetManager                            netManager;
    private ImageLoader                                  imageLoader;

    /**
     * Request parameters reused by every request. initData creates them, and it runs right after
     * initView, so they exist before a user can pull. A field set by one pull stays set on later
     * requests.
     */
    private PageParamsBean                               params;

    private PullToRefreshListView                        lv_Recorder;
    private TextView                                     tv_ServiceNum;
    private BaseEmptyView                                emptyView;

    /**
     * Set by a pull-down and cleared once its rows are merged or the request ends. While set,
     * setAdapter puts rows in front and showView updates MAX_ID.
     */
    private boolean                                      IS_PULL_DOWN;
    /**
     * Taken from the latest response. It is false until the first response arrives, and while
     * false a pull-up sends no request.
     */
    private boolean                                      HAS_MORE;
    /**
     * Newest and oldest record ids reported by responses. A pull-down sends MAX_ID and a pull-up
     * sends MIN_ID.
     */
    private int                                          MAX_ID, MIN_ID;

    /**
     * The adapter keeps a reference to this same list object, so the code changes it in place and
     * never replaces it.
     */
    private List<OnlineAnswerBean.ContentListBean>       list          = new ArrayList<>();
    private CommonAdapter<OnlineAnswerBean.ContentListBean> adapter;

    /**
     * 停止刷新
     */
    private Handler                                      handler       = new Handler() {
                                                                           // Runs one second after a pull-up that found
                                                                           // HAS_MORE false; the message number is not checked.
                                                                           // It ends the pull indicator and shows the
                                                                           // no-more-data toast.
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
        // The view is inflated without a parent. context must be set before initView, which builds
        // the empty view with it.
        View view = inflater.inflate(R.layout.work_recorder_fragment, null);
        context = getContext();
        netManager = RequestNetManager.getInstance();
        imageLoader = ImageLoader.getInstance();

        // initView runs first so the list view exists; its listener reads params only when a user
        // pulls, and initData has created them by then.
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
        // BOTH turns on pull-down, which asks for newer rows, and pull-up, which asks for older
        // ones.
        lv_Recorder.setMode(PullToRefreshBase.Mode.BOTH);
        tv_ServiceNum = (TextView) view.findViewById(R.id.tv_ServiceNum);

        emptyView = new BaseEmptyView(context);
        emptyView.setGravity(Gravity.CENTER);
        ViewGroup parentView = (ViewGroup) lv_Recorder.getParent();
        // The empty view goes into the list's parent so the list can show it in its place later;
        // the parent must be a ViewGroup for this cast.
        parentView.addView(emptyView);

        lv_Recorder.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView)
            {
                //下拉数据请求
                IS_PULL_DOWN = true;
                // act 1 marks a pull-down. For example, after a first page reporting maxId 40,
                // this sends act 1, page size 6 and maxId 40.
                params.setAct(1);
                params.setPageSize(6);
                params.setMaxId(MAX_ID);
                netManager.getOnlineQuestionList(params, MyOnlineAnswerFragment.this);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView)
            {
                //上拉数据请求
                if (HAS_MORE == false)
                {
                    // No request is sent here; the delayed message makes the handler stop the
                    // indicator and show the toast one second later.
                    handler.sendEmptyMessageDelayed(1, 1000);
                }
                else
                {
                    // act 2 with MIN_ID marks a pull-up. IS_PULL_DOWN is not changed here, so it
                    // keeps whatever value the last response left.
                    params.setAct(2);
                    params.setMinId(MIN_ID);
                    params.setPageSize(6);
                    netManager.getOnlineQuestionList(params, MyOnlineAnswerFragment.this);
                }
            }
        });
    }


    /**
     * 请求网络，获取数据
     */
    private void initData()
    {
        params = new PageParamsBean();
        // The first request uses a new bean whose paging fields are not set here. Its response
        // fills both ids because the list is still empty.
        netManager.getOnlineQuestionList(params, this);
    }


    @Override
    public void onSuccess(int requestCode, int statusCode, BaseRequestData<?> result)
    {
        int code = result.getCode();
        String msg = result.getMsg();

        // Only code 10000 counts as success, and of those only request code 1082 is handled;
        // onSuccess does nothing for any other request code.
        if (code == 10000)
        {
            if (requestCode == 1082)
            {
                //在线解答列表信息
                OnlineAnswerBean bean = (OnlineAnswerBean) result.getData();
                showView(bean);
            }
        }
        else
        {
            // A failed response toasts the server message, only when that message is not empty,
            // and ends the running refresh.
            if (!TextUtils.isEmpty(msg))
            {
                Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
            }
            stopRefresh();
            IS_PULL_DOWN = false;
        }
    }


    /**
     * Stops the refresh indicator and clears the pull-down flag when a request ends.
     */
    @Override
    public void onFinish(int resultCode, int errorCode, String errorMessage)
    {
        stopRefresh();
        IS_PULL_DOWN = false;
    }


    /**
     * 显示记录信息
     *
     * @param bean 在线解答类
     */
    private void showView(OnlineAnswerBean bean)
    {
        if (bean != null)
        {
            // Any value other than 1 means there are no more pages. The value is replaced on every
            // response, pull-downs included.
            HAS_MORE = bean.getHasMore() == 1 ? true : false;
            // A pull-down updates the newest id and a pull-up the oldest; the first page sets both.
            if (IS_PULL_DOWN || list.isEmpty())
                MAX_ID = bean.getMaxId();
            if (!IS_PULL_DOWN || list.isEmpty())
                MIN_ID = bean.getMinId();
            String total = bean.getTotal();
            List<OnlineAnswerBean.ContentListBean> contentList = bean.getContentList();
            // For example, a total of 12 shows as 累计共处理12次.
            tv_ServiceNum.setText("累计共处理" + total + "次");
            setAdapter(contentList);
        }
    }


    /**
     * 设置adapter
     *
     * @param contentListBeen 在线解答实体类集合
     */
    private void setAdapter(List<OnlineAnswerBean.ContentListBean> contentListBeen)
    {
        // The indicator is stopped first so that it also ends when the rows are null.
        stopRefresh();

        // A null list keeps the current rows and leaves the empty view unattached. Clearing the
        // flag makes the next merge append.
        if (contentListBeen == null)
        {
            IS_PULL_DOWN = false;
            return;
        }

        // The empty view is attached only once data has arrived, so its message cannot show while
        // the first request is pending.
        setEmptyView();

        //数据处理
        if (IS_PULL_DOWN)
        {
            // Pull-down rows go in front. For example, with [C, D] loaded and [A, B] received, the
            // list becomes [A, B, C, D]. The copy is needed because list is cleared before the old
            // rows are added back.
            List<OnlineAnswerBean.ContentListBean> tempList = new ArrayList<>();
            tempList.addAll(list);
            list.clear();
            list.addAll(contentListBeen);
            list.addAll(tempList);
            tempList.clear();
            IS_PULL_DOWN = false;
        }
        else
        {
            // Pull-up rows and the first page are appended after the loaded rows.
            list.addAll(contentListBeen);
        }

        //数据刷新
        if (adapter != null)
        {
            // The rows changed inside the list the adapter already holds, so a notify is enough to
            // redraw them.
            adapter.notifyDataSetChanged();
        }
        else
        {
            // The first non-null response creates the adapter over the list field and attaches it;
            // later responses only notify.
            adapter = new CommonAdapter<OnlineAnswerBean.ContentListBean>(context, R.layout.item_service_online_answer, list) {
                @Override
                protected void convert(ViewHolder viewHolder, OnlineAnswerBean.ContentListBean item, int position)
                {
                    View view = viewHolder.getConvertView();
                    // convert runs for every row shown, recycled views included, so each bind
                    // looks up and fills that row's views again.
                    showItemView(view, item);
                }
            };

            lv_Recorder.setAdapter(adapter);
        }
    }


    /**
     * 设置item信息
     *
     * @param item 在线解答实体类
     */
    private void showItemView(View view, OnlineAnswerBean.ContentListBean item)
    {
        if (item != null)
        {
            CircleImageView img_UserHead = (CircleImageView) view.findViewById(R.id.img_UserHead);
            CircleImageView img_AnswerHead = (CircleImageView) view.findViewById(R.id.img_AnswerHead);

            TextView tv_UserName = (TextView) view.findViewById(R.id.tv_UserName);
            TextView tv_AnswerName = (TextView) view.findViewById(R.id.tv_AnswerName);
            TextView tv_CreateTime = (TextView) view.findViewById(R.id.tv_CreateTime);
            TextView tv_AnswerTime = (TextView) view.findViewById(R.id.tv_AnswerTime);
            TextView tv_Content = (TextView) view.findViewById(R.id.tv_Content);

            //头像设置
            String headimgurl = item.getHeadimgurl();
            String lawyerHeadImgUrl = item.getLawyerHeadImgUrl();
            // Both avatars use options built from icon_head_lawyer as their default image.
            imageLoader.displayImage(headimgurl, img_UserHead, ImageLoaderConfig.getDefaultOption(R.mipmap.icon_head_lawyer));
            imageLoader.displayImage(lawyerHeadImgUrl, img_AnswerHead, ImageLoaderConfig.getDefaultOption(R.mipmap.icon_head_lawyer));

            //时间设置
            String createTime = item.getCreateTime();
            String replyTime = item.getReplyTime();

            // A null or empty value leaves the view's current text as it is; the name and question
            // fields below work the same way.
            if (!TextUtils.isEmpty(createTime))
            {
                tv_CreateTime.setText(createTime);
            }

            if (!TextUtils.isEmpty(replyTime))
            {
                tv_AnswerTime.setText(replyTime);
            }

            //用户姓名
            String lawyerName = item.getLawyerName();
            String userName = item.getUserName();

            if (!TextUtils.isEmpty(lawyerName))
            {
                tv_AnswerName.setText(lawyerName);
            }

            if (!TextUtils.isEmpty(userName))
            {
                tv_UserName.setText(userName);
            }

            //解答内容
            String question = item.getQuestion();
            if (!TextUtils.isEmpty(question))
            {
                tv_Content.setText(question);
            }

            //查看详情
            showConsultationDetail(view, "" + item.getId());
        }
    }


    /**
     * fragment停止刷新
     */
    private void stopRefresh()
    {
        // onRefreshComplete runs only while a refresh is in progress, so when onSuccess,
        // setAdapter and onFinish each call this, only the first call has an effect.
        if (lv_Recorder.isRefreshing())
        {
            lv_Recorder.onRefreshComplete();
        }
    }

    /**
     * 查看详情
     */
    private void showConsultationDetail(View view, final String questionID)
    {
        final Intent intent = new Intent(context, ConsultationRecordActivtity.class);
        // The intent is built when the row binds and holds that item's id as text under
        // Question_ID, so a reused row gets a new listener for its new item.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                intent.putExtra("Question_ID", questionID);
                startActivity(intent);
            }
        });
    }

    /**
     * 空布局
     */
    private void setEmptyView()
    {
        // This runs on every non-null response and sets the empty view, its image and its message
        // each time.
        lv_Recorder.setEmptyView(emptyView);
        emptyView.setEmptyImgRes(R.mipmap.result_icon_information);
        emptyView.setCenterEmptyMsg("暂无最新在线解答");
        emptyView.setEmptyImgVisible(true);
    }
}

/*
 * Shows the lawyer's list of booked client interviews. onCreate builds the views, attaches an
 * empty view beside the list and requests the list from RequestNetManager with this activity as
 * the callback. onSuccess branches on the response code: 10000 for request 1078 binds the returned
 * list, and 10001 opens LoginActivity for a result. onActivityResult then sets loginReturned and
 * requests the list again, so a second 10001 after the login screen has returned does not reopen
 * it.
 */
package com.caldalia.zhonghuei.activity.member;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.caldalia.zhonghuei.R;
import com.caldalia.zhonghuei.activity.common.LoginActivity;
import com.caldalia.zhonghuei.app.RequestNetManager;
import com.caldalia.zhonghuei.base.BaseActivity;
import com.caldalia.zhonghuei.base.BaseRequestData;
import com.caldalia.zhonghuei.bean.InvalidateTalkInfo;
import com.caldalia.zhonghuei.config.ImageLoaderConfig;
import com.caldalia.zhonghuei.network.requestInner.IRequestResultCallBack;
import com.caldalia.zhonghuei.utils.ExpandViewTouchUtil;
import com.caldalia.zhonghuei.weight.BaseEmptyView;
import de.hdodenhof.circleimageview.CircleImageView;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;

import java.util.List;

/**
 * descr:律师与客户的面谈的记录
 */

public class LawyerTalkRecorderActivity extends BaseActivity implements IRequestResultCallBack {

    private Context context;
    private RequestNetManager netManager;
    private ImageView img_back;
    private ListView lv_LawyerTalkList;
    private BaseEmptyView emptyView;
    private ImageLoader imageLoader;
    /**
     * Request code for LoginActivity, matched again in onActivityResult to tell the login result
     * apart from any other result.
     */
    private int INTENT_CODE = 100;     //跳转到的页面的requestCode
    /**
     * Only ever set to true, in onActivityResult, so it stays set for the life of this activity
     * instance.
     */
    private boolean loginReturned;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lawyer_talk_recorder);
        netManager = RequestNetManager.getInstance();
        imageLoader = ImageLoader.getInstance();
        context = this;
        initUI();
        // initUI runs first so that showTalkList finds the list view and the empty view already
        // assigned when the response is handled.
        netManager.getLawyerTalkList(this);
    }

    //初始化
    private void initUI() {
        img_back = (ImageView) findViewById(R.id.img_back);
        lv_LawyerTalkList = (ListView) findViewById(R.id.lv_LawyerTalkList);
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Enlarges the back button's touch area by 20 on each side, which makes the small icon
        // easier to hit.
        ExpandViewTouchUtil.expandViewTouchDelegate(img_back,20,20,20,20);
        //设置空视图
        emptyView = new BaseEmptyView(context);
        emptyView.setGravity(Gravity.CENTER);
        // The empty view is added to the list's parent because ListView.setEmptyView only toggles
        // the visibility of a view that is already in the layout; the list hides and the empty
        // view shows while the adapter has no rows.
        ViewGroup parentView = (ViewGroup)lv_LawyerTalkList.getParent();
        parentView.addView(emptyView);
        lv_LawyerTalkList.setEmptyView(emptyView);
    }


    @Override
    public void onSuccess(int requestCode, int statusCode, BaseRequestData<?> result) {
        // Any code other than 10000 and 10001 is ignored, and so is a 10000 response carrying a
        // request code other than 1078.
        int code = result.getCode();
        String msg = result.getMsg();
        if (code == 10000){
            if(requestCode == 1078){
                // Unchecked cast: it depends on request 1078 delivering a list of
                // InvalidateTalkInfo as its data.
                List<InvalidateTalkInfo> talkList = (List<InvalidateTalkInfo>) result.getData();
                showTalkList(talkList);
            }
        }else if (code == 10001){
            // Once the login screen has returned, a still-missing login does not reopen it.
            if (loginReturned){
                return;
            }
            //未登录，跳转到登录页面
            Intent intent = new Intent(context, LoginActivity.class);
            // The list reload happens in onActivityResult, whatever result the login screen
            // returns (a successful login returns no RESULT_OK).
            startActivityForResult(intent,INTENT_CODE);
        }
    }

    @Override
    public void onFinish(int resultCode, int errorCode, String errorMessage) {

    }

    //显示数据
    private void showTalkList(final List<InvalidateTalkInfo> talkList) {
        // A null list leaves the screen as it was. An empty list sets the message and still gets
        // an adapter, so the empty view shows in place of zero rows.
        if(talkList != null){
            if(talkList.size() == 0){
                emptyView.setCenterEmptyMsg("暂无最新预约面谈记录");
            }
           // Each call sets a new adapter, so the reload after login rebinds the whole list
           // instead of appending to it.
           lv_LawyerTalkList.setAdapter(new CommonAdapter<InvalidateTalkInfo>(context,R.layout.item_lawyer_talk_info,talkList) {
               @Override
               protected void convert(ViewHolder viewHolder, InvalidateTalkInfo item, int position) {
                   // Every bind looks the item's views up again from the row's convert view rather
                   // than caching them.
                   View view = viewHolder.getConvertView();
                   showItemView(view,item);
               }
           });
        }

    }

    //显示条目数据
    private void showItemView(View view, InvalidateTalkInfo item) {
        CircleImageView imgHeadView  = (CircleImageView) view.findViewById(R.id.img_CustomerHead);
        TextView tv_talkInfo = (TextView) view.findViewById(R.id.tv_talkInfo);
        TextView tv_talkContent = (TextView) view.findViewById(R.id.tv_talkContent);
        TextView tv_talkDate = (TextView) view.findViewById(R.id.tv_talkDate);
        TextView tv_talkAddress = (TextView) view.findViewById(R.id.tv_talkAddress);


        String content = item.getContent();                 //内容
        String address = item.getAddress();                  //地点
        String interviewTime = item.getInterviewTime();    //预约时间
        String userHeadImgUrl = item.getUserHeadImgUrl();   //头像地址
        String userName = item.getUserName();               //客户姓名
        item.getId(); //用户编号

        // Loads the avatar asynchronously, using display options built around the icon_head_lawyer
        // image.
        imageLoader.displayImage(userHeadImgUrl,imgHeadView, ImageLoaderConfig.getDefaultOption(R.mipmap.icon_head_lawyer));
        // String concatenation turns a null field into the visible text "null" rather than
        // throwing.
        tv_talkInfo.setText(""+userName);
        tv_talkContent.setText(""+content);
        // The interview time is shown after a fixed label prefix.
        tv_talkDate.setText("预约"+interviewTime);
        tv_talkAddress.setText(""+address);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads on any result code; a cancelled login then leaves the list as it is.
        if(requestCode == INTENT_CODE){
            loginReturned = true;
            netManager.getLawyerTalkList(this);
        }
    }
}

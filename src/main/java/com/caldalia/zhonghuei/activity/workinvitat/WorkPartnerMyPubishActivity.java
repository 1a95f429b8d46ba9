/*
 * Shows the invitations the user has published. The list is fetched with getMyInviteWork when the
 * screen opens, and a 1061 response with code 10000 is bound to the ListView. Tapping a row opens
 * WorkInvalidateDetailActivity with that row's id for a result. Any return from that screen with
 * request code 100 triggers a fresh fetch, whatever result code it carries.
 */
package com.caldalia.zhonghuei.activity.workinvitat;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.caldalia.zhonghuei.R;
import com.caldalia.zhonghuei.app.RequestNetManager;
import com.caldalia.zhonghuei.base.BaseActivity;
import com.caldalia.zhonghuei.base.BaseRequestData;
import com.caldalia.zhonghuei.bean.MyPublishInvalidateInfo;
import com.caldalia.zhonghuei.network.requestInner.IRequestResultCallBack;
import com.caldalia.zhonghuei.utils.ExpandViewTouchUtil;
import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;

import java.util.List;

public class WorkPartnerMyPubishActivity extends BaseActivity implements IRequestResultCallBack ,View.OnClickListener{
    private Activity activity;
    private RequestNetManager netManager;

    /**
     * Request code for the detail screen, matched in onActivityResult.
     */
    private int IntentCode = 100;

    private ImageView  img_back;
    private ListView lv_MyPublish;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_work_cooperate_my_pubish);
        netManager = RequestNetManager.getInstance();
        activity = this;
        initUI();
    }

    private void initUI(){
        img_back = (ImageView) findViewById(R.id.img_back);
        lv_MyPublish = (ListView)findViewById(R.id.lv_MyPublish);
        img_back.setOnClickListener(this);

        // Issued after the list view is bound, so the response in onSuccess always has a view to
        // fill.
        netManager.getMyInviteWork((IRequestResultCallBack) activity);

        ExpandViewTouchUtil.expandViewTouchDelegate(img_back,20,20,20,20);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.img_back:
                finish();
                break;
        }
    }

    @Override
    public void onSuccess(int requestCode, int statusCode, BaseRequestData<?> result) {
        if(requestCode == 1061){
            if (result.getCode() == 10000){
                // The cast is unchecked; the data is taken to be a list of
                // MyPublishInvalidateInfo.
                List<MyPublishInvalidateInfo> resList = (List<MyPublishInvalidateInfo>) result.getData();
                showInvalidateList(resList);
            }

        }
    }

    @Override
    public void onFinish(int resultCode, int errorCode, String errorMessage) {

    }
    //我发布的邀约列表
    private void showInvalidateList(List<MyPublishInvalidateInfo> resList) {
        // A null list leaves any earlier adapter in place, while each successful reload installs a
        // new adapter.
        if(resList!=null){
            lv_MyPublish.setAdapter(new CommonAdapter<MyPublishInvalidateInfo>(activity,R.layout.item_work_partner_my_publsh_item,resList) {
                @Override
                protected void convert(ViewHolder viewHolder, final MyPublishInvalidateInfo item, final int position) {
                    View view = viewHolder.getConvertView();
                    // Binding is delegated to showItemView, which works on the convert view,
                    // possibly recycled from another row.
                    showItemView(view,item);
                }
            });
        }
    }

    /**
     * Text fields are set when non-empty and cleared otherwise, since rows come from recycled
     * convert views.
     */
    private void showItemView(View view, final MyPublishInvalidateInfo item) {
        if (item != null){
            TextView tv_WorkDesc = (TextView) view.findViewById(R.id.tv_WorkDesc);
            TextView tv_payScore = (TextView) view.findViewById(R.id.tv_payScore);
            TextView tv_workType = (TextView) view.findViewById(R.id.tv_workType);
            TextView tv_workPosition = (TextView) view.findViewById(R.id.tv_workPosition);
            TextView tv_CloseCaseDate = (TextView) view.findViewById(R.id.tv_CloseCaseDate);

            String address = item.getAddress();//工作地点
            String category = item.getCategory();//工作类型
            String content = item.getContent();
            final String deadline = item.getDeadline();
            final String id = item.getId();
            int score = item.getScore();//酬金

            // Score is an int, so it is always shown, with zero as "0".
            tv_payScore.setText("" + score);
            if (!TextUtils.isEmpty(content)){
                tv_WorkDesc.setText(content);
            }else{
                tv_WorkDesc.setText("");
            }
            if (!TextUtils.isEmpty(deadline)){
                tv_CloseCaseDate.setText(deadline);
            }else{
                tv_CloseCaseDate.setText("");
            }
            if (!TextUtils.isEmpty(category)){
                tv_workType.setText(category);
            }else{
                tv_workType.setText("");
            }
            if (!TextUtils.isEmpty(address)){
                tv_workPosition.setText(address);
            }else{
                tv_workPosition.setText("");
            }

            // The listener is set again on every bind so a recycled row opens its current item's
            // id, captured here as a final local.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(activity, WorkInvalidateDetailActivity.class);
                    intent.putExtra("WORK_ID",id);
                    startActivityForResult(intent,IntentCode);
                }
            });
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode and data are ignored, so returning from the detail screen by any path reloads
        // the list.
        if(requestCode == IntentCode){
            netManager.getMyInviteWork((IRequestResultCallBack) activity);
        }
    }
}

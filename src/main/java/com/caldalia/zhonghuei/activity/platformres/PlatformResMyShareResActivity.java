/*
 * Requests the share resource list from RequestNetManager once, while the screen is being created,
 * and shows the reply as rows of a ListView. A BaseEmptyView is added beside the list as its
 * fallback. The reply arrives in onSuccess, which hands the list to showResList. showResList
 * switches the empty view to an empty-list message when there are no items and installs a new
 * CommonAdapter whose rows showItemRes fills. Tapping a row opens PlatformResDetailActivity with
 * that row's id. The back image closes the screen, and the add text opens
 * PlatformResApplyRecordActivity.
 */
package com.caldalia.zhonghuei.activity.platformres;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.caldalia.zhonghuei.R;
import com.caldalia.zhonghuei.app.RequestNetManager;
import com.caldalia.zhonghuei.base.BaseActivity;
import com.caldalia.zhonghuei.base.BaseRequestData;
import com.caldalia.zhonghuei.bean.MyShareResBean;
import com.caldalia.zhonghuei.network.requestInner.IRequestResultCallBack;
import com.caldalia.zhonghuei.utils.ExpandViewTouchUtil;
import com.caldalia.zhonghuei.weight.BaseEmptyView;
import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;

import java.util.List;

/**
 * 我的分享资源
 */
public class PlatformResMyShareResActivity
        extends BaseActivity
        implements IRequestResultCallBack,View.OnClickListener{

    /**
     * Obtained from getInstance; this activity is passed as the callback, so list replies come
     * back through onSuccess and onFinish.
     */
    private RequestNetManager netManager;
    private Context       context;
    private ImageView     img_Back;
    private ListView      lv_MyShareRes;
    private BaseEmptyView emptyView;
    private TextView      tv_addRes;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must contain img_Back, lv_MyShareRes and tv_addRes, because initUI looks them
        // up by these ids.
        setContentView(R.layout.activity_my_support_res);

        netManager = RequestNetManager.getInstance();
        context = this;

        // initUI also sends the list request, so it must run after netManager and context are
        // assigned above.
        initUI();
    }

    private void initUI() {
        img_Back = (ImageView) findViewById(R.id.img_Back);
        lv_MyShareRes = (ListView) findViewById(R.id.lv_MyShareRes);
        tv_addRes = (TextView) findViewById(R.id.tv_addRes);

        //初始化缺省页面
        emptyView = new BaseEmptyView(context);
        emptyView.setGravity(Gravity.CENTER);

        // The empty view is added to the list's own parent so that setEmptyView can switch between
        // the two; the parent must be a ViewGroup that accepts another child.
        ViewGroup parentView = (ViewGroup) lv_MyShareRes.getParent();
        parentView.addView(emptyView);
        lv_MyShareRes.setEmptyView(emptyView);

        //获取我的分享列表
        netManager.getMyShareResList(this);

        //绑定监听器
        img_Back.setOnClickListener(this);
        tv_addRes.setOnClickListener(this);

        //扩大点击区域
        ExpandViewTouchUtil.expandViewTouchDelegate(img_Back, 20, 20, 20, 20);

    }

    @Override
    public void onSuccess(int requestCode, int statusCode, BaseRequestData<?> result) {
        //资源列表
        if (result.getCode()==10000){
            // The cast is unchecked and requestCode is not examined, so any reply with code 10000
            // is read as a list of MyShareResBean.
            List<MyShareResBean> resBeanList = (List<MyShareResBean>) result.getData();
            showResList(resBeanList);

        }
    }

    /**
     * Left empty, so a failed request, or a reply whose code is not 10000, leaves the list and
     * empty view as they were.
     */
    @Override
    public void onFinish(int resultCode, int errorCode, String errorMessage) {
    }


    /** 资源列表 */
    private void showResList(List<MyShareResBean> resBeanList) {

        // A null list keeps whatever adapter was set before. An empty list still gets an adapter
        // with zero rows, which makes the ListView show the empty view.
        if(resBeanList != null){
            if (resBeanList.size()==0){
                //空View
                emptyView.setEmptyBtnVisible(false);
                // The button was hidden on the line above, so only the image and this message
                // appear.
                setEmptyView("\u6682\u65e0\u76f8\u5173\u8d44\u6e90\u4fe1\u606f");
            }

            // A new adapter is built for each reply rather than refilling a kept one;
            // CommonAdapter calls convert for each visible position with a possibly recycled view.
            lv_MyShareRes.setAdapter(new CommonAdapter<MyShareResBean>(context,
                                                                       R.layout.item_myshare_res,
                                                                       resBeanList) {
                @Override
                protected void convert(ViewHolder viewHolder, MyShareResBean item, int position) {
                    //初始化列表项
                    View view = viewHolder.getConvertView();
                    showItemRes(view,item);
                }
            });


        }
    }


    /** 初始化列表项的data */
    private void showItemRes(View view, MyShareResBean item) {
        // Each field is written when non-empty; otherwise its TextView is cleared so a reused
        // row shows no text from another item.
        TextView tv_resDesc = (TextView) view.findViewById(R.id.tv_resDesc);
        TextView tv_position = (TextView) view.findViewById(R.id.tv_position);
        TextView tv_relation = (TextView) view.findViewById(R.id.tv_relation);
        TextView tv_applySate = (TextView) view.findViewById(R.id.tv_applyState);
        TextView tv_resType = (TextView) view.findViewById(R.id.tv_resType);

        // Declared final so that the row's click listener below can capture it; each bind gives
        // the row a listener carrying its own id.
        final String id = item.getId();
        String resource = item.getResource();
        String position = item.getArea();
        String relation = item.getRelation();
        String status = item.getStatus();
        String type = item.getType();

        if (!TextUtils.isEmpty(resource)){
            tv_resDesc.setText(resource);
        } else {
            tv_resDesc.setText("");
        }

        if (!TextUtils.isEmpty(position)){
            tv_position.setText(position);
        } else {
            tv_position.setText("");
        }

        if (!TextUtils.isEmpty(relation)){
            tv_relation.setText(relation);
        } else {
            tv_relation.setText("");
        }

        if (!TextUtils.isEmpty(status)){
            tv_applySate.setText(status);
        } else {
            tv_applySate.setText("");
        }

        if (!TextUtils.isEmpty(type)){
            tv_resType.setText(type);
        } else {
            tv_resType.setText("");
        }

        // Setting a new listener on each bind replaces the one left by the row's previous item, so
        // a recycled view opens the right id.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, PlatformResDetailActivity.class);
                intent.putExtra("RES_ID",id);
                intent.putExtra("IS_MYRES",true);
                startActivity(intent);

            }
        });
    }


    @Override
    public void onClick(View v) {
        // Only img_Back and tv_addRes have this activity as their listener (set in initUI), so no
        // other id reaches this switch.
        switch (v.getId()){
            case R.id.img_Back:
                finish();
                break;
            case R.id.tv_addRes:
                //跳转申请记录页面
                startActivity(new Intent(context,PlatformResApplyRecordActivity.class));
                break;
        }
    }


    /** 设置空View */
    private void setEmptyView(String information) {
        // Binds the empty view again before changing its image and text, so these settings are the
        // ones shown when the adapter has zero rows.
        lv_MyShareRes.setEmptyView(emptyView);

        emptyView.setEmptyImgRes(R.mipmap.result_icon_information);
        emptyView.setCenterEmptyMsg(information);
        emptyView.setEmptyImgVisible(true);

    }


}

/*
 * Lists the resources the user has shared and links to the screen for adding one. initUI inserts a
 * BaseEmptyView into the ListView's parent and registers it as the list's empty view, then
 * requests the list through the RequestNetManager singleton with this activity as callback. On a
 * 10000 reply, the data is cast to a list of MyShareResBean and bound through a CommonAdapter
 * whose convert fills each row via showItemRes. The request is made only from onCreate.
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

public class MyShareResActivity extends BaseActivity implements IRequestResultCallBack, View.OnClickListener {

    private ImageView img_Back;
    private ListView lv_MyShareRes;
    private Context context;
    private RequestNetManager netManager;
    private TextView tv_addRes;
    private BaseEmptyView emptyView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_support_res);
        netManager = RequestNetManager.getInstance();
        context = this;
        initUI();
    }

    private void initUI() {
        img_Back = (ImageView) findViewById(R.id.img_Back);
        lv_MyShareRes = (ListView) findViewById(R.id.lv_MyShareRes);
        tv_addRes = (TextView) findViewById(R.id.tv_addRes);
        emptyView = new BaseEmptyView(context);
        emptyView.setGravity(Gravity.CENTER);
        // The empty view has to sit in the same parent as the list, because setEmptyView only
        // toggles visibility and does not add the view to the layout.
        ViewGroup viewParent = (ViewGroup) lv_MyShareRes.getParent();
        viewParent.addView(emptyView);
        // Registered before the request, so the empty view shows while the list still has no
        // adapter.
        lv_MyShareRes.setEmptyView(emptyView);
        netManager.getMyShareResList(this);

        img_Back.setOnClickListener(this);
        tv_addRes.setOnClickListener(this);
        ExpandViewTouchUtil.expandViewTouchDelegate(img_Back,20,20,20,20);
    }

    @Override
    public void onSuccess(int requestCode, int statusCode, BaseRequestData<?> result) {
        // Other codes leave the list and the empty view unchanged.
        if (result.getCode() == 10000) {
            // Generic casts are not checked at runtime, so the element type is only tested when
            // convert reads an item.
            @SuppressWarnings("unchecked")
            List<MyShareResBean> resBeanList = (List<MyShareResBean>) result.getData();
            showResList(resBeanList);
        }
    }

    @Override
    public void onFinish(int resultCode, int errorCode, String errorMessage) {

    }

    private void showResList(List<MyShareResBean> resBeanList) {
        // A null list sets no adapter, and the empty view keeps its default content. A non-null
        // empty list shows the information icon and message instead.
        if (resBeanList != null) {
            setEmptyView("暂无相关资源信息");
            lv_MyShareRes.setAdapter(new CommonAdapter<MyShareResBean>(context, R.layout.item_myshare_res, resBeanList) {
                @Override
                protected void convert(ViewHolder viewHolder, MyShareResBean item, int position) {
                    View view = viewHolder.getConvertView();
                    showItemRes(view, item);
                }
            });
        }
    }

    /**
     * A null or empty field clears the text, so a recycled row shows nothing from its previous item.
     */
    private void showItemRes(View view, MyShareResBean item) {
        TextView tv_resDesc = (TextView) view.findViewById(R.id.tv_resDesc);
        TextView tv_position = (TextView) view.findViewById(R.id.tv_position);
        TextView tv_relation = (TextView) view.findViewById(R.id.tv_relation);
        TextView tv_applySate = (TextView) view.findViewById(R.id.tv_applyState);
        TextView tv_resType = (TextView) view.findViewById(R.id.tv_resType);

        String resource = item.getResource();
        String position = item.getArea();
        String relation = item.getRelation();
        String status = item.getStatus();
        String type = item.getType();

        tv_resDesc.setText(TextUtils.isEmpty(resource) ? "" : resource);
        tv_position.setText(TextUtils.isEmpty(position) ? "" : position);
        tv_relation.setText(TextUtils.isEmpty(relation) ? "" : relation);
        tv_applySate.setText(TextUtils.isEmpty(status) ? "" : status);
        tv_resType.setText(TextUtils.isEmpty(type) ? "" : type);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_Back:
                finish();
                break;
            case R.id.tv_addRes:
                startActivity(new Intent(context, PlatformResAddActivity.class));
                break;
            default:
                break;
        }
    }

    /**
     * Re-registers the empty view and sets its icon, message and image visibility; it only appears
     * while the adapter has no items.
     */
    private void setEmptyView(String msg) {
        lv_MyShareRes.setEmptyView(emptyView);
        emptyView.setEmptyImgRes(R.mipmap.result_icon_information);
        emptyView.setCenterEmptyMsg(msg);
        emptyView.setEmptyImgVisible(true);
    }
}

/*
 * Shows the user's own resource screen with a back button and a link to the application records.
 * Only those two views are wired up in onCreate. Both request callbacks are empty, so nothing from
 * the network reaches this screen.
 */
package com.caldalia.zhonghuei.activity.platformres;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.caldalia.zhonghuei.R;
import com.caldalia.zhonghuei.app.RequestNetManager;
import com.caldalia.zhonghuei.base.BaseActivity;
import com.caldalia.zhonghuei.base.BaseRequestData;
import com.caldalia.zhonghuei.bean.PlatformItemBean;
import com.caldalia.zhonghuei.network.requestInner.IRequestResultCallBack;
import com.caldalia.zhonghuei.utils.ExpandViewTouchUtil;
import com.zhy.adapter.abslistview.CommonAdapter;

public class PlatformResMyResActivity extends BaseActivity implements IRequestResultCallBack,View.OnClickListener {
    private ListView lv_MyRes;
    private ImageView img_back;
    private TextView tv_applyRecorder;
    private Activity activity;
    private RequestNetManager netManager;
    private CommonAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_platform_res_my_res);
        // Kept so the click handler can build intents with the activity as context.
        activity = this;
        netManager = RequestNetManager.getInstance();
        initUI();
    }

    private void initUI() {
        lv_MyRes = (ListView) findViewById(R.id.lv_myRes);
        img_back = (ImageView) findViewById(R.id.img_back);
        tv_applyRecorder = (TextView) findViewById(R.id.tv_applyRecorder);
        tv_applyRecorder.setOnClickListener(this);
        img_back.setOnClickListener(this);
        // Widens the back icon's touch area by 20 on each side, which makes the small icon easier
        // to hit.
        ExpandViewTouchUtil.expandViewTouchDelegate(img_back,20,20,20,20);
    }

    @Override
    public void onSuccess(int requestCode, int statusCode, BaseRequestData<?> result) {

    }

    @Override
    public void onFinish(int resultCode, int errorCode, String errorMessage) {

    }

    @Override
    public void onClick(View v) {
        // The back icon finishes this activity. The records link opens
        // PlatformResApplyRecordActivity with no extras, and the activity stays on the back stack.
        switch (v.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_applyRecorder:
                startActivity(new Intent(activity, PlatformResApplyRecordActivity.class));
                break;
            default:
                break;
        }
    }

    private void showResItemView(View view, PlatformItemBean bean) {
        if (bean != null) {
            TextView tv_resDesc = (TextView) view.findViewById(R.id.tv_resDesc);
            TextView tv_position = (TextView) view.findViewById(R.id.tv_position);
            TextView tv_relation = (TextView) view.findViewById(R.id.tv_relation);
            TextView tv_apply = (TextView) view.findViewById(R.id.tv_apply);
            TextView tv_resType = (TextView) view.findViewById(R.id.tv_resType);
            String resource = bean.getResource();
            String position = bean.getArea();
            String relation = bean.getRelation();
            String resType = bean.getType();
            if (!TextUtils.isEmpty(resource)) {
                tv_resDesc.setText(resource);
            }
            if (!TextUtils.isEmpty(position)) {
                tv_position.setText(position);
            }
            if (!TextUtils.isEmpty(relation)) {
                tv_relation.setText(relation);
            }
            if (!TextUtils.isEmpty(resType)) {
                tv_resType.setText(resType);
            }
            tv_apply.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Toast.makeText(activity,"点击申请",  Toast.LENGTH_SHORT).show();
                }
            });
        }
    }
}

/*
 * Shows one platform resource, fetched by the RES_ID intent extra, with IS_MYRES (default false)
 * passed on to RequestNetManager.getPlatformResDetail. onSuccess hands a 1041 reply with code
 * 10000 to showResDetailInfo, which fills the text fields and uses canApply to show or hide the
 * apply button. The apply button opens PlatformResApplyActivity for a result, and onActivityResult
 * repeats the detail request so the screen is refreshed on return.
 */
package com.caldalia.zhonghuei.activity.platformres;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.caldalia.zhonghuei.R;
import com.caldalia.zhonghuei.app.RequestNetManager;
import com.caldalia.zhonghuei.base.BaseActivity;
import com.caldalia.zhonghuei.base.BaseRequestData;
import com.caldalia.zhonghuei.bean.PlatformItemBean;
import com.caldalia.zhonghuei.network.requestInner.IRequestResultCallBack;
import com.caldalia.zhonghuei.utils.ExpandViewTouchUtil;

public class PlatformResDetailActivity extends BaseActivity implements IRequestResultCallBack, View.OnClickListener {

    private Context context;

    private TextView tv_ResDesc, tv_ResType, tv_ResAddress, tv_operation;

    private RelativeLayout rl_applayRes;

    private ImageView img_back;

    private String RES_ID;

    private boolean IS_MYRES;

    /**
     * Request code passed to startActivityForResult and matched again in onActivityResult.
     */
    private int IntentCode = 100;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_res_detail);
        context = this;
        initUI();
    }

    private void initUI() {
        tv_ResDesc = findViewById(R.id.tv_ResDesc);
        tv_ResType = findViewById(R.id.tv_ResType);
        tv_ResAddress = findViewById(R.id.tv_ResAddress);
        tv_operation = findViewById(R.id.tv_operation);
        rl_applayRes = findViewById(R.id.rl_applayRes);
        img_back = findViewById(R.id.img_back);
        ExpandViewTouchUtil.expandViewTouchDelegate(img_back, 20, 20, 20, 20);
        img_back.setOnClickListener(this);
        rl_applayRes.setOnClickListener(this);

        RES_ID = getIntent().getStringExtra("RES_ID");
        IS_MYRES = getIntent().getBooleanExtra("IS_MYRES" , false);
        // A null or empty RES_ID sends no request and leaves the layout's default text; a
        // non-empty one must be a decimal integer, as Integer.parseInt requires.
        if (!TextUtils.isEmpty(RES_ID)) {
            int id = Integer.parseInt(RES_ID);
            RequestNetManager.getInstance().getPlatformResDetail(IS_MYRES ,id, this);
        }
    }

    @Override
    public void onSuccess(int requestCode, int statusCode, BaseRequestData<?> result) {
        if (requestCode == 1041) {
            if (result.getCode() == 10000) {
                PlatformItemBean bean = (PlatformItemBean) result.getData();
                showResDetailInfo(bean);
            }
        }
    }

    @Override
    public void onFinish(int resultCode, int errorCode, String errorMessage) {
    }

    private void showResDetailInfo(PlatformItemBean bean) {
        if (bean != null) {
            String area = bean.getArea(); //区域
            String relation = bean.getRelation(); //关系
            String resource = bean.getResource(); //资源描述
            String type = bean.getType(); //类型
            int canApply = bean.getCanApply();
            // canApply 0 hides the apply button and 1 shows it; any other value leaves its
            // visibility unchanged.
            if (canApply == 0) {
                rl_applayRes.setVisibility(View.GONE);
            } else if (canApply == 1) {
                rl_applayRes.setVisibility(View.VISIBLE);
            }

            // Each field is written only when its value is non-empty, so after a refresh an empty
            // value leaves the earlier text in place.
            if (!TextUtils.isEmpty(area)) {
                tv_ResAddress.setText(area);
            }

            if (!TextUtils.isEmpty(relation)) {
                tv_operation.setText(relation);
            }

            if (!TextUtils.isEmpty(resource)) {
                tv_ResDesc.setText(resource);
            }

            if (!TextUtils.isEmpty(type)) {
                tv_ResType.setText(type);
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.rl_applayRes:
                Intent intent = new Intent(context, PlatformResApplyActivity.class);
                // Forwards the same string id this screen received, without parsing it.
                intent.putExtra("RES_ID", RES_ID);
                startActivityForResult(intent, IntentCode);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The refresh runs for any result code, including when the apply screen closes without
        // applying, and it reuses the stored IS_MYRES flag.
        if (requestCode == IntentCode) {
            if (!TextUtils.isEmpty(RES_ID)) {
                int id = Integer.parseInt(RES_ID);
                RequestNetManager.getInstance().getPlatformResDetail(IS_MYRES , id, this);
            }
        }
    }
}

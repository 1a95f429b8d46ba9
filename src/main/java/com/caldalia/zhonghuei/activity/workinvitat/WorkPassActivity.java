/*
 * Shows why a work item was not approved. It reads the "WORK_ID" extra, requests the reason with a
 * raw-JSON callback, and parses the 1072 response in getUnPassReason.
 */
package com.caldalia.zhonghuei.activity.workinvitat;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.caldalia.zhonghuei.R;
import com.caldalia.zhonghuei.app.RequestNetManager;
import com.caldalia.zhonghuei.base.BaseActivity;
import com.caldalia.zhonghuei.network.requestInner.IRequestJsonCallBack;
import com.caldalia.zhonghuei.utils.ExpandViewTouchUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class WorkPassActivity extends BaseActivity implements IRequestJsonCallBack {
    private Activity activity;
    private RequestNetManager netManager;

    private String Work_ID;

    private ImageView img_back;
    private TextView tv_passReason;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_work_pass_reason);
        activity = this;
        // initUI runs before the request, so tv_passReason is bound by the time a response
        // arrives.
        initUI();
        netManager = RequestNetManager.getInstance();
        Work_ID = getIntent().getStringExtra("WORK_ID");

        netManager.getUnPassReason(Work_ID,(IRequestJsonCallBack) activity);
    }

    private void initUI(){
        img_back = (ImageView) findViewById(R.id.img_back);
        tv_passReason = (TextView) findViewById(R.id.tv_passReason);

        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ExpandViewTouchUtil.expandViewTouchDelegate(img_back,20,20,20,20);
    }

    @Override
    public void onSuccess(int requestCode, int statusCode, String result) {
        // Only request code 1072 is handled; other responses are ignored.
        if(requestCode == 1072){
            getUnPassReason(result);
        }
    }

    @Override
    public void onFinish(int resultCode, int errorCode, String errorMessage) {

    }

    private void getUnPassReason(String json){
        try {
            JSONObject jsonObject = new JSONObject(json);
            // optInt returns 0 when "code" is absent, so such a reply takes the toast branch.
            int code = jsonObject.optInt("code");
            String msg = jsonObject.optString("msg");
            // optJSONObject returns null when "data" is absent or not an object.
            JSONObject job = jsonObject.optJSONObject("data");

            if(code == 10000){
                String content = job.optString("content");
                // An empty reason leaves the text view as the layout set it.
                if(!TextUtils.isEmpty(content)){
                    tv_passReason.setText(content);
                }
            }else{
                Toast.makeText(activity,""+msg,Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }
}

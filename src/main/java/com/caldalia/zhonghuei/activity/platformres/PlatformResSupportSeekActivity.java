/*
 * Collects a resource description and a phone number, validates them and submits them with the
 * resource id taken from the "RES_ID" intent extra. A progress dialog is shown first, then
 * RequestNetManager.provideResource is called with this activity as the callback. The result
 * arrives in onSuccess or onFinish, and both route to dialogDissmiss, which closes the dialog with
 * a success or failure message. The commit button's opacity follows whether the content field is
 * empty, but only supportRes actually blocks an incomplete submit.
 */
package com.caldalia.zhonghuei.activity.platformres;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.caldalia.zhonghuei.R;
import com.caldalia.zhonghuei.app.RequestNetManager;
import com.caldalia.zhonghuei.base.BaseActivity;
import com.caldalia.zhonghuei.base.BaseRequestData;
import com.caldalia.zhonghuei.network.requestInner.IRequestResultCallBack;
import com.caldalia.zhonghuei.util.NetRequestContent;
import com.caldalia.zhonghuei.utils.ExpandViewTouchUtil;
import com.caldalia.zhonghuei.utils.StringUtils;
import com.caldalia.zhonghuei.weight.ProgressCommitDialog;

/**
 * <p>类描述:提供求助资源界面</p>
 */

public class PlatformResSupportSeekActivity extends BaseActivity implements IRequestResultCallBack, View.OnClickListener {
    private ImageView img_back;
    private RequestNetManager netManager;
    private EditText et_SupportContent;
    private EditText et_userTel;
    private TextView tv_Commit;
    private Context context;
    private Activity activity;
    /**
     * Stays null until the first submit, and dialogDissmiss does nothing while it is null.
     */
    private ProgressCommitDialog dlg;
    /**
     * Read once in initUI and passed unchanged to the request, so it is null when the launching
     * intent has no "RES_ID" extra.
     */
    private String resID;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_platform_res_support_seek);
        netManager = RequestNetManager.getInstance();
        context = this;
        activity = this;
        initUI();
    }


    private void initUI() {
        img_back = (ImageView) findViewById(R.id.img_back);
        et_SupportContent = (EditText) findViewById(R.id.et_SupportContent);
        et_userTel = (EditText) findViewById(R.id.et_userTel);
        tv_Commit = (TextView) findViewById(R.id.tv_Commit);
        tv_Commit.setOnClickListener(this);
        img_back.setOnClickListener(this);
        // Enlarges the back button's touch area by 20 on each side without changing its drawn
        // size.
        ExpandViewTouchUtil.expandViewTouchDelegate(img_back, 20, 20, 20, 20);
        et_SupportContent.addTextChangedListener(textWatcher);
        resID = getIntent().getStringExtra("RES_ID");
    }


    @Override
    public void onSuccess(int requestCode, int statusCode, BaseRequestData<?> result) {
        // Only request 1047 with business code 10000 counts as a successful submit. Every other
        // callback is reported as a failed submit.
        if (requestCode == 1047 && result.getCode() == 10000) {
            dialogDissmiss(true, "提交成功");
        } else {
            dialogDissmiss(false, "提交失败");
        }
    }

    @Override
    public void onFinish(int resultCode, int errorCode, String errorMessage) {
        // Only these two error codes close the dialog as a failure; any other code leaves the
        // dialog as it is.
        if (errorCode == NetRequestContent.NET_WORK_ERROR || errorCode == NetRequestContent.REQUEST_FAIL) {
            dialogDissmiss(false, "提交失败");
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_Commit:
                supportRes();
                break;
        }
    }
    /**
     * The watcher is attached only to the content field and reads only that field. Until the first
     * edit, the button's opacity comes from the layout.
     */
    private TextWatcher textWatcher=new TextWatcher() {

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            String contentInfo = et_SupportContent.getText().toString();
            int len=contentInfo.length();
            // Opacity 0.6 when empty and 1 otherwise is only a visual cue, because the button
            // stays clickable either way.
            if (len==0){
                //设置按钮半透明
                tv_Commit.setAlpha(0.6f);
            }else {
                //设置按钮不透明
                tv_Commit.setAlpha(1f);
            }
        }
    };

    /**
     * 请求提供资源接口
     */
    private void supportRes() {
        String resource = et_SupportContent.getText().toString();
        String userTel = et_userTel.getText().toString();
        // Checks run in order: content, then phone presence, then phone format. The first failure
        // shows a toast and stops before any dialog or request.
        if (TextUtils.isEmpty(resource)) {
            Toast.makeText(context, "请填写资源名称", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(userTel)) {
            Toast.makeText(context, "请填写联系方式", Toast.LENGTH_SHORT).show();
            return;
        }
        boolean mobilePhone = StringUtils.isMobilePhone(userTel);
        if (!mobilePhone) {
            Toast.makeText(context, "手机格式不正确,请重新输入", Toast.LENGTH_SHORT).show();
            // A badly formatted number is cleared so the user types it again, while the content
            // field keeps its text.
            et_userTel.setText("");
            return;
        }
        dlg = ProgressCommitDialog.showCommiteDlg((BaseActivity) activity, "", true);
        // The cast holds because onCreate sets context to this activity, which implements the
        // callback.
        netManager.provideResource(resID, resource, userTel, (IRequestResultCallBack) context);
    }
    private void dialogDissmiss(final boolean isOK, final String noticeMsg) {
        if (dlg != null) {
            // runOnUiThread makes the dialog update run on the main thread, whichever thread
            // delivers the network callback.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    dlg.dissmissCommitDialog(isOK, noticeMsg, new ProgressCommitDialog.IdialogDissmissCallBack() {
                        @Override
                        public void dismiss() {
                            // Result code 1001 tells the launching screen that a request was
                            // submitted. It is set, and the screen closed, only after a successful
                            // submit and once the dialog has finished dismissing.
                            if (isOK) {
                                activity.setResult(1001);
                                activity.finish();
                            }
                        }
                    });
                }
            });

        }
    }
}

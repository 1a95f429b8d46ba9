package com.caldalia.zhonghuei.util;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.caldalia.zhonghuei.R;

/**
 * 说明 未注册提示框 (登录页): the phone is not registered; the exit button ("去注册") and the
 * cancel button each run the listener the caller sets, which closes the dialog itself.
 */
public class LoginMdialog extends Dialog {

    private final TextView cancelTV;
    private final TextView exitTV;

    public LoginMdialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.login_mdialog);
        cancelTV = findViewById(R.id.login_mdialog_cancel);
        exitTV = findViewById(R.id.login_mdialog_exit);
    }

    /**
     * 去注册
     */
    public void setOnExitListener(View.OnClickListener listener) {
        exitTV.setOnClickListener(listener);
    }

    /**
     * 取消
     */
    public void setOnCancelListener(View.OnClickListener listener) {
        cancelTV.setOnClickListener(listener);
    }
}

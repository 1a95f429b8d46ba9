package com.caldalia.zhonghuei.zhls.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.caldalia.zhonghuei.R;

/**
 * 说明 退出登录确认框: the operate button ("退出") and the cancel button each run the listener
 * the caller sets, which closes the dialog itself.
 */
public class Mdialog extends Dialog {

    private final TextView cancelTV;
    private final TextView operateTV;

    public Mdialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.zhls_mdialog);
        cancelTV = findViewById(R.id.zhls_mdialog_cancel);
        operateTV = findViewById(R.id.zhls_mdialog_operate);
    }

    /**
     * 操作按钮文字颜色
     */
    public void setOperateBtnColor(int color) {
        operateTV.setTextColor(color);
    }

    /**
     * 退出
     */
    public void setOnExitListener(View.OnClickListener listener) {
        operateTV.setOnClickListener(listener);
    }

    /**
     * 取消
     */
    public void setOnCancelListener(View.OnClickListener listener) {
        cancelTV.setOnClickListener(listener);
    }
}

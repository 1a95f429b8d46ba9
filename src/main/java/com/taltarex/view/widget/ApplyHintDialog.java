package com.taltarex.view.widget;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lib.base.view.dialog.BaseDialog;
import com.taltarex.R;

/**
 * Shown when a user who is not a company user picks the company entry: the company version needs
 * a company account, which has to be applied for first. One button closes it.
 */
public class ApplyHintDialog extends BaseDialog implements View.OnClickListener {

    public ApplyHintDialog(Context context) {
        super(context);
    }

    @Override
    public int contentViewResId() {
        return R.layout.dialog_apply_hint;
    }

    @Override
    public void initViewAndData() {
        TextView hintTV = (TextView) findViewById(R.id.hintTV);
        hintTV.setText("您还不是企业用户，申请开通企业账号后即可切换到企业版。");
        TextView sureTV = (TextView) findViewById(R.id.sureTV);
        sureTV.setText("我知道了");
        sureTV.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        dismiss();
    }
}

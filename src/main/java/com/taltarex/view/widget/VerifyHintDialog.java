/*
 * Dialog that shows the hint string passed to its constructor and closes when the confirm button
 * is tapped.
 */
package com.taltarex.view.widget;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lib.base.view.dialog.BaseDialog;
import com.taltarex.R;

public class VerifyHintDialog extends BaseDialog implements View.OnClickListener {
    private String hint;

    public VerifyHintDialog(Context context, String hint) {
        super(context);
        this.hint = hint;
    }

    @Override
    public int contentViewResId() {
        return R.layout.dialog_verify_hint;
    }

    @Override
    public void initViewAndData() {
        TextView hintTV = (TextView) findViewById(R.id.hintTV);
        hintTV.setText(hint);
        findViewById(R.id.sureTV).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Only sureTV is registered with this listener, so any click here is the confirm and
        // simply dismisses the dialog.
        dismiss();
    }
}

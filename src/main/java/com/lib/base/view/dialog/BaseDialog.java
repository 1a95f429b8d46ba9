package com.lib.base.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

/**
 * A dialog whose content is the layout contentViewResId(), inflated into contentView when the
 * dialog is built, so subclasses can reach its views before show(). The content is put in place
 * and initViewAndData() runs when the dialog is first shown; a subclass may replace the content
 * there with setContentView.
 */
public abstract class BaseDialog extends Dialog {

    protected LayoutInflater inflater;

    protected View contentView;

    public BaseDialog(Context context) {
        super(context);
        inflater = LayoutInflater.from(context);
        contentView = inflater.inflate(contentViewResId(), null);
    }

    public abstract int contentViewResId();

    public abstract void initViewAndData();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(contentView);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        initViewAndData();
    }
}

package com.lib.base.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;

/**
 * A dialog whose content is the layout contentViewResId(), inflated into contentView when the
 * dialog is built, so subclasses can reach its views before show(). The content is put in place
 * and initViewAndData() runs when the dialog is first shown; a subclass may replace the content
 * there with setContentView. The layout keeps its root's width and height (inflated against a
 * parent, shown with its layout params), so a fixed-width dialog layout shows at that width.
 */
public abstract class BaseDialog extends Dialog {

    protected LayoutInflater inflater;

    protected View contentView;

    public BaseDialog(Context context) {
        super(context);
        inflater = LayoutInflater.from(context);
        contentView = inflater.inflate(contentViewResId(), new FrameLayout(context), false);
    }

    public abstract int contentViewResId();

    public abstract void initViewAndData();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(contentView, contentView.getLayoutParams());
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        initViewAndData();
    }
}

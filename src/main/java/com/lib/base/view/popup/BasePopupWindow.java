package com.lib.base.view.popup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * A full-width popup whose content is the layout contentViewResId(). The constructor inflates it
 * into contentView and calls initViewAndData() before the subclass constructor goes on, so
 * subclass fields set after super(context) are not yet there in initViewAndData(). A subclass may
 * replace contentView in initViewAndData(); the popup shows whatever contentView is afterwards.
 * A tap outside or back closes it.
 */
public abstract class BasePopupWindow extends PopupWindow {

    protected Context context;

    protected LayoutInflater inflater;

    protected View contentView;

    public BasePopupWindow(Context context) {
        super(context);
        this.context = context;
        inflater = LayoutInflater.from(context);
        contentView = inflater.inflate(contentViewResId(), null);
        initViewAndData();
        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setFocusable(true);
        setOutsideTouchable(true);
    }

    public abstract int contentViewResId();

    public abstract void initViewAndData();

    /**
     * Shows the popup at the bottom of the window anchorView is in.
     */
    public void showBottom(View anchorView) {
        showAtLocation(anchorView, Gravity.BOTTOM, 0, 0);
    }
}

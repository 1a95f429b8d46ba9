package com.lib.base.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import com.lib.base.R;

/**
 * The "nothing here" block shown in place of an empty list: an image over the text 暂无数据.
 */
public class EmptyViewNew extends LinearLayout {

    public EmptyViewNew(Context context) {
        this(context, null);
    }

    public EmptyViewNew(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        View.inflate(context, R.layout.lib_base_empty_view, this);
    }
}

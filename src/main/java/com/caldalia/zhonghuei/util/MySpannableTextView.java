package com.caldalia.zhonghuei.util;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The text view of the review and research rows.
 */
public class MySpannableTextView extends AppCompatTextView {

    public MySpannableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

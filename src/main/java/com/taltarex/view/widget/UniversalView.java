package com.taltarex.view.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * One row of a settings list (the "UV" items of the screens): a title on the left and a content
 * text on the right. The title comes from android:text in the layout, the content from
 * android:hint (shown until a content text is set), android:summary (a first content text) or
 * setContentText.
 */
public class UniversalView extends LinearLayout {

    private final TextView titleTV;
    private final TextView contentTV;

    public UniversalView(Context context) {
        this(context, null);
    }

    public UniversalView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);

        titleTV = new TextView(context);
        addView(titleTV, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        contentTV = new TextView(context);
        contentTV.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
        addView(contentTV, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text, android.R.attr.hint, android.R.attr.summary});
        titleTV.setText(a.getText(0));
        contentTV.setHint(a.getText(1));
        contentTV.setText(a.getText(2));
        a.recycle();
    }

    public TextView getContentTextView() {
        return contentTV;
    }

    /**
     * The content text as shown; an empty string while only the hint is shown.
     */
    public String getContentText() {
        return contentTV.getText().toString();
    }

    public void setContentText(String text) {
        contentTV.setText(text);
    }
}

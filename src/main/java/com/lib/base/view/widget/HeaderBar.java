package com.lib.base.view.widget;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.lib.base.R;

/**
 * The title bar of a screen: back arrow (backIV), centred title (titleTV) and, on the right, a
 * text button (rightTV) and an image button (rightIV). The back arrow closes the screen unless the
 * screen gives it another listener. From XML: headerTitle, headerRightText and headerRightImage;
 * the right-hand buttons are shown only when given.
 */
public class HeaderBar extends FrameLayout {

    private ImageView backIV;
    private TextView titleTV;
    private TextView rightTV;
    private ImageView rightIV;

    public HeaderBar(Context context) {
        this(context, null);
    }

    public HeaderBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        View.inflate(context, R.layout.lib_base_header_bar, this);
        backIV = findViewById(R.id.backIV);
        titleTV = findViewById(R.id.titleTV);
        rightTV = findViewById(R.id.rightTV);
        rightIV = findViewById(R.id.rightIV);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.HeaderBar);
        titleTV.setText(a.getString(R.styleable.HeaderBar_headerTitle));
        String rightText = a.getString(R.styleable.HeaderBar_headerRightText);
        if (!TextUtils.isEmpty(rightText)) {
            rightTV.setText(rightText);
            rightTV.setVisibility(VISIBLE);
        }
        int rightImage = a.getResourceId(R.styleable.HeaderBar_headerRightImage, 0);
        if (rightImage != 0) {
            rightIV.setImageResource(rightImage);
            rightIV.setVisibility(VISIBLE);
        }
        a.recycle();

        backIV.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Activity activity = findActivity(getContext());
                if (activity != null) {
                    activity.finish();
                }
            }
        });
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    public TextView getTitleTV() {
        return titleTV;
    }

    public ImageView getBackIV() {
        return backIV;
    }

    public TextView getRightTV() {
        return rightTV;
    }

    public ImageView getRightIV() {
        return rightIV;
    }
}

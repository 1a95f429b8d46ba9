/* Stand-in for com.custom.banner: hands on to the served youth banner 2.2.3 (com.youth.banner.indicator.RectangleIndicator, relocated to com.custom.banner.served.indicator). */
package com.custom.banner.indicator;

import android.content.Context;
import android.util.AttributeSet;

public class RectangleIndicator extends com.custom.banner.served.indicator.RectangleIndicator {

    public RectangleIndicator(Context context) {
        super(context);
    }

    public RectangleIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RectangleIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}

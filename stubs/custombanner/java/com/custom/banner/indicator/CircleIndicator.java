/* Stand-in for com.custom.banner: hands on to the served youth banner 2.2.3 (com.youth.banner.indicator.CircleIndicator, relocated to com.custom.banner.served.indicator). */
package com.custom.banner.indicator;

import android.content.Context;
import android.util.AttributeSet;

public class CircleIndicator extends com.custom.banner.served.indicator.CircleIndicator {

    public CircleIndicator(Context context) {
        super(context);
    }

    public CircleIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CircleIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}

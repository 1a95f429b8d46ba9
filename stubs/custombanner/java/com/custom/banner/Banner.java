/*
 * Stand-in for com.custom.banner: hands on to the served youth banner 2.2.3
 * (io.github.youth5201314:banner, its com.youth.banner classes moved at build time to
 * com.custom.banner.served by scripts/RelocateClasses.java, out of the way of the youth banner 1.x
 * names the code also imports). Paging (ViewPager2), auto loop, lifecycle, indicators and page
 * listeners are all the served Banner's; this class only gives it the name layouts and bindings use.
 */
package com.custom.banner;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Not generic (the served class is Banner<T, BA>): the callers name the type without type
 * arguments (`val banner: Banner = ...` in Kotlin), so this extends the raw served type.
 */
@SuppressWarnings("rawtypes")
public class Banner extends com.custom.banner.served.Banner {

    public Banner(Context context) {
        super(context);
    }

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Banner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}

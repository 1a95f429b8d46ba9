package com.caldalia.zhonghuei.pan.rloud.Util;

import android.graphics.Point;
import android.util.DisplayMetrics;
import android.view.WindowManager;

/**
 * Screen sizes for the video views.
 */
public class DisplayUtil {

    /**
     * Fills size with an item that takes percent of the screen width left after the margins (px),
     * with the screen's aspect ratio, plus extraHeight.
     */
    public static void getScareSizeByScreen(Point size, int percent, int margins, int extraHeight, WindowManager windowManager) {
        DisplayMetrics metrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(metrics);
        size.x = (metrics.widthPixels - margins) * percent / 100;
        size.y = size.x * metrics.heightPixels / Math.max(1, metrics.widthPixels) + extraHeight;
    }
}

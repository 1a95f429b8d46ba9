/*
 * Formats the current time as month_day_hour_minute_second, with no year, in the default time
 * zone.
 */
package com.caldalia.zhonghuei.pan.rloud.Util;

import java.text.SimpleDateFormat;
import java.util.Date;

public class TimeUtil {

    public static String getTimeName() {
        SimpleDateFormat format = new SimpleDateFormat("MM_dd_HH_mm_ss");
        return format.format(new Date());
    }
}

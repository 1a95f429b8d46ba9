package com.caldalia.zhonghuei.pan.utils;

import java.text.DateFormat;
import java.text.FieldPosition;
import java.text.NumberFormat;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 说明 刷新头的动态时间: the time told relative to now ("HH:mm" today, "昨天 HH:mm", "M-d HH:mm" this
 * year, else "yyyy-M-d HH:mm"), put into the pattern at %s (e.g. "更新于 %s").
 */
public class DynamicTimeFormat extends DateFormat {

    private final String pattern;

    public DynamicTimeFormat(String pattern) {
        this.pattern = pattern;
        this.calendar = Calendar.getInstance(Locale.CHINA);
        this.numberFormat = NumberFormat.getInstance(Locale.CHINA);
    }

    @Override
    public StringBuffer format(Date date, StringBuffer toAppendTo, FieldPosition fieldPosition) {
        Calendar now = Calendar.getInstance(Locale.CHINA);
        Calendar then = Calendar.getInstance(Locale.CHINA);
        then.setTime(date);
        String time;
        if (then.get(Calendar.YEAR) != now.get(Calendar.YEAR)) {
            time = new SimpleDateFormat("yyyy-M-d HH:mm", Locale.CHINA).format(date);
        } else if (then.get(Calendar.DAY_OF_YEAR) == now.get(Calendar.DAY_OF_YEAR)) {
            time = new SimpleDateFormat("HH:mm", Locale.CHINA).format(date);
        } else if (then.get(Calendar.DAY_OF_YEAR) == now.get(Calendar.DAY_OF_YEAR) - 1) {
            time = new SimpleDateFormat("昨天 HH:mm", Locale.CHINA).format(date);
        } else {
            time = new SimpleDateFormat("M-d HH:mm", Locale.CHINA).format(date);
        }
        return toAppendTo.append(String.format(pattern, time));
    }

    /**
     * Only formats; parsing gives no date.
     */
    @Override
    public Date parse(String source, ParsePosition pos) {
        return null;
    }
}

/*
 * Static helpers that turn Date values into fixed-pattern text and back, build relative Chinese
 * time labels, and give the first and last day of the current week, month, quarter and year.
 * Shared SimpleDateFormat fields, each created once with Locale.CHINA, serve most conversions;
 * most parse and format helpers catch their exception, print it and return null instead of
 * throwing. The relative labels measure the input against System.currentTimeMillis() and against
 * local midnight from getWeeOfToday. Every Calendar used takes the default time zone, so all
 * results follow the device's local time.
 */
package com.lib.base.util;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * 时间工具类
 */
public class DateUtil {
    /**
     * Each formatter is shared by every method that names it, so a change to a pattern changes all
     * of those methods at once; parsing with these is lenient by default, so an out-of-range field
     * such as month 13 rolls over into the next year instead of failing.
     */
    private static SimpleDateFormat ymdFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
    private static SimpleDateFormat ymdFormat2 = new SimpleDateFormat("yyyy/MM/dd", Locale.CHINA);
    private static SimpleDateFormat ymdhmFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
    private static SimpleDateFormat ymdhmsFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
    private static SimpleDateFormat ymdhmsFormat2 = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.CHINA);

    /**
     * mdhmFormat drops the year, and sdFormat yields 14 digits with no separators, year first down
     * to seconds.
     */
    private static SimpleDateFormat mdhmFormat = new SimpleDateFormat("MM/dd HH:mm", Locale.CHINA);
    private static SimpleDateFormat ymdhmFormat2 = new SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.CHINA);
    private static SimpleDateFormat hmsFormat = new SimpleDateFormat("HH:mm:ss", Locale.CHINA);
    private static SimpleDateFormat sdFormat = new SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA);

    /**
     * “yyyy-MM-dd” 字符串转日期
     */
    public static Date strYMDToDate(String strDate) {
        // Stays null when ParseException is caught; parse reads from the start of the text and may
        // ignore trailing characters, so extra text after the date still parses.
        Date date = null;
        try {
            date = ymdFormat.parse(strDate);
        } catch (ParseException e1) {
            e1.printStackTrace();
        }
        return date;
    }

    /**
     * “yyyy-MM-dd HH:mm” 字符串转日期
     */
    public static Date strYMDHMToDate(String strDate) {
        Date date = null;
        try {
            date = ymdhmFormat.parse(strDate);
        } catch (ParseException e1) {
            e1.printStackTrace();
        }
        return date;
    }

    /**
     * “yyyy/MM/dd HH:mm” 字符串转日期
     */
    public static Date strYMDHMToDate2(String strDate) {
        Date date = null;
        try {
            date = ymdhmFormat2.parse(strDate);
        } catch (ParseException e1) {
            e1.printStackTrace();
        }
        return date;
    }

    /**
     * “yyyy-MM-dd HH:mm:ss” 字符串转日期
     */
    public static Date strYMDHMSToDate(String strDate) {
        Date date = null;
        try {
            date = ymdhmsFormat.parse(strDate);
        } catch (ParseException e1) {
            e1.printStackTrace();
        }
        return date;
    }

    /**
     * “yyyy-MM-dd” 日期转字符串
     */
    public static String dateToYMDStr(Date date) {
        // Any exception from formatting, for example a null date, is printed and leaves str null,
        // so callers must handle a null result.
        String str = null;
        try {
            str = ymdFormat.format(date);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return str;
    }

    /**
     * “yyyy/MM/dd” 日期转字符串
     */
    public static String dateToYMDStr2(Date date) {
        String str = null;
        try {
            str = ymdFormat2.format(date);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return str;
    }

    /**
     * “HH:mm:ss” 日期转字符串
     */
    public static String dateToHMSStr(Date date) {
        String str = null;
        try {
            str = hmsFormat.format(date);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return str;
    }

    /**
     * 日期转字符串
     */
    public static String dateToYMDHMStr(Date date) {
        String str = null;
        try {
            str = ymdhmFormat.format(date);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return str;
    }


    /**
     * MM/dd HH:mm
     * 日期转字符串
     */
    public static String dateToMDHMStr(Date date) {
        String str = null;
        try {
            str = mdhmFormat.format(date);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return str;
    }

    /**
     * “yyyy-MM-dd HH:mm:ss” 日期转字符串
     */
    public static String dateToYMDHMSStr(Date date) {
        String str = null;
        try {
            str = ymdhmsFormat.format(date);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return str;
    }

    /**
     * Formats with seconds and slash separators, giving yyyy/MM/dd HH:mm:ss; null on any
     * exception, like the other converters.
     */
    public static String ymdFormatHourMinuteSecondSlash(Date date) {
        String str = null;
        try {
            str = ymdhmsFormat2.format(date);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return str;
    }

    /**
     * “yyyy/MM/dd HH:mm” 日期转字符串
     */
    public static String dateToYMDHMSStr2(Date date) {
        // Output has no seconds field: it uses yyyy/MM/dd HH:mm, the same pattern strYMDHMToDate2
        // parses.
        String str = null;
        try {
            str = ymdhmFormat2.format(date);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return str;
    }

    /**
     * “yyyy-MM-dd HH:mm:ss” 获取当前日期时间字符串
     */
    public static String getCurrentYMDHMSStr() {
        String str = null;
        try {
            str = ymdhmsFormat.format(new Date());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return str;
    }

    /**
     * Current time as the 14-digit compact form from sdFormat, suited to sortable stamps or names.
     */
    public static String getCurrentDatetimeStr() {
        String str = null;
        try {
            str = sdFormat.format(new Date());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return str;
    }


    /**
     * 获取当前时区
     */
    public static String getCurrentTimeZone() {
        // getRawOffset ignores daylight saving, so this reports the zone's standard offset even
        // while summer time is in force.
        TimeZone tz = TimeZone.getDefault();
        return createGmtOffsetString(true, true, tz.getRawOffset());
    }

    /**
     * Return time zone offset in the format {GMT}+HH:mm or {@code GMT}-HH:mm,
     * where HH is hour and mm is minutes. Time zone offset is determined
     * by milliseconds.
     */
    private static String createGmtOffsetString(
            boolean includeGmt, boolean includeMinuteSeparator, int offsetMillis) {
        // Integer division truncates toward zero and the sign is stripped afterwards; for
        // -19800000 ms this gives -330 minutes, sign '-', then 330/60 = 5 hours and 330%60 = 30
        // minutes, so "GMT-05:30".
        int offsetMinutes = offsetMillis / 60000;
        char sign = '+';
        if (offsetMinutes < 0) {
            sign = '-';
            offsetMinutes = -offsetMinutes;
        }
        // Capacity 9 is exactly the length of the longest output, "GMT+HH:mm".
        StringBuilder builder = new StringBuilder(9);

        if (includeGmt) {
            builder.append("GMT");
        }

        builder.append(sign);
        appendNumber(builder, 2, offsetMinutes / 60);
        if (includeMinuteSeparator) {
            builder.append(':');
        }
        appendNumber(builder, 2, offsetMinutes % 60);
        return builder.toString();
    }

    private static void appendNumber(StringBuilder builder, int count, int value) {
        String string = Integer.toString(value);
        // Left-pads with zeros up to count digits; a value already longer than count is appended
        // unchanged with no padding.
        for (int i = 0; i < count - string.length(); i++) {
            builder.append('0');
        }
        builder.append(string);
    }

    /**
     * 毫秒转时分秒
     */
    public static String millisecondToHMSStr(long ms) {
        // Worked case: 3725000 ms gives s=3725, m=62, h=1, then m=2 and s=5, so "01:02:05"; hours
        // never wrap at 24, so 90000000 ms gives "25:00:00".
        long s = 0, m = 0, h = 0;

        s = ms / 1000;
        m = s / 60;
        h = m / 60;
        m = m % 60;
        s = s % 60;

        String mString = String.valueOf(m);
        if (mString.length() < 2) {
            mString = "0" + mString;
        }

        String hString = String.valueOf(h);
        if (hString.length() < 2) {
            hString = "0" + hString;
        }

        String sString = String.valueOf(s);
        if (sString.length() < 2) {
            sString = "0" + sString;
        }

        return hString + ":" + mString + ":" + sString;
    }

    /**
     * “yyyy-MM-dd HH:mm” 获取当前日期n天后的日期字符串
     */
    public static String getOtherDateTimeStr(int n) {
        // Calendar.add carries across month and year ends and keeps the current time of day; a
        // negative n moves into the past.
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DATE, n);
        return ymdhmFormat.format(calendar.getTime());
    }

    /**
     * “yyyy-MM-dd” 获取当前日期n天后的日期字符串
     */
    public static String getOtherDateStr(int n) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DATE, n);
        return ymdFormat.format(calendar.getTime());
    }


    /**
     * 和当前时间比较，返回友好的时间格式
     * yyyy-MM-dd HH:mm:ss to 今天 | 昨天 | yyyy-MM-dd
     */
    public static String getFriendlyTimeSpanByNow(String dateTimeString) {
        // Null, empty or whitespace-only input yields an empty string before any parsing.
        if (StringUtils.isTrimEmpty(dateTimeString)) {
            return "";
        }
        long time = TimeUtils.string2Millis(dateTimeString);
        long now = System.currentTimeMillis();

        // Any time at or after local midnight, including a future one, counts as today; the
        // 24-hour window before it is yesterday; anything older is printed by %tF as yyyy-MM-dd.
        long zero = getWeeOfToday();
        if (time >= zero) {
            return "今天";
        } else if (time >= zero - 24 * 60 * 60 * 1000) {
            return "昨天";
        } else {
            return String.format("%tF", time);
        }
    }

    /**
     * 和当前时间比较，返回友好的时间格式
     * yyyy-MM-dd HH:mm:ss to 刚刚 || n秒前 || n分钟前 || 今天HH:mm || 昨天HH:mm || 3天前
     */
    public static String getFriendlyTimeSpanByNow2(String dateTimeString) {
        if (StringUtils.isTrimEmpty(dateTimeString)) {
            return "";
        }
        long time = TimeUtils.string2Millis(dateTimeString);
        long now = System.currentTimeMillis();
        // A future time gives a negative span and so falls into the first branch; a span of 90000
        // ms is past the seconds branch and gives 90000/60000 = 1, "1分钟前".
        long span = now - time;
        if (span < 1000) {
            return "刚刚";
        } else if (span < 60 * 1000) {
            return String.format(Locale.getDefault(), "%d秒前", span / 1000);
        } else if (span < 60 * 60 * 1000) {
            return String.format(Locale.getDefault(), "%d分钟前", span / (60 * 1000));
        }

        // Spans of an hour or more fall through to day buckets measured from local midnight, where
        // %tR prints the 24-hour HH:mm.
        long zero = getWeeOfToday();
        if (time >= zero) {
            return String.format("今天%tR", time);
        } else if (time >= zero - 24 * 60 * 60 * 1000) {
            return String.format("昨天%tR", time);
        } else if (time >= zero - 2 * 24 * 60 * 60 * 1000) {
            return String.format("前天%tR", time);
        } else {
            return "3天前";
        }
    }

    /**
     * 和当前时间比较，返回友好的时间格式
     * 毫秒 to 刚刚 || 1分钟前 || 今天10:20
     */
    public static String getFriendlyTimeSpanByNow(long time) {
        // A zero timestamp is treated as unset and gives an empty string; other values go through
        // the same ladder as the string overload above.
        if (time == 0) return "";
        long now = System.currentTimeMillis();
        long span = now - time;
        if (span < 1000) {
            return "刚刚";
        } else if (span < 60 * 1000) {
            return String.format(Locale.getDefault(), "%d秒前", span / 1000);
        } else if (span < 60 * 60 * 1000) {
            return String.format(Locale.getDefault(), "%d分钟前", span / (60 * 1000));
        }
        long zero = getWeeOfToday();
        if (time >= zero) {
            return String.format("今天%tR", time);
        } else if (time >= zero - 24 * 60 * 60 * 1000) {
            return String.format("昨天%tR", time);
        } else if (time >= zero - 2 * 24 * 60 * 60 * 1000) {
            return String.format("前天%tR", time);
        } else {
            return "3天前";
        }
    }

    /**
     * 获取当天00:00:00的时间毫秒
     */
    private static long getWeeOfToday() {
        // Zeroing hour, minute, second and millisecond on the current local time leaves the start
        // of today in the default time zone.
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.MILLISECOND, 0);

        return c.getTimeInMillis();
    }

    /**
     * 从时间字符串中获取年份
     */
    public static int getYear(String dateTimeStr) {
        // These getters read fixed character positions and so expect the yyyy-MM-dd HH:mm:ss
        // layout; a shorter string throws StringIndexOutOfBoundsException and non-digits throw
        // NumberFormatException.
        return Integer.parseInt(dateTimeStr.substring(0, 4));
    }

    /**
     * 从时间字符串中获取月份
     */
    public static int getMonth(String dateTimeStr) {
        return Integer.parseInt(dateTimeStr.substring(5, 7));
    }

    /**
     * 从时间字符串中获取日期
     */
    public static int getDay(String dateTimeStr) {
        return Integer.parseInt(dateTimeStr.substring(8, 10));
    }

    /**
     * 从时间字符串中获取小时
     */
    public static int getHour(String dateTimeStr) {
        return Integer.parseInt(dateTimeStr.substring(11, 13));
    }

    /**
     * 从时间字符串中获取分钟
     */
    public static int getMinute(String dateTimeStr) {
        return Integer.parseInt(dateTimeStr.substring(14, 16));
    }

    /**
     * 从时间字符串中获取秒
     */
    public static int getSecond(String dateTimeStr) {
        return Integer.parseInt(dateTimeStr.substring(17, 19));
    }

    /**
     * “yyyy/MM/dd” 字符串转日期; null when the text does not parse
     */
    public static Date strYMDToDate2(String strDate) {
        // Unlike strYMDToDate, this returns null straight from the catch block; parsing is lenient
        // in the same way.
        try {
            return ymdFormat2.parse(strDate);
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 日期转 “yyyy.MM.dd HH:mm:ss”
     */
    public static String dateToYMDHMSStr4(Date date) {
        // Builds a new formatter on every call and has no catch, so a null date throws to the
        // caller.
        return new SimpleDateFormat("yyyy.MM.dd HH:mm:ss", Locale.CHINA).format(date);
    }

    /**
     * 今天 “yyyy-MM-dd”
     */
    public static String getCurrentDate() {
        // No exception handling here, unlike getCurrentYMDHMSStr.
        return ymdFormat.format(new Date());
    }

    /** 本周一 / 本周日 (the week starts on Monday), “yyyy-MM-dd” */
    public static String getThisWeekStart() {
        Calendar c = Calendar.getInstance();
        // DAY_OF_WEEK runs from Sunday=1 to Saturday=7, so (d+5)%7 counts days since Monday:
        // Monday 2 gives 0, Saturday 7 gives 5, Sunday 1 gives 6; subtracting that lands on
        // Monday.
        c.add(Calendar.DAY_OF_MONTH, -((c.get(Calendar.DAY_OF_WEEK) + 5) % 7));
        return ymdFormat.format(c.getTime());
    }

    public static String getThisWeekEnd() {
        Calendar c = Calendar.getInstance();
        // Six minus the days since Monday reaches the following Sunday: Monday moves +6, Sunday
        // moves 0.
        c.add(Calendar.DAY_OF_MONTH, 6 - (c.get(Calendar.DAY_OF_WEEK) + 5) % 7);
        return ymdFormat.format(c.getTime());
    }

    /** 本月第一天 / 最后一天 */
    public static String getThisMonthStart() {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.DAY_OF_MONTH, 1);
        return ymdFormat.format(c.getTime());
    }

    public static String getThisMonthEnd() {
        Calendar c = Calendar.getInstance();
        // getActualMaximum gives the real length of the current month, from 28 to 31.
        c.set(Calendar.DAY_OF_MONTH, c.getActualMaximum(Calendar.DAY_OF_MONTH));
        return ymdFormat.format(c.getTime());
    }

    /** 本季度第一天 / 最后一天 */
    public static String getThisQuarterStart() {
        Calendar c = Calendar.getInstance();
        // The day is set to 1 before the month changes so that a day such as the 31st cannot roll
        // over into the next month when the target month is shorter.
        c.set(Calendar.DAY_OF_MONTH, 1);
        // MONTH is zero-based, so integer division snaps to the quarter's first month: MONTH 7
        // becomes 6.
        c.set(Calendar.MONTH, c.get(Calendar.MONTH) / 3 * 3);
        return ymdFormat.format(c.getTime());
    }

    public static String getThisQuarterEnd() {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.DAY_OF_MONTH, 1);
        // Adding 2 picks the quarter's last month, so MONTH 10 becomes 11, and the next line then
        // sets day 31.
        c.set(Calendar.MONTH, c.get(Calendar.MONTH) / 3 * 3 + 2);
        c.set(Calendar.DAY_OF_MONTH, c.getActualMaximum(Calendar.DAY_OF_MONTH));
        return ymdFormat.format(c.getTime());
    }

    /** 本年第一天 / 最后一天 */
    public static String getThisYearStart() {
        // Built by concatenation, not through a formatter, since the first and last days of a year
        // never change.
        return Calendar.getInstance().get(Calendar.YEAR) + "-01-01";
    }

    public static String getThisYearEnd() {
        return Calendar.getInstance().get(Calendar.YEAR) + "-12-31";
    }
}

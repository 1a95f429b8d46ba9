/*
 * Static string checks and date conversions: emptiness that tolerates null, mobile and e-mail
 * pattern tests, and conversion between millisecond timestamps, second timestamps and formatted
 * text through SimpleDateFormat in the default locale and time zone.
 */
package com.caldalia.zhonghuei.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.regex.Pattern;

/**
 * 说明 字符串工具
 */
public class StringUtils {

    /**
     * 手机号: 1开头的11位数字
     */
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");

    /**
     * 邮箱
     */
    private static final Pattern EMAIL = Pattern.compile("^[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+$");

    /**
     * 是否为null或""
     */
    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }

    /**
     * 是否为手机号
     */
    public static boolean isMobilePhone(String mobile) {
        // matches() needs the whole string to fit the pattern, so "13000000000" passes and
        // "12000000000" fails, because the second digit must be 3 to 9.
        return mobile != null && MOBILE.matcher(mobile).matches();
    }

    /**
     * 是否为邮箱
     */
    public static boolean checkEmail(String email) {
        return email != null && EMAIL.matcher(email).matches();
    }

    /**
     * 时间戳(毫秒)转日期字符串
     *
     * @param millis 毫秒
     * @param format 如 "yyyy-MM-dd HH:mm"
     */
    public static String timeStamp2Date(long millis, String format) {
        // A new formatter is made on every call, which keeps calls independent of one another,
        // since SimpleDateFormat instances are not thread-safe.
        return new SimpleDateFormat(format).format(new Date(millis));
    }

    /**
     * 日期字符串转时间戳(秒), 不能解析时返回""
     *
     * @param time   日期字符串
     * @param format 如 "yyyy-MM-dd HH:mm"
     */
    public static String time2timeStamp(String time, String format) {
        try {
            // The milliseconds are divided by 1000 with the remainder dropped, so 1500 ms becomes
            // "1".
            return String.valueOf(new SimpleDateFormat(format).parse(time).getTime() / 1000);
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }
    }
}

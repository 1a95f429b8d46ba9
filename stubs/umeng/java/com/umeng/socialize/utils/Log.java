/* Stand-in for Umeng share (not served): its log helper, writing to the Android log. */
package com.umeng.socialize.utils;

public class Log {

    private Log() {
    }

    public static void e(String tag, String msg) {
        android.util.Log.e(tag, msg);
    }
}

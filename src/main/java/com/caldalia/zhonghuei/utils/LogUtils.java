/*
 * Thin wrappers over android.util.Log at error and info level, with a fixed app tag for the
 * one-argument form.
 */
package com.caldalia.zhonghuei.utils;

import android.util.Log;

/**
 * 说明 日志工具
 */
public class LogUtils {

    private static final String TAG = "zhonghuei";

    public static void e(String msg) {
        // String.valueOf turns a null message into the text "null".
        Log.e(TAG, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    public static void i(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }
}

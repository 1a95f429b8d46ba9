/*
 * Info lines go under the fixed tag and error lines under the caller's tag. A null message prints
 * as "null".
 */
package com.tordevio.util;

import android.util.Log;

/**
 * 说明 日志工具
 */
public class LogUtil {

    private static final String TAG = "tordevio";

    public static void i(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}

/*
 * Stand-in for the video SDK's NBMLogCat (the SDK is not served): the log sink the app creates
 * once; the static calls hand each line, with its level, to the latest one made (to android.util.Log
 * while none is made).
 */
package com.sohu.jch.rloud.util;

import android.content.Context;
import android.util.Log;

public abstract class NBMLogCat {

    public enum LogLevel { DEBUG, INFO, WARN, ERROR }

    private static NBMLogCat current;

    public NBMLogCat(Context context, boolean writeFile, String filePath) {
        current = this;
    }

    public abstract void logging(LogLevel level, String content);

    private static void log(LogLevel level, String content) {
        NBMLogCat sink = current;
        if (sink != null) {
            sink.logging(level, content);
        } else {
            Log.println(level == LogLevel.ERROR ? Log.ERROR : level == LogLevel.WARN ? Log.WARN
                    : level == LogLevel.INFO ? Log.INFO : Log.DEBUG, "rloud", content);
        }
    }

    public static void debug(String content) {
        log(LogLevel.DEBUG, content);
    }

    public static void info(String content) {
        log(LogLevel.INFO, content);
    }

    public static void warn(String content) {
        log(LogLevel.WARN, content);
    }

    public static void error(String content) {
        log(LogLevel.ERROR, content);
    }
}

package com.caldalia.zhonghuei.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 说明 版本记录: the app version last opened under a key ("first_open": the version whose welcome
 * guide has been shown), kept in its own preferences file.
 */
public class SharedPreferencesUtil {

    private static final String FILE_NAME = "version";

    public static String getVersion(Context context, String key, String defValue) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        return sp.getString(key, defValue);
    }

    public static void setVersion(Context context, String key, String version) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        sp.edit().putString(key, version).apply();
    }
}

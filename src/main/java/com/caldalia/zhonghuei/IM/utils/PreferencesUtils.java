/*
 * Both methods open the private file im_preferences on every call. putSharePre's apply updates the
 * in-memory values at once and writes to disk in the background, so a following getSharePreStr
 * already sees the new value.
 */
package com.caldalia.zhonghuei.IM.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 聊天的偏好存取: string values of the chat, "" when none is stored.
 */
public class PreferencesUtils {

    private static final String FILE_NAME = "im_preferences";

    public static String getSharePreStr(Context context, String key) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).getString(key, "");
    }

    public static void putSharePre(Context context, String key, String value) {
        SharedPreferences.Editor editor = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).edit();
        editor.putString(key, value);
        editor.apply();
    }
}

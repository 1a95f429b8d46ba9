/* Stand-in for Umeng analytics (analytics host not here): logs page visits, events and sign-offs
   instead of sending them. */
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

import java.util.Map;

public class MobclickAgent {

    public enum PageMode {
        MANUAL
    }

    private MobclickAgent() {
    }

    public static void setPageCollectionMode(PageMode mode) {
        record("page_mode " + mode);
    }

    public static void onPageStart(String pageName) {
        record("page_start " + pageName);
    }

    public static void onPageEnd(String pageName) {
        record("page_end " + pageName);
    }

    public static void onEventObject(Context context, String eventId, Map<String, Object> map) {
        record("event " + eventId + " " + map);
    }

    public static void onProfileSignOff() {
        record("profile_sign_off");
    }

    private static void record(String entry) {
        Log.d("MobclickAgent", entry);
    }
}

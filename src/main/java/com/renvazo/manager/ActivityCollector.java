/*
 * Keeps a static record of the live activities and their classes, filled and emptied by the
 * activities themselves.
 */
package com.renvazo.manager;

import android.app.Activity;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 说明 打开着的Activity (with their classes), from creation to destruction
 */
public class ActivityCollector {

    /**
     * Insertion-ordered. Adding an activity again replaces its class but keeps its first position.
     */
    private static final Map<Activity, Class<?>> activities = new LinkedHashMap<>();

    public static void addActivity(Activity activity, Class<?> clz) {
        activities.put(activity, clz);
    }

    public static void removeActivity(Activity activity) {
        activities.remove(activity);
    }
}

/*
 * Keeps one eagerly built, app-wide stack of activities that callers push to and remove from.
 */
package com.renvazo.manager;

import android.app.Activity;

import java.util.Stack;

/**
 * 说明 Activity栈
 */
public class MyActivityManager {

    private static final MyActivityManager instance = new MyActivityManager();
    private final Stack<Activity> activityStack = new Stack<>();

    public static MyActivityManager getInstance() {
        return instance;
    }

    public void addActivity(Activity activity) {
        activityStack.add(activity);
    }

    public void removeActivity(Activity activity) {
        // Removes only the first matching entry, so an activity added twice stays in once.
        activityStack.remove(activity);
    }
}

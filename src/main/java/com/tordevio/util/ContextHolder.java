package com.tordevio.util;

import android.content.Context;

import com.lib.base.app.BaseApplication;

/**
 * The application context for helpers that are given none: the one BaseApplication holds.
 */
public class ContextHolder {
    private ContextHolder() {
    }

    public static Context getContext() {
        return BaseApplication.getAppContext();
    }
}

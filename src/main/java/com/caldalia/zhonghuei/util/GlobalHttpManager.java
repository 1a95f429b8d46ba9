/*
 * Keeps one GlobalHttpManager, a CookieServer subclass, created on the first getInstance call and
 * returned on every later call.
 */
package com.caldalia.zhonghuei.util;

import android.content.Context;

/**
 * des : 全局的HttpManager
 */

public class GlobalHttpManager  extends CookieServer {

    private static GlobalHttpManager instance;
    private static Context appContext;

    private GlobalHttpManager() {
        super();
    }

    public static GlobalHttpManager getInstance() {
        return instance == null ? (instance = new GlobalHttpManager()) : instance;
    }

}

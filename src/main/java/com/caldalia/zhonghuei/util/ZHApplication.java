/*
 * Application subclass that publishes itself in a static field during onCreate; getInstance
 * returns null before that runs.
 */
package com.caldalia.zhonghuei.util;

import com.caldalia.zhonghuei.App;

public class ZHApplication extends App {
    public static ZHApplication instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    public static ZHApplication getInstance(){
        return instance;
    }

}

package com.lib.base.app;

import android.app.Application;
import android.content.Context;
import android.graphics.Typeface;

import java.lang.reflect.Method;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.Utils;

/**
 * @Description: Application基类
 * Holds the application context and the shared fonts, and starts the framework (utilcode,
 * ARouter).
 */
public class BaseApplication extends Application {

    private static Context appContext;

    /**
     * 常规字体
     */
    public static Typeface defaultFace;

    /**
     * 中粗字体
     */
    public static Typeface mediumFace;

    /**
     * 粗体
     */
    public static Typeface boldFace;

    /**
     * 当前H5页面的埋点数据 (set by the JS bridge, reported when the web page closes)
     */
    public static String h5Data;

    /**
     * 是否首次加载H5
     */
    public static boolean isFirstLoadH5 = true;

    public static Context getAppContext() {
        return appContext;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = this;
        Utils.init(this);
        registerRouteTables();
        ARouter.init(this);
        defaultFace = Typeface.DEFAULT;
        mediumFace = Typeface.create("sans-serif-medium", Typeface.NORMAL);
        boldFace = Typeface.DEFAULT_BOLD;
    }

    /**
     * Registers the route tables that arouter-compiler writes (this module's and arouter-api's), as
     * ARouter's register plugin does in a Gradle build. Without it ARouter.init finds its tables by
     * scanning the installed dex files, and a JVM run (tests) has none.
     */
    private static void registerRouteTables() {
        try {
            Method register = LogisticsCenter.class.getDeclaredMethod("register", String.class);
            register.setAccessible(true);
            for (String table : new String[]{"Root$$app", "Providers$$app", "Root$$arouterapi", "Providers$$arouterapi"}) {
                register.invoke(null, "com.alibaba.android.arouter.routes.ARouter$$" + table);
            }
        } catch (ReflectiveOperationException e) {
            LogUtils.e("route tables not registered", e);
        }
    }
}

package com.lib.base.app;

import android.app.Application;
import android.content.Context;
import android.graphics.Typeface;

import java.util.HashMap;
import java.util.Map;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;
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
        ARouter.init(this);
        addRouteGroups();
        defaultFace = Typeface.DEFAULT;
        mediumFace = Typeface.create("sans-serif-medium", Typeface.NORMAL);
        boldFace = Typeface.DEFAULT_BOLD;
    }

    /**
     * Adds the route groups of the table that arouter-compiler writes for this module. ARouter.init
     * finds its tables by scanning the installed dex files, and a JVM run (tests) has none.
     */
    private static void addRouteGroups() {
        try {
            Map<String, Class<? extends IRouteGroup>> groups = new HashMap<>();
            ((IRouteRoot) Class.forName("com.alibaba.android.arouter.routes.ARouter$$Root$$app")
                    .getConstructor().newInstance()).loadInto(groups);
            for (Class<? extends IRouteGroup> group : groups.values()) {
                ARouter.getInstance().addRouteGroup(group.getConstructor().newInstance());
            }
        } catch (ReflectiveOperationException e) {
            LogUtils.e("route table not loaded", e);
        }
    }
}

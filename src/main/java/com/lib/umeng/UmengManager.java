/*
 * Sets up the Umeng analytics and sharing SDKs once at startup and reports page-view and button
 * events for the app. initUmeng must run first, with the Application. It sets page collection to
 * manual, so pages are tracked only through onPageStart/onPageEnd. onPageEnd also sends a timing
 * event through onEventObject. That method tags every event with the device's unique id before
 * sending it.
 */
package com.lib.umeng;

import android.app.Application;
import android.content.Context;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.lib.base.app.BaseApplication;
import com.lib.base.util.JsonParseUtil;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.socialize.PlatformConfig;
import com.umeng.socialize.UMShareAPI;

import java.util.HashMap;
import java.util.Map;

public class UmengManager {

    /**
     * The holder class is loaded only on the first getInstance call, so the one UmengManager is
     * built lazily, and the JVM's class-initialisation rules keep it to a single instance.
     */
    private static class UmengManagerHolder {
        private static final UmengManager INSTANCE = new UmengManager();
    }

    private UmengManager() {
    }

    public static UmengManager getInstance() {
        return UmengManagerHolder.INSTANCE;
    }

    /**
     * 注册友盟
     *
     * @param isDebugMode 是否开启log
     */
    public void initUmeng(Application application, boolean isDebugMode) {

        // The share API is obtained and the log flag is set before UMConfigure.init, so the SDK is
        // configured by the time init runs.
        UMShareAPI.get(application);
        UMConfigure.setLogEnabled(isDebugMode);
        UMConfigure.init(application, "YOUR_UMENG_APP_KEY", "huawei", UMConfigure.DEVICE_TYPE_PHONE, "");

        /**微信分享*/
        PlatformConfig.setWeixin("YOUR_WECHAT_APP_ID", "YOUR_WECHAT_APP_SECRET");
        /** 页面采集模式设为手动模式 */
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.MANUAL);
        /** 设备账号登出统计 */
        MobclickAgent.onProfileSignOff();
    }

    /**
     * 设置页面埋点，手动调用时机
     *
     * @param pageName 页面名称
     */
    public static void onPageStart(String pageName) {
        // Blank or whitespace-only names are skipped. Any other name is prefixed with the app
        // name, so "Home" is reported as "<appName>-Home". onPageEnd builds the same string, so
        // both calls must get the same pageName for the page to be matched.
        if (!StringUtils.isTrimEmpty(pageName)) {
            MobclickAgent.onPageStart(AppUtils.getAppName() + "-" + pageName);
            LogUtils.d("页面埋点", pageName);
        }
    }

    /**
     * 结束页面埋点，手动调用时机
     *
     * @param pageName 页面名称
     */
    public static void onPageEnd(String pageName) {
        if (!StringUtils.isTrimEmpty(pageName)) {
            MobclickAgent.onPageEnd(AppUtils.getAppName() + "-" + pageName);
            // Besides closing the page, this logs a separate "zhls_pageTime" event whose "title"
            // field is the raw pageName, without the app-name prefix.
            onEventObject(BaseApplication.getAppContext(), "zhls_pageTime", new String[]{"title", pageName});
        }
    }

    /**
     * 按钮埋点，附带设备uuid，可传入多个key对值
     *
     * @param eventId   事件ID
     * @param keyValues 例如"vip","1", 必须成对出现，否则忽略
     */
    public static void onEventObject(Context context, String eventId, String[] keyValues) {
        Map<String, Object> map = new HashMap<>(4);
        map.put("uuid", DeviceUtils.getUniqueDeviceId());
        // Pairs are added only when the array is non-empty and even in length. For example,
        // {"vip","1"} gives {uuid, vip=1}, while {"vip"} or an empty array leaves only uuid. A
        // later duplicate key, including "uuid", overwrites the earlier value.
        if (keyValues.length > 0 && keyValues.length % 2 == 0) {
            for (int i = 0; i < keyValues.length; i += 2) {
                map.put(keyValues[i], keyValues[i + 1]);
            }
        }
        LogUtils.d("按钮埋点", eventId, JsonParseUtil.objToJson(map));
        MobclickAgent.onEventObject(context, eventId, map);
    }

}

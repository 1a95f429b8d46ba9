/*
 * Wraps Huawei HMS push calls behind a lazily created singleton. getToken first resolves the app
 * id from the AGConnect config, trying two keys in turn and then a fixed fallback. It then fetches
 * the token on a new thread and stores it under the preference key huaWeiRegId, the same key the
 * message service writes when the token is refreshed. HMS failures are caught and logged inside
 * these methods, and none of them returns the token to the caller.
 */
package com.bm.push.huawei;

import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.huawei.agconnect.config.AGConnectServicesConfig;
import com.huawei.hms.aaid.HmsInstanceId;
import com.huawei.hms.common.ApiException;
import com.huawei.hms.push.HmsMessaging;

/**
 * 华为推送管理类
 * 处理华为推送SDK的初始化、Token获取和推送开关
 */
public class HuaWeiPushManager {
    
    // 单例实例
    private static volatile HuaWeiPushManager instance;
    
    /**
     * 获取单例实例
     * @return HuaWeiPushManager实例
     */
    public static HuaWeiPushManager getInstance() {
        // Double-checked locking: the volatile field makes the finished instance visible to other
        // threads, and the second null check stops two threads that both passed the first check
        // from creating two instances.
        if (instance == null) {
            synchronized (HuaWeiPushManager.class) {
                if (instance == null) {
                    instance = new HuaWeiPushManager();
                }
            }
        }
        return instance;
    }
    
    /**
     * 私有构造函数，确保单例
     */
    private HuaWeiPushManager() {}
    
    /**
     * 初始化华为推送
     * @param context 上下文
     */
    public void init(Context context) {
        // Only writes a debug log and makes no HMS call, so the token has to be fetched separately
        // through getToken.
        try {
            LogUtils.d("华为推送初始化成功");
        } catch (Exception e) {
            LogUtils.e("华为推送初始化失败：" + e.getMessage());
        }
    }


    /**
     * 获取华为推送Token
     * 
     * @param context 上下文
     */
    public void getToken(final Context context) {
        // 获取华为推送应用ID
        final String appId = getAppId(context);
        LogUtils.d("华为推送App ID: " + appId);
        
        // Runs on its own thread because the HMS getToken call blocks; each call starts a fresh
        // thread.
        new Thread(() -> {
            try {
                // 获取Token
                String token = HmsInstanceId.getInstance(context).getToken(appId, "HCM");
                LogUtils.d("华为推送Token获取成功: " + token);
                // 保存到本地
                SPUtils.getInstance().put("huaWeiRegId", token);
            } catch (ApiException e) {
                int errorCode = e.getStatusCode();
                LogUtils.e("华为推送获取Token失败：" + errorCode + " - " + e.getMessage());
                
                // 提供详细的错误处理指导
                if (errorCode == 6003) {
                    LogUtils.w("华为推送：证书指纹错误，请检查AGConnect配置和证书指纹");
                } else if (errorCode == 907122036) {
                    LogUtils.w("华为推送：API权限不足，请在华为开发者控制台启用推送服务");
                }
            } catch (Exception e) {
                LogUtils.e("华为推送获取Token异常：" + e.getMessage());
            }
        }).start();
    }
    
    /**
     * 设置推送开关
     * @param open 是否开启通知
     */
    public void setNotifySwitch(boolean open) {
        // Exceptions from HMS are logged here, not rethrown.
        try {
            if (open) {
                HmsMessaging.getInstance(null).turnOnPush();
                LogUtils.d("华为推送：开启推送服务");
            } else {
                HmsMessaging.getInstance(null).turnOffPush();
                LogUtils.d("华为推送：关闭推送服务");
            }
        } catch (Exception e) {
            LogUtils.e("华为推送设置开关失败：" + e.getMessage());
        }
    }
    
    /**
     * 获取华为推送应用ID
     * 优先从AGConnect配置文件获取，最后使用硬编码值
     * 
     * @param context 上下文
     * @return 应用ID
     */
    private String getAppId(Context context) {
        String appId = null;
        
        // 1. 首先尝试从AGConnect配置文件获取
        try {
            // An exception on this first lookup skips the second key and goes straight to the
            // fallback.
            appId = AGConnectServicesConfig.fromContext(context).getString("client/app_id");
            if (!TextUtils.isEmpty(appId)) {
                return appId;
            }
            
            // 如果上面的键不存在，尝试其他可能的键
            appId = AGConnectServicesConfig.fromContext(context).getString("app_info/app_id");
            if (!TextUtils.isEmpty(appId)) {
                return appId;
            }
        } catch (Exception e) {
            LogUtils.w("从配置文件获取app_id失败: " + e.getMessage());
        }
        
        // 2. 使用硬编码值
        if (TextUtils.isEmpty(appId)) {
            appId = "你的实际App ID";
            LogUtils.w("使用硬编码app_id: " + "你的实际App ID");
        }
        
        return appId;
    }
}

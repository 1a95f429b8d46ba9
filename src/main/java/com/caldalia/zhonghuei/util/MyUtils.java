/*
 * Static helpers for click throttling, for reading and writing the share_data preference file, and
 * for checking connectivity. String values are read from that one file under their keys, with an
 * empty string when a key is missing; DomainHelper reads API_DOMAIN through getSPData. The click
 * check keeps the last click time in a static field shared by all callers.
 */
package com.caldalia.zhonghuei.util;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * des : 工具库
 */

public class MyUtils {
    public static String TAG = "devtag";
    public final static String FILE_NAME = "share_data";
    private static final int MIN_CLICK_DELAY_TIME = 1000;
    private static long lastClickTime;


    /**
     * 快速点击判断
     *
     * @return
     */
    public static boolean isFastClick() {
        long curClickTime = System.currentTimeMillis();
        // Returns true when at least 1000 ms have passed since the previous call and false
        // otherwise; both paths record the current time, so taps 500 ms apart keep returning
        // false, because each one resets the timer.
        if (curClickTime - lastClickTime >= MIN_CLICK_DELAY_TIME) {
            lastClickTime = curClickTime;
            return true;
        }
        //更新最后一次点击的时间
        lastClickTime = curClickTime;
        return false;
    }

    /**
     * [获取cookies]
     *
     * @param
     */

    public static String getSso_Cookies(Context context) {
        SharedPreferences read = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        return read.getString(GlobleConstant.SSO_COOKIE, "");
    }

    /**
     * 获取SharePreference数据
     * @param context
     * @param spKey
     * @return
     */
    public static String getSPData(Context context,String spKey) {
        SharedPreferences read = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        return read.getString(spKey, "");
    }

    /**
     * Writes a boolean under spKey in share_data; commit saves synchronously and blocks the
     * calling thread until the write finishes.
     */
    public static void setSPData(Context context,String spKey,boolean spValue) {
        //创建生成一个SharedPreferences文件
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME,Context.MODE_PRIVATE);
        //获取SharedPreferences.Editor对象，和对 SharedPreferences文件内的键值对进行操作
        SharedPreferences.Editor editor=sp.edit();
        editor.putBoolean(spKey,spValue);
        editor.commit();

    }

    /**
     * 快速判断设备是否网络可用
     *
     * @param activity
     * @return
     */
    public static boolean isNetworkAvailable(Activity activity) {
        Context context = activity.getApplicationContext();
        // 获取手机所有连接管理对象（包括对wi-fi,net等连接的管理）
        ConnectivityManager connectivityManager = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager == null) {
            return false;
        } else {
            // 获取网络连接管理的对象
            NetworkInfo[] networkInfo = connectivityManager.getAllNetworkInfo();
            //判断当前网络是否已经连接
            if (networkInfo != null && networkInfo.length > 0) {
                for (int i = 0; i < networkInfo.length; i++) {
                    System.out.println(i + "===状态===" + networkInfo[i].getState());
                    System.out.println(i + "===类型===" + networkInfo[i].getTypeName());
                    // 判断当前网络状态是否为连接状态
                    if (networkInfo[i].getState() == NetworkInfo.State.CONNECTED) {
                        return true;
                    }
                }
            }
        }
        return false;
    }
}

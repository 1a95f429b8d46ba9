/*
 * Delegates to CommonFun, so it gives the same answer as NetWorkUtil.isConn.
 */
package com.caldalia.zhonghuei.utils;

import android.content.Context;

import com.caldalia.zhonghuei.app.CommonFun;

/**
 * 说明 客户端状态
 */
public class ClientUtils {

    /**
     * 网络是否可用
     */
    public static boolean isNetworkConnected(Context context) {
        return CommonFun.isNetworkConnected(context);
    }
}

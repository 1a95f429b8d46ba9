/*
 * Provides one shared RequestNetManager, created on the first getInstance call and reused
 * afterwards, and exposes addPlatformRes, which takes a platform item bean and a result callback.
 */
package com.caldalia.zhonghuei.util;

import com.caldalia.zhonghuei.bean.PlatformItemBean;
import com.caldalia.zhonghuei.view.IRequestResultCallBack;

/**
 * des ：请求网络管理类，所有的请求该类方法统一管理
 */

public class RequestNetManager {

    private static RequestNetManager instance;

    private RequestNetManager() {
    }

    public static RequestNetManager getInstance() {
        return instance == null ? (instance = new RequestNetManager()) : instance;
    }

    /**
     * 添加工作台资源
     */
    public void addPlatformRes(PlatformItemBean mPlatformItemBean, IRequestResultCallBack iRequestCallBack){

    }
}

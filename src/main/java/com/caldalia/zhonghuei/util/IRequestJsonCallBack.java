package com.caldalia.zhonghuei.util;

/**
 * des : 原生请求接口回调
 */

public interface IRequestJsonCallBack {
    /**
     * 原生请求成功
     *
     * @param requestCode
     * @param status
     * @param msg
     */
    void onSuccess(int requestCode, int status, String msg);

    /**
     * 操作全部结束时调用该方法
     *
     * @param requestCode
     * @param status
     * @param msg
     */
    void onFinish(int requestCode, int status, String msg);

}

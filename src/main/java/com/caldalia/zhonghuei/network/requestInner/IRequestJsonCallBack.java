/*
 * Listener that receives the raw response text and a completion code, each tagged with the request
 * code.
 */
package com.caldalia.zhonghuei.network.requestInner;

/**
 * Description: 对外回调
 */

public interface IRequestJsonCallBack {

    void onSuccess(int requestCode, int statusCode, String result);

    void onFinish(int requestCode, int finishCode, String msg);
}

/*
 * Listener that receives a parsed BaseRequestData response, plus a completion code with message,
 * each tagged with the caller's request code.
 */
package com.caldalia.zhonghuei.network.requestInner;

import com.caldalia.zhonghuei.base.BaseRequestData;

/**
 * Description: 注册基本的请求回调处理
 */

public interface IRequestResultCallBack {

    void onSuccess(int requestCode, int statusCode, BaseRequestData<?> result);

    void onFinish(int requestCode, int finishCode, String msg);
}

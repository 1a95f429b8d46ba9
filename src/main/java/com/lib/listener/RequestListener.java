package com.lib.listener;

import com.lib.network.RequestResult;

/**
 * @Description: 网络请求回调
 * RequestServer calls it on the main thread: onRequestSuccess when the gateway answers code 0,
 * onRequestFailure on an HTTP, parse or business error (msg and e are never null).
 */
public interface RequestListener<T> {

    void onRequestSuccess(RequestResult<T> result);

    void onRequestFailure(String msg, Throwable e);
}

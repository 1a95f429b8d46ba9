package com.caldalia.zhonghuei.network.requestGolble;

import com.loopj.android.http.AsyncHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

/**
 * 请求回调: the loopj handler GlobalHttpManager subclasses per request; the answer's handling is
 * in the subclass.
 */
public class RequestCallBack extends AsyncHttpResponseHandler {

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
    }
}

/*
 * Adds a fixed User-Agent and the saved sso_cookie value, both as a header and as a cookie, to
 * every request the client sends. It then hands the request to the standard AsyncHttpClient path.
 */
package com.caldalia.zhonghuei.network.requestGolble;

import android.content.Context;

import com.caldalia.zhonghuei.util.SPUtils;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestHandle;
import com.loopj.android.http.ResponseHandlerInterface;

import cz.msebera.android.httpclient.client.methods.HttpUriRequest;
import cz.msebera.android.httpclient.impl.client.DefaultHttpClient;
import cz.msebera.android.httpclient.impl.cookie.BasicClientCookie;
import cz.msebera.android.httpclient.protocol.HttpContext;

/**
 * 存储Cookie至Header
 */

public class LeTuAsyncHttpClient extends AsyncHttpClient {
    @Override
    protected RequestHandle sendRequest(
            DefaultHttpClient client,
            HttpContext httpContext,
            HttpUriRequest uriRequest,
            String contentType,
            ResponseHandlerInterface responseHandler,
            Context context
    ) {

        // Read from preferences on every request, so a newly saved value applies to the next call.
        // With nothing saved, the header and cookie carry an empty value.
        String sso_cookies = SPUtils.get(context, "sso_cookie", "").toString();

        uriRequest.addHeader("User-Agent", "androidLatV1.0");
        uriRequest.addHeader("sso_cookie", sso_cookies);

        // A version 1 cookie scoped to the configured domain with path "/", so it matches every
        // path on that domain. It is added to the client's store before super.sendRequest sends
        // the request.
        BasicClientCookie newCookie = new BasicClientCookie("sso_cookie", sso_cookies);
        newCookie.setVersion(1);
        newCookie.setDomain(".service.example");
        newCookie.setPath("/");
        client.getCookieStore().addCookie(newCookie);
        return super.sendRequest(
                client,
                httpContext,
                uriRequest,
                contentType,
                responseHandler,
                context
        );
    }
}

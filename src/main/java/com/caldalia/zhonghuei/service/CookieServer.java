/*
 * Prepares an AsyncHttpClient for authenticated requests by giving it a cookie store that carries
 * a saved single sign-on cookie, plus a User-Agent header.
 */
package com.caldalia.zhonghuei.service;

import android.content.Context;

import com.caldalia.zhonghuei.app.CommonFun;
import com.caldalia.zhonghuei.util.SPUtils;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.PersistentCookieStore;

import cz.msebera.android.httpclient.impl.cookie.BasicClientCookie;

public class CookieServer {


    /**
     * Each call builds a new PersistentCookieStore and replaces the client's store, so it should
     * run before requests are issued on that client.
     */
    public void setCookie(Context context,AsyncHttpClient asyClient){

        //创建一个自己的cookieStore
        PersistentCookieStore myCookieStore = new PersistentCookieStore(context);
        String sso_cookies = SPUtils.getSso_Cookies(context);
        BasicClientCookie newCookie = new BasicClientCookie("sso_cookie", sso_cookies);
        newCookie.setVersion(1);
        newCookie.setDomain(".app-host.example");
        //注意这里是顶级目录   domain=.app-host.example  path=/
        newCookie.setPath("/");
        //保存到自己的cookieStore中
        myCookieStore.addCookie(newCookie);
        //设置httpclent的cookiestore
        asyClient.setCookieStore(myCookieStore);

        // Added to the client's headers, so it is sent with every later request from this client.
        asyClient.addHeader("User-Agent", CommonFun.getSysUser_Agent());

    }

}

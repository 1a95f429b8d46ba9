/*
 * Sends GET or POST requests through one shared client and reports each outcome to the caller's
 * listener, tagged with the caller's requestCode. requestData parses the body with a BaseParser
 * before handing it over, while requestStringData passes the raw text. Both apply cookies to the
 * client, stop early with NET_WORK_ERROR when offline, build a handler and send it through
 * requestNet. The client and the application context are static, so every request the singleton
 * sends shares them.
 */
package com.caldalia.zhonghuei.network.requestGolble;

import android.content.Context;

import com.caldalia.zhonghuei.app.CommonFun;
import com.caldalia.zhonghuei.util.ZHApplication;
import com.caldalia.zhonghuei.base.BaseParser;
import com.caldalia.zhonghuei.base.BaseRequestData;
import com.caldalia.zhonghuei.util.NetRequestContent;
import com.caldalia.zhonghuei.network.requestInner.IRequestJsonCallBack;
import com.caldalia.zhonghuei.network.requestInner.IRequestResultCallBack;
import com.caldalia.zhonghuei.service.CookieServer;
import com.caldalia.zhonghuei.utils.LogUtils;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

/**
 * Description: 注册逻辑层数据请求，实现基本的网络请求回调
 */

public class GlobalHttpManager extends CookieServer {

    /**
     * Holds only the handler of the latest request. Each handler captures its own requestCode and
     * callBack, so replacing this field does not redirect replies to earlier requests.
     */
    private RequestCallBack mRequestCallBack;
    private static GlobalHttpManager instance;
    /**
     * Read once when the class is loaded. It is then reused as the context for connectivity
     * checks, cookies and every client call.
     */
    private static Context appContext = ZHApplication.getInstance();

    private static LeTuAsyncHttpClient client;

    /**
     * Creates the single instance on the first call. Because the constructor is private, this is
     * the only way to obtain one.
     */
    public static GlobalHttpManager getInstance() {
        if (instance == null) {
            instance = new GlobalHttpManager();
        }
        return instance;
    }

    private GlobalHttpManager() {
    }

    static {
        client = new LeTuAsyncHttpClient();
        // In AsyncHttpClient, setTimeout sets both the connect and response timeouts to 8 s, and
        // the next line then raises only the connect timeout to 15 s. Swapping the two lines would
        // leave the connect timeout at 8 s.
        client.setTimeout(8000);
        client.setConnectTimeout(15000);
    }


    public <T> void requestData(final int requestCode, String requestType, String url,
                                RequestParams par, final BaseParser<T> parser,
                                final IRequestResultCallBack callBack) {
        // Cookies are applied to the shared client before the connectivity check, so they are set
        // even when the request is then abandoned.
        super.setCookie(appContext, client);
        if (!CommonFun.isNetworkConnected(appContext)) {
            if (callBack != null) {
                //判断网络是否可用
                callBack.onFinish(requestCode, NetRequestContent.NET_WORK_ERROR, "网络无法连接");
            }
            return;
        }

        LogUtils.e("requestURL", "url:" + url);
        mRequestCallBack = new RequestCallBack() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                super.onSuccess(statusCode, headers, responseBody);
                // Decoded with the platform default charset, which is UTF-8 on Android.
                String msg = new String(responseBody);
                LogUtils.e("success", "msg:" + msg);
                // Only the parsed BaseRequestData reaches the listener; the raw text is only
                // logged.
                BaseRequestData<T> result = parser.parse(msg);
                if (null != callBack) {
                    callBack.onSuccess(requestCode, statusCode, result);
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                if (null != callBack) {
                    callBack.onFinish(requestCode, NetRequestContent.REQUEST_SUCCESS, "");
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                super.onFailure(statusCode, headers, responseBody, error);
                if (null != callBack) {
                    // Throwable.getMessage() can return null, so listeners must accept a null msg
                    // here.
                    callBack.onFinish(requestCode, NetRequestContent.REQUEST_FAIL, error.getMessage());
                }
                LogUtils.e("NetRequestError", NetRequestContent.getHttpErrorMsg(statusCode, "The Network request failed......"));
            }
        };
        requestNet(requestType, url, par, mRequestCallBack);

    }


    public void requestStringData(final int requestCode, String requestType, String url,
                                  RequestParams par, final IRequestJsonCallBack callBack) {
        LogUtils.e("requestURL", "url:" + url);
        super.setCookie(appContext, client);

        if (!CommonFun.isNetworkConnected(appContext)) {
            if (callBack != null) {
                //判断网络是否可用
                callBack.onFinish(requestCode, NetRequestContent.NET_WORK_ERROR, "网络无法连接");
            }
            return;
        }

        mRequestCallBack = new RequestCallBack() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                super.onSuccess(statusCode, headers, responseBody);
                String msg = new String(responseBody);
                LogUtils.e("success", "msg:" + msg);
                if (null != callBack) {
                    callBack.onSuccess(requestCode, statusCode, msg);
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                if (null != callBack) {
                    callBack.onFinish(requestCode, NetRequestContent.REQUEST_SUCCESS, "");
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                super.onFailure(statusCode, headers, responseBody, error);
                if (null != callBack) {
                    callBack.onFinish(requestCode, NetRequestContent.REQUEST_FAIL, error.getMessage());
                }
                LogUtils.e("NetRequestError", NetRequestContent.getHttpErrorMsg(
                        statusCode, "The Network request failed......"));

            }
        };
        requestNet(requestType, url, par, mRequestCallBack);
    }

    /**
     * @Description: 请求网络
     */
    public void requestNet(String requestType, String url, RequestParams par, RequestCallBack
            requestCallBack) {
        // Matching is exact and case-sensitive. "post" is sent as POST, while "POST", "" or any
        // other value falls to default and is sent as GET. A null requestType throws
        // NullPointerException from the String switch.
        switch (requestType) {
            case "get":
                client.get(appContext, url, par, requestCallBack);
                break;

            case "post":
                client.post(appContext, url, par, requestCallBack);
                break;
            default:
                client.get(appContext, url, par, requestCallBack);
                break;
        }
    }

}

/*
 * Sends the gateway's HTTP calls through one shared OkHttpClient. Each static entry point builds a
 * request with newRequest, which adds the token header, and passes it to deliver. deliver enqueues
 * the call and turns the outcome into either deliverSuccess or deliverFailure. Both post to a
 * main-looper Handler, so DataCallBack always runs on the UI thread.
 */
package com.caldalia.zhonghuei.okHttp;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.lib.provider.user.TokenManager;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * 说明 OkHttp请求 (新版网关): GET, form POST and JSON POST; the logged-in token goes in the "token"
 * header. The callback runs on the main thread: requestSuccess with the body of an HTTP 2xx answer,
 * requestFailure when no answer came or the answer is an HTTP error.
 */
public class OkHttp {

    /**
     * Content type of the JSON POST body.
     */
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    /**
     * Created on first use by getInstance.
     */
    private static OkHttp instance;

    private final OkHttpClient client;

    private final Handler handler;

    private final Gson gson = new Gson();

    private OkHttp() {
        // Connect gives up after 15 seconds, and reads and writes after 30; a timeout arrives as
        // onFailure.
        client = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .build();
        // Bound to the main looper so that callbacks can touch views.
        handler = new Handler(Looper.getMainLooper());
    }

    /**
     * Synchronized so that two threads calling first at the same time still share one client.
     */
    private static synchronized OkHttp getInstance() {
        if (instance == null) {
            instance = new OkHttp();
        }
        return instance;
    }

    /**
     * GET请求
     */
    public static void getAsync(String url, DataCallBack callBack) {
        Request request = getInstance().newRequest(url).get().build();
        getInstance().deliver(request, callBack);
    }

    /**
     * 表单POST请求
     */
    public static void postAsync(String url, Map<String, String> params, DataCallBack callBack) {
        FormBody.Builder body = new FormBody.Builder();
        // Each map entry becomes one form field; an empty map sends an empty form.
        for (Map.Entry<String, String> entry : params.entrySet()) {
            body.add(entry.getKey(), entry.getValue());
        }
        Request request = getInstance().newRequest(url).post(body.build()).build();
        getInstance().deliver(request, callBack);
    }

    /**
     * JSON POST请求 (params 转成 json 对象)
     */
    public static void postObjectAsync(String url, Map<String, Object> params, DataCallBack callBack) {
        // Gson turns the map into a JSON object, for example a map with page=1 becomes {"page":1}.
        RequestBody body = RequestBody.create(JSON, getInstance().gson.toJson(params));
        Request request = getInstance().newRequest(url).post(body).build();
        getInstance().deliver(request, callBack);
    }

    private Request.Builder newRequest(String url) {
        Request.Builder builder = new Request.Builder().url(url);
        String token = TokenManager.getInstance().getToken();
        // A null or empty token sends no header at all.
        if (token != null && token.length() > 0) {
            builder.header("token", token);
        }
        return builder;
    }

    private void deliver(final Request request, final DataCallBack callBack) {
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Reached when no answer came, for example on a timeout or a connection error.
                deliverFailure(request, e, callBack);
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    // Only 2xx counts as success. Any other status becomes an IOException such as
                    // "404 Not Found".
                    if (response.isSuccessful()) {
                        // The body is read here, off the UI thread, so the callback receives a
                        // finished string.
                        deliverSuccess(response.body().string(), callBack);
                    } else {
                        deliverFailure(request, new IOException(response.code() + " " + response.message()), callBack);
                    }
                } catch (IOException e) {
                    deliverFailure(request, e, callBack);
                } finally {
                    // Closes the response on every path so its connection is released.
                    response.close();
                }
            }
        });
    }

    private void deliverSuccess(final String result, final DataCallBack callBack) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (callBack != null) {
                    // An exception thrown by requestSuccess is printed and does not become a
                    // requestFailure call.
                    try {
                        callBack.requestSuccess(result);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    private void deliverFailure(final Request request, final IOException e, final DataCallBack callBack) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (callBack != null) {
                    // Unlike success, an exception thrown here is not caught.
                    callBack.requestFailure(request, e);
                }
            }
        });
    }

    /**
     * 请求回调
     */
    public interface DataCallBack {

        /**
         * Receives the original request, so the caller can tell which call failed.
         */
        void requestFailure(Request request, IOException e);

        /**
         * May throw, for example while parsing; deliverSuccess catches it.
         */
        void requestSuccess(String result) throws Exception;
    }
}

package com.caldalia.zhonghuei.retrofit;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.caldalia.zhonghuei.util.NetRequestContent;
import com.lib.config.EnvConfig;

import org.json.JSONObject;

import java.io.IOException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * 说明 网络请求: getRetroFactory(ctx) gives the interface on the legacy address of the settings,
 * getRetrofit(ctx, call).handleResponse(listener) runs the call.
 * The listener is called on the main thread: onSuccess with the raw body text of an HTTP 2xx
 * answer (whatever its "code"; the caller reads it), onFail with a message otherwise: the "msg" of
 * an error answer's JSON body, else the HTTP error text, or "网络无法连接" when no answer came.
 */
public class RetrofitFactory {

    private static ApiService apiService;

    private final Call<ResponseBody> call;

    private RetrofitFactory(Call<ResponseBody> call) {
        this.call = call;
    }

    /**
     * 接口实例 (built on first use, after the Application has started)
     */
    public static synchronized ApiService getRetroFactory(Context context) {
        if (apiService == null) {
            final Handler handler = new Handler(Looper.getMainLooper());
            OkHttpClient client = new OkHttpClient.Builder()
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .writeTimeout(30, TimeUnit.SECONDS)
                    .build();
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(EnvConfig.getLegacyAddress())
                    .client(client)
                    .callbackExecutor(new Executor() {
                        @Override
                        public void execute(Runnable command) {
                            handler.post(command);
                        }
                    })
                    .build();
            apiService = retrofit.create(ApiService.class);
        }
        return apiService;
    }

    public static RetrofitFactory getRetrofit(Context context, Call<ResponseBody> call) {
        return new RetrofitFactory(call);
    }

    /**
     * 执行请求
     *
     * @return the call, so that it can be cancelled
     */
    public Call<ResponseBody> handleResponse(final ResponseListener listener) {
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    if (response.isSuccessful() && response.body() != null) {
                        listener.onSuccess(response.body().string());
                    } else {
                        listener.onFail(errorMessage(response));
                    }
                } catch (IOException e) {
                    listener.onFail("网络无法连接");
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                listener.onFail("网络无法连接");
            }
        });
        return call;
    }

    private static String errorMessage(Response<ResponseBody> response) throws IOException {
        ResponseBody errorBody = response.errorBody();
        String body = errorBody == null ? "" : errorBody.string();
        try {
            String msg = new JSONObject(body).optString("msg");
            if (msg.length() > 0) {
                return msg;
            }
        } catch (org.json.JSONException e) {
            // not a JSON body: the HTTP error text below
        }
        return NetRequestContent.getHttpErrorMsg(response.code(), response.code() + ": " + response.message());
    }

    /**
     * 请求结果回调
     */
    public interface ResponseListener {

        void onSuccess(Object response);

        void onFail(Object msg);
    }
}

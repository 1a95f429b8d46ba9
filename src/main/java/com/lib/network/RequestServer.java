/*
 * Runs gateway calls through one lazily built Retrofit client and reports each outcome to the
 * caller's RequestListener. A caller hands request an AbstractRequestFunc, and request builds the
 * Retrofit proxy from the func's interface class. It then takes the Observable from getObservable,
 * runs it on io and delivers the result to a RequestObserver on the main thread. That observer
 * shows the progress dialog and binds to the page lifecycle when the func asks for them. It turns
 * a gateway answer into success or failure by its code and maps transport errors to short
 * messages, while the Retrofit instance is the state shared between calls.
 */
package com.lib.network;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.StringUtils;
import com.google.gson.JsonParseException;
import com.google.gson.stream.MalformedJsonException;
import com.lib.config.EnvConfig;
import com.lib.listener.RequestListener;
import com.lib.progress.ProgressHUD;
import com.lib.provider.user.TokenManager;
import com.lib.provider.vo.EventBusVo;

import org.greenrobot.eventbus.EventBus;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.HttpException;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * @Description: 网络请求服务
 * Retrofit (RxJava2 + Gson) on EnvConfig.getServerAddress(); every request carries the token of
 * TokenManager in the "token" header. The call runs on io, the listener is called on the main
 * thread.
 */
public class RequestServer {

    /**
     * 网关成功码
     */
    private static final int CODE_SUCCESS = 0;

    /**
     * 网关: token缺失或失效
     */
    private static final int CODE_TOKEN_EXPIRED = 401;

    /**
     * EventBus tag the main screen logs out on
     */
    private static final String EVENT_TOKEN_EXPIRED = "帐号已过期";

    /**
     * Holder idiom: the JVM creates INSTANCE once, when getInstance first touches this class, with
     * no explicit locking.
     */
    private static class RequestServerHolder {
        private static final RequestServer INSTANCE = new RequestServer();
    }

    /**
     * Null until the first request; only read or written under getRetrofit's lock.
     */
    private Retrofit retrofit;

    private RequestServer() {
    }

    public static RequestServer getInstance() {
        return RequestServerHolder.INSTANCE;
    }

    /**
     * Built on first use, so the settings are read after the Application has started.
     */
    private synchronized Retrofit getRetrofit() {
        if (retrofit == null) {
            OkHttpClient client = new OkHttpClient.Builder()
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .writeTimeout(30, TimeUnit.SECONDS)
                    .addInterceptor(chain -> {
                        // Runs on each call through this client, so a token saved in TokenManager
                        // after the client was built is still sent on the next request; header
                        // replaces any "token" header the call already set, and an empty token
                        // sends no header at all.
                        Request.Builder builder = chain.request().newBuilder();
                        String token = TokenManager.getInstance().getToken();
                        if (!StringUtils.isEmpty(token)) {
                            builder.header("token", token);
                        }
                        return chain.proceed(builder.build());
                    })
                    .build();
            // Retrofit rejects a base url that does not end with '/', which is why the server
            // setting must keep its trailing slash.
            retrofit = new Retrofit.Builder()
                    .baseUrl(EnvConfig.getServerAddress())
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
        }
        return retrofit;
    }

    /**
     * 发起请求
     */
    public <T> void request(AbstractRequestFunc<T> func) {
        // A new proxy is made per call; the Retrofit instance and its OkHttp client behind it are
        // shared.
        T api = getRetrofit().create(func.getRequestInterfaceClass());
        Observable<?> observable = func.getObservable(api);
        // request returns nothing and keeps no Disposable, so a running call is cut short only by
        // the lifecycle binding in RequestObserver.
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RequestObserver(func));
    }

    /**
     * Error raised for a gateway answer whose code is not 0.
     */
    private static class ResultException extends RuntimeException {
        /**
         * For example, code 2 with msg "x" gives the message "code 2: x"; it reaches the listener
         * as the Throwable of onRequestFailure.
         */
        ResultException(int code, String msg) {
            super("code " + code + ": " + msg);
        }
    }

    /**
     * One per request; it holds that request's dialog and lifecycle observer so finish can undo
     * both.
     */
    private static class RequestObserver implements Observer<Object> {

        private final AbstractRequestFunc<?> func;

        private final RequestListener listener;

        private ProgressHUD progressHUD;

        private Lifecycle lifecycle;

        private LifecycleEventObserver lifecycleObserver;

        RequestObserver(AbstractRequestFunc<?> func) {
            this.func = func;
            this.listener = func.getListener();
        }

        @Override
        public void onSubscribe(Disposable d) {
            Context context = func.getContext();
            // A context that is not an Activity, such as the Application, gets no dialog, and
            // neither does an Activity that is already finishing.
            if (func.isShowProgress() && context instanceof Activity && !((Activity) context).isFinishing()) {
                progressHUD = new ProgressHUD(context);
                progressHUD.show();
            }
            // 绑定生命周期: the page is destroyed -> drop the request, its answer is not delivered
            if (func.isBindRxLifecycle() && context instanceof LifecycleOwner) {
                lifecycle = ((LifecycleOwner) context).getLifecycle();
                lifecycleObserver = new LifecycleEventObserver() {
                    @Override
                    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                        // On destroy, dispose cancels the upstream call and no onNext or onError
                        // follows, so the listener is not called; finish then dismisses the dialog
                        // and removes this observer.
                        if (event == Lifecycle.Event.ON_DESTROY) {
                            d.dispose();
                            finish();
                        }
                    }
                };
                lifecycle.addObserver(lifecycleObserver);
            }
        }

        @SuppressWarnings("unchecked")
        @Override
        public void onNext(Object o) {
            // finish runs first so the dialog is gone before the listener acts; onComplete calls
            // it again afterwards, which the null checks in finish make harmless.
            finish();
            // Relies on each interface method returning RequestResult; the raw cast accepts any
            // payload type.
            RequestResult result = (RequestResult) o;
            if (result.getCode() == CODE_SUCCESS) {
                listener.onRequestSuccess(result);
                return;
            }
            // For example, code 500 with a null msg gives "请求失败(500)".
            String msg = result.getMsg() == null ? "请求失败(" + result.getCode() + ")" : result.getMsg();
            // A 401 answer also posts the expiry event, and the listener still gets its failure
            // afterwards.
            if (result.getCode() == CODE_TOKEN_EXPIRED) {
                EventBus.getDefault().post(new EventBusVo<>(EVENT_TOKEN_EXPIRED));
            }
            listener.onRequestFailure(msg, new ResultException(result.getCode(), msg));
        }

        @Override
        public void onError(Throwable e) {
            finish();
            String msg;
            // Order matters: MalformedJsonException is an IOException, so it is tested before the
            // IOException branch, or a bad body would read as a network failure; for HTTP errors,
            // a 404 status gives "服务器异常(404)".
            if (e instanceof HttpException) {
                msg = "服务器异常(" + ((HttpException) e).code() + ")";
            } else if (e instanceof JsonParseException || e instanceof MalformedJsonException
                    || e instanceof ClassCastException) {
                msg = "数据解析失败";
            } else if (e instanceof IOException) {
                msg = "网络连接失败，请检查网络";
            } else {
                // Any other error passes on its own message, or a generic one when it has none.
                msg = e.getMessage() == null ? "请求失败" : e.getMessage();
            }
            listener.onRequestFailure(msg, e);
        }

        @Override
        public void onComplete() {
            finish();
        }

        /**
         * 关闭加载框, 解除生命周期绑定
         */
        private void finish() {
            // Each step nulls its field, so finish can run more than once, as it does after onNext
            // then onComplete or after a destroy.
            if (progressHUD != null) {
                progressHUD.dismiss();
                progressHUD = null;
            }
            if (lifecycle != null) {
                lifecycle.removeObserver(lifecycleObserver);
                lifecycle = null;
            }
        }
    }
}

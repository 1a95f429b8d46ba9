package com.lib.network;

import android.content.Context;

import com.lib.listener.RequestListener;

import io.reactivex.Observable;

/**
 * @Description: 一次网络请求
 * T is the Retrofit interface. RequestServer creates it from getRequestInterfaceClass(), asks
 * getObservable(api) for the call and reports the result to the listener.
 */
public abstract class AbstractRequestFunc<T> {

    private final Context context;

    private final RequestListener listener;

    /**
     * 是否显示加载对话框 (only shown when the context is an Activity)
     */
    private boolean showProgress = true;

    /**
     * 是否绑定页面生命周期: the request is dropped when the context's lifecycle is destroyed
     */
    private boolean bindRxLifecycle = true;

    public AbstractRequestFunc(Context context, RequestListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public abstract Class<T> getRequestInterfaceClass();

    public abstract Observable getObservable(T api);

    public void setShowProgress(boolean showProgress) {
        this.showProgress = showProgress;
    }

    public void setBindRxLifecycle(boolean bindRxLifecycle) {
        this.bindRxLifecycle = bindRxLifecycle;
    }

    Context getContext() {
        return context;
    }

    RequestListener getListener() {
        return listener;
    }

    boolean isShowProgress() {
        return showProgress;
    }

    boolean isBindRxLifecycle() {
        return bindRxLifecycle;
    }
}

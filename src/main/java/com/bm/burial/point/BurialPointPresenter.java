/*
 * Sends analytics events, page visits and button clicks, to the backend via BurialPointApi. A
 * single shared instance wraps each call in an AbstractRequestFunc that supplies the Retrofit
 * interface class and the Observable to run. It then turns off the progress dialog and lifecycle
 * binding and hands the request to RequestServer. Both methods use the application context, so no
 * screen needs to be passed in.
 */
package com.bm.burial.point;

import com.blankj.utilcode.util.LogUtils;
import com.lib.base.app.BaseApplication;
import com.lib.listener.RequestListener;
import com.lib.network.AbstractRequestFunc;
import com.lib.network.RequestResult;
import com.lib.network.RequestServer;

import io.reactivex.Observable;

import java.util.Map;

/**
 * 埋点
 */
public class BurialPointPresenter {

    /**
     * Private so the only instance is the one built by the holder class below.
     */
    private BurialPointPresenter() {

    }

    /**
     * Holder idiom: the instance is created lazily, the first time this method touches
     * BurialPointPresenterHolder, with class-loading guaranteeing it is created once.
     */
    public static BurialPointPresenter getInstance() {
        return BurialPointPresenterHolder.INSTANCE;
    }

    /**
     * The listener may be null; results are then only logged. The params map is used as-is as the
     * request body or query data of BurialPointApi.pagePoint.
     */
    public void pagePoint(Map<String, Object> params, RequestListener<String> listener) {

        // Uses the application context rather than an Activity, so the request does not depend on
        // any particular screen.
        AbstractRequestFunc<BurialPointApi> getReq = new AbstractRequestFunc<BurialPointApi>(BaseApplication.getAppContext(), new RequestListener<String>() {
            @Override
            public void onRequestSuccess(RequestResult<String> result) {
                LogUtils.e("页面埋点接口回调成功：" + result.getData());
                // The guard lets callers that only want the log pass null.
                if (listener != null) {
                    listener.onRequestSuccess(result);
                }
            }

            @Override
            public void onRequestFailure(String msg, Throwable t) {
                LogUtils.e("页面埋点接口回调失败：" + msg);
                if (listener != null) {
                    listener.onRequestFailure(msg, t);
                }
            }
        }) {

            // Called by the request framework with the Retrofit service built from
            // getRequestInterfaceClass; the params captured from the outer call are sent
            // unchanged.
            @Override
            public Observable<RequestResult<String>> getObservable(BurialPointApi service) {
                return service.pagePoint(params);
            }

            @Override
            public Class<BurialPointApi> getRequestInterfaceClass() {
                return BurialPointApi.class;
            }
        };
        //不加载contextProgress
        getReq.setShowProgress(false);
        //不绑定生命周期
        getReq.setBindRxLifecycle(false);
        // Submits the request; results arrive later through the anonymous listener above.
        RequestServer.getInstance().request(getReq);
    }

    /**
     * Fire-and-forget variant: it takes no listener, so the outcome is only written to the log.
     */
    public void buttonPoint(Map<String, Object> params) {
        AbstractRequestFunc<BurialPointApi> getReq = new AbstractRequestFunc<BurialPointApi>(BaseApplication.getAppContext(), new RequestListener<String>() {
            @Override
            public void onRequestSuccess(RequestResult<String> result) {
                LogUtils.e("页面埋点接口回调成功：" + result.getData());
            }

            @Override
            public void onRequestFailure(String msg, Throwable t) {
                LogUtils.e("页面埋点接口回调失败：" + msg);
            }
        }) {

            @Override
            public Observable<RequestResult<String>> getObservable(BurialPointApi service) {
                return service.buttonPoint(params);
            }

            @Override
            public Class<BurialPointApi> getRequestInterfaceClass() {
                return BurialPointApi.class;
            }
        };
        //不加载contextProgress
        getReq.setShowProgress(false);
        //不绑定生命周期
        getReq.setBindRxLifecycle(false);
        RequestServer.getInstance().request(getReq);
    }

    /**
     * Nested class that holds the singleton; it is not loaded until getInstance first refers to
     * it.
     */
    private static class BurialPointPresenterHolder {
        private static final BurialPointPresenter INSTANCE = new BurialPointPresenter();
    }
}

/*
 * Fetches the article or dynamic that a share card is built from, and reports shares back to the
 * gateway. Each method wraps one ShareApi call in an anonymous AbstractRequestFunc, turns off both
 * the progress dialog and the lifecycle binding, and hands it to RequestServer. RequestServer then
 * runs the call and calls the listener on the main thread.
 */
package com.lib.umeng.net;

import android.content.Context;

import com.lib.listener.RequestListener;
import com.lib.network.AbstractRequestFunc;
import com.lib.network.RequestResult;
import com.lib.network.RequestServer;
import com.lib.presenter.BasePresenter;
import com.lib.umeng.vo.ResourceVo;

import io.reactivex.Observable;

/**
 * 分享: the detail a share card is built from, and the share count reports.
 */
public class SharePresenter extends BasePresenter {

    public SharePresenter(Context context) {
        super(context);
    }

    /**
     * 文章详情
     */
    public void getArticleDetail(final String id, RequestListener<ResourceVo> listener) {
        // The id is captured by the anonymous class and put into the {id} path segment, which
        // Retrofit URL-encodes, so an id "a/b" is sent as "a%2Fb".
        AbstractRequestFunc<ShareApi> requestFunc = new AbstractRequestFunc<ShareApi>(context, listener) {
            @Override
            public Observable getObservable(ShareApi api) {
                return api.getArticleDetail(id);
            }

            @Override
            public Class<ShareApi> getRequestInterfaceClass() {
                // RequestServer passes this class to Retrofit.create to get the proxy that
                // getObservable receives.
                return ShareApi.class;
            }
        };
        // The call is unbound, so the answer still reaches the listener after the page is
        // destroyed; with both flags off, RequestObserver never uses the context.
        requestFunc.setBindRxLifecycle(false);
        requestFunc.setShowProgress(false);
        RequestServer.getInstance().request(requestFunc);
    }

    /**
     * 动态详情
     */
    public void getDynamicDetail(final String id, RequestListener<ResourceVo> listener) {
        AbstractRequestFunc<ShareApi> requestFunc = new AbstractRequestFunc<ShareApi>(context, listener) {
            @Override
            public Observable getObservable(ShareApi api) {
                return api.getDynamicDetail(id);
            }

            @Override
            public Class<ShareApi> getRequestInterfaceClass() {
                return ShareApi.class;
            }
        };
        requestFunc.setBindRxLifecycle(false);
        requestFunc.setShowProgress(false);
        RequestServer.getInstance().request(requestFunc);
    }

    /**
     * 文章分享回调; the answer is not needed.
     */
    public void shareArticle(final String id) {
        // The listener ignores both outcomes, so a failed share report goes unnoticed.
        AbstractRequestFunc<ShareApi> requestFunc = new AbstractRequestFunc<ShareApi>(context, new RequestListener<Object>() {
            @Override
            public void onRequestSuccess(RequestResult<Object> result) {
            }

            @Override
            public void onRequestFailure(String msg, Throwable e) {
            }
        }) {
            @Override
            public Observable getObservable(ShareApi api) {
                return api.shareArticle(id);
            }

            @Override
            public Class<ShareApi> getRequestInterfaceClass() {
                return ShareApi.class;
            }
        };
        // Same settings as the detail calls, so the report still completes if the page closes
        // first.
        requestFunc.setBindRxLifecycle(false);
        requestFunc.setShowProgress(false);
        RequestServer.getInstance().request(requestFunc);
    }

    /**
     * 动态分享回调
     */
    public void shareDynamic(final String id, RequestListener<Object> listener) {
        // Unlike shareArticle, the caller's listener hears the outcome of the report.
        AbstractRequestFunc<ShareApi> requestFunc = new AbstractRequestFunc<ShareApi>(context, listener) {
            @Override
            public Observable getObservable(ShareApi api) {
                return api.shareDynamic(id);
            }

            @Override
            public Class<ShareApi> getRequestInterfaceClass() {
                return ShareApi.class;
            }
        };
        requestFunc.setBindRxLifecycle(false);
        requestFunc.setShowProgress(false);
        RequestServer.getInstance().request(requestFunc);
    }
}

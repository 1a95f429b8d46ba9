/*
 * Wraps each AppApi endpoint in a presenter method that builds a one-off AbstractRequestFunc and
 * hands it to the RequestServer singleton. The anonymous subclass supplies the interface class and
 * the Observable to run, and the listener passed to its constructor receives the outcome. Methods
 * that take a listener forward success and failure to it unchanged. refreshToken, collectUser and
 * shareArticle pass empty callbacks, so their results are discarded. Every method turns Rx
 * lifecycle binding off, and all but getVirtualPhone also turn the progress display off.
 */
package com.caldalia.zhonghuei.newapp.presenter;

import android.content.Context;

import com.caldalia.zhonghuei.newapp.model.api.AppApi;
import com.caldalia.zhonghuei.newapp.model.vo.AppDynamicVo;
import com.caldalia.zhonghuei.newapp.model.vo.EquityBannerVo;
import com.lib.listener.RequestListener;
import com.lib.network.AbstractRequestFunc;
import com.lib.network.RequestResult;
import com.lib.network.RequestServer;
import com.lib.presenter.BasePresenter;
import com.lib.provider.vo.UserVo;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AppPresenter extends BasePresenter {

    /**
     * The context goes to BasePresenter and is read back as the inherited context field that every
     * request function here is built with.
     */
    public AppPresenter(Context context) {
        super(context);
    }

    /**
     * 通过refreshToken更新token
     */
    public void refreshToken() {
        // Both callbacks are empty, so neither a refreshed token nor a failure reaches any caller;
        // the request is fire-and-forget.
        AbstractRequestFunc<AppApi> requestFunc = new AbstractRequestFunc<AppApi>(context, new RequestListener<Object>() {
            @Override
            public void onRequestSuccess(RequestResult<Object> extra) {

            }

            @Override
            public void onRequestFailure(String message, Throwable throwable) {

            }
        }) {
            // Only builds the call from the AppApi instance it is given; it does not subscribe
            // here.
            @Override
            public Observable getObservable(AppApi apiService) {
                return apiService.refreshToken();
            }

            // Names the Retrofit interface whose instance is passed to getObservable.
            @Override
            public Class<AppApi> getRequestInterfaceClass() {
                return AppApi.class;
            }
        };
        // The flags are set before request() is called, so the submitted object already carries
        // them.
        requestFunc.setBindRxLifecycle(false);
        requestFunc.setShowProgress(false);
        RequestServer.getInstance().request(requestFunc);
    }

    /**
     * 获取虚拟手机号
     */
    public void getVirtualPhone(String userId, RequestListener<String> listener) {
        // The listener must not be null, because both callbacks call it without a check.
        AbstractRequestFunc<AppApi> requestFunc = new AbstractRequestFunc<AppApi>(context, new RequestListener<String>() {
            @Override
            public void onRequestSuccess(RequestResult<String> extra) {
                listener.onRequestSuccess(extra);
            }

            @Override
            public void onRequestFailure(String message, Throwable throwable) {
                listener.onRequestFailure(message, throwable);
            }
        }) {
            @Override
            public Observable getObservable(AppApi apiService) {
                return apiService.getVirtualPhone(userId);
            }

            @Override
            public Class<AppApi> getRequestInterfaceClass() {
                return AppApi.class;
            }
        };
        // Unlike the other methods, this one never calls setShowProgress, so the progress display
        // keeps AbstractRequestFunc's default.
        requestFunc.setBindRxLifecycle(false);
        RequestServer.getInstance().request(requestFunc);
    }

    /**
     * 获取userSig
     */
    public void getUserSig(String userId, RequestListener<UserVo> listener) {
        // userId is captured by the anonymous class and fills the {userId} path segment only when
        // getObservable runs.
        AbstractRequestFunc<AppApi> requestFunc = new AbstractRequestFunc<AppApi>(context, new RequestListener<UserVo>() {
            @Override
            public void onRequestSuccess(RequestResult<UserVo> extra) {
                listener.onRequestSuccess(extra);
            }

            @Override
            public void onRequestFailure(String message, Throwable throwable) {
                listener.onRequestFailure(message, throwable);
            }
        }) {
            @Override
            public Observable getObservable(AppApi apiService) {
                return apiService.getUserSig(userId);
            }

            @Override
            public Class<AppApi> getRequestInterfaceClass() {
                return AppApi.class;
            }
        };
        requestFunc.setShowProgress(false);
        requestFunc.setBindRxLifecycle(false);
        RequestServer.getInstance().request(requestFunc);
    }

    /**
     * 用户采集统计
     */
    public void collectUser() {
        // The POST carries no body or parameters, and both outcomes are ignored.
        AbstractRequestFunc<AppApi> requestFunc = new AbstractRequestFunc<AppApi>(context, new RequestListener<Object>() {
            @Override
            public void onRequestSuccess(RequestResult<Object> extra) {

            }

            @Override
            public void onRequestFailure(String message, Throwable throwable) {

            }
        }) {
            @Override
            public Observable getObservable(AppApi apiService) {
                return apiService.collectUser();
            }

            @Override
            public Class<AppApi> getRequestInterfaceClass() {
                return AppApi.class;
            }
        };
        requestFunc.setShowProgress(false);
        requestFunc.setBindRxLifecycle(false);
        RequestServer.getInstance().request(requestFunc);
    }

    /**
     * 获取渠道分类
     */
    public void getChannelCategory(RequestListener<List<EquityBannerVo>> listener) {
        AbstractRequestFunc<AppApi> requestFunc = new AbstractRequestFunc<AppApi>(context, new RequestListener<List<EquityBannerVo>>() {
            @Override
            public void onRequestSuccess(RequestResult<List<EquityBannerVo>> extra) {
                listener.onRequestSuccess(extra);
            }

            @Override
            public void onRequestFailure(String message, Throwable throwable) {
                listener.onRequestFailure(message, throwable);
            }
        }) {
            @Override
            public Observable getObservable(AppApi apiService) {
                // The map is built inside getObservable, so every call sends exactly the query
                // disableFlag=0.
                Map<String, Object> data = new HashMap<>(4);
                data.put("disableFlag", 0);
                return apiService.getChannelCategory(data);
            }

            @Override
            public Class<AppApi> getRequestInterfaceClass() {
                return AppApi.class;
            }
        };
        requestFunc.setShowProgress(false);
        requestFunc.setBindRxLifecycle(false);
        RequestServer.getInstance().request(requestFunc);
    }

    /**
     * 公告分享回调
     */
    public void shareArticle(String id) {
        // id fills the {id} path segment. The result is ignored.
        AbstractRequestFunc<AppApi> requestFunc = new AbstractRequestFunc<AppApi>(context, new RequestListener<Object>() {
            @Override
            public void onRequestSuccess(RequestResult<Object> extra) {

            }

            @Override
            public void onRequestFailure(String message, Throwable throwable) {

            }
        }) {
            @Override
            public Observable getObservable(AppApi apiService) {
                return apiService.shareArticle(id);
            }

            @Override
            public Class<AppApi> getRequestInterfaceClass() {
                return AppApi.class;
            }
        };
        requestFunc.setShowProgress(false);
        requestFunc.setBindRxLifecycle(false);
        RequestServer.getInstance().request(requestFunc);
    }

    /**
     * 根据id获取动态详情
     */
    public void getDynamicDetail(String id, RequestListener<AppDynamicVo> listener) {
        // Same forwarding as getVirtualPhone, but with the progress display turned off.
        AbstractRequestFunc<AppApi> requestFunc = new AbstractRequestFunc<AppApi>(context, new RequestListener<AppDynamicVo>() {
            @Override
            public void onRequestSuccess(RequestResult<AppDynamicVo> extra) {
                listener.onRequestSuccess(extra);
            }

            @Override
            public void onRequestFailure(String message, Throwable throwable) {
                listener.onRequestFailure(message, throwable);
            }
        }) {
            @Override
            public Observable getObservable(AppApi apiService) {
                return apiService.getDynamicDetail(id);
            }

            @Override
            public Class<AppApi> getRequestInterfaceClass() {
                return AppApi.class;
            }
        };
        requestFunc.setShowProgress(false);
        requestFunc.setBindRxLifecycle(false);
        RequestServer.getInstance().request(requestFunc);
    }
}

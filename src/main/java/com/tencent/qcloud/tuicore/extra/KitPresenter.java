/*
 * Issues the three KitApi status requests and passes each Boolean result on to the caller's
 * listener. Every public method follows the same path. It wraps the listener in a forwarding
 * RequestListener and builds an anonymous AbstractRequestFunc that names KitApi as its interface
 * and picks the endpoint in getObservable. It then turns off lifecycle binding, applies the
 * progress flag and hands the func to the RequestServer singleton. Query maps receive only the
 * arguments that are not blank.
 */
package com.tencent.qcloud.tuicore.extra;

import android.content.Context;

import com.blankj.utilcode.util.StringUtils;
import com.lib.listener.RequestListener;
import com.lib.network.AbstractRequestFunc;
import com.lib.network.RequestResult;
import com.lib.network.RequestServer;
import com.lib.presenter.BasePresenter;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

public class KitPresenter extends BasePresenter {

    public KitPresenter(Context context) {
        super(context);
    }

    /**
     * 获取顾问相关状态
     * @param isShowProgress 是否显示加载框
     * @param fromAccount  发送人
     * @param toAccount  接收人
     * @param listener 监听
     */
    public void getConsultStatus(boolean isShowProgress, String fromAccount, String toAccount, RequestListener<Boolean> listener) {
        // Passes a null lawyerId, so the lawyerId query parameter is left out of the request.
        getConsultStatus(isShowProgress, fromAccount, toAccount, null, listener);
    }

    /**
     * 获取顾问相关状态
     * @param isShowProgress 是否显示加载框
     * @param fromAccount  发送人
     * @param toAccount  接收人
     * @param listener 监听
     */
    public void getConsultStatus(boolean isShowProgress, String fromAccount, String toAccount, String lawyerId, RequestListener<Boolean> listener) {
        // The wrapper only forwards success and failure to the caller's listener. That listener
        // must be non-null, or the forwarding callback throws NullPointerException.
        AbstractRequestFunc<KitApi> abstractRequestFunc = new AbstractRequestFunc<KitApi>(context, new RequestListener<Boolean>() {
            @Override
            public void onRequestSuccess(RequestResult<Boolean> requestResult) {
                listener.onRequestSuccess(requestResult);
            }

            @Override
            public void onRequestFailure(String tip, Throwable e) {
                listener.onRequestFailure(tip, e);
            }
        }) {
            @Override
            public Observable getObservable(KitApi kitApi) {
                // Each argument that is not null, empty or whitespace becomes one query parameter.
                // For example, fromAccount "a", toAccount "  " and lawyerId null yield only
                // fromAccount=a.
                Map<String, Object> map = new HashMap<>(4);
                if (!StringUtils.isTrimEmpty(fromAccount)) {
                    map.put("fromAccount", fromAccount);
                }
                if (!StringUtils.isTrimEmpty(toAccount)) {
                    map.put("toAccount", toAccount);
                }
                if (!StringUtils.isTrimEmpty(lawyerId)) {
                    map.put("lawyerId", lawyerId);
                }
                return kitApi.getConsultStatus(map);
            }

            @Override
            public Class<KitApi> getRequestInterfaceClass() {
                return KitApi.class;
            }
        };
        // Both flags are set on the func before it is handed to RequestServer, where the request
        // is submitted.
        abstractRequestFunc.setBindRxLifecycle(false);
        abstractRequestFunc.setShowProgress(isShowProgress);
        RequestServer.getInstance().request(abstractRequestFunc);
    }

    /**
     * 获取在线咨询状态
     * @param isShowProgress 是否显示加载框
     * @param lawyerId  律师id
     * @param listener 监听
     */
    public void getOnlineConsultStatus(boolean isShowProgress, String lawyerId, RequestListener<Boolean> listener) {
        // Same pattern as getConsultStatus. Only the endpoint chosen in getObservable differs.
        AbstractRequestFunc<KitApi> abstractRequestFunc = new AbstractRequestFunc<KitApi>(context, new RequestListener<Boolean>() {
            @Override
            public void onRequestSuccess(RequestResult<Boolean> requestResult) {
                listener.onRequestSuccess(requestResult);
            }

            @Override
            public void onRequestFailure(String tip, Throwable e) {
                listener.onRequestFailure(tip, e);
            }
        }) {
            @Override
            public Observable getObservable(KitApi kitApi) {
                // The lawyerId goes unchanged into the {lawyerId} path segment, with no blank
                // check, unlike the map-based calls.
                return kitApi.getOnlineConsultStatus(lawyerId);
            }

            @Override
            public Class<KitApi> getRequestInterfaceClass() {
                return KitApi.class;
            }
        };
        abstractRequestFunc.setBindRxLifecycle(false);
        abstractRequestFunc.setShowProgress(isShowProgress);
        RequestServer.getInstance().request(abstractRequestFunc);
    }

    /**
     * 是否是顾问团队成员
     * true--是咨询团队成员
     * false--非咨询团队成员
     * @param isShowProgress 是否显示加载框
     * @param userId 用户id
     * @param imUserName IM用户名
     * @param listener 监听
     */
    public void isConsultTeamMember(boolean isShowProgress, String userId, String imUserName, RequestListener<Boolean> listener) {
        // Same wrapping, flags and submission as the other two requests.
        AbstractRequestFunc<KitApi> abstractRequestFunc = new AbstractRequestFunc<KitApi>(context, new RequestListener<Boolean>() {
            @Override
            public void onRequestSuccess(RequestResult<Boolean> requestResult) {
                listener.onRequestSuccess(requestResult);
            }

            @Override
            public void onRequestFailure(String tip, Throwable e) {
                listener.onRequestFailure(tip, e);
            }
        }) {
            @Override
            public Observable getObservable(KitApi kitApi) {
                // Same blank filter as getConsultStatus. If both userId and imUserName are blank,
                // the request goes out with no query parameters.
                Map<String, Object> map = new HashMap<>(4);
                if (!StringUtils.isTrimEmpty(userId)) {
                    map.put("userId", userId);
                }
                if (!StringUtils.isTrimEmpty(imUserName)) {
                    map.put("imUserName", imUserName);
                }
                return kitApi.isConsultTeamMember(map);
            }

            @Override
            public Class<KitApi> getRequestInterfaceClass() {
                return KitApi.class;
            }
        };
        abstractRequestFunc.setBindRxLifecycle(false);
        abstractRequestFunc.setShowProgress(isShowProgress);
        RequestServer.getInstance().request(abstractRequestFunc);
    }
}

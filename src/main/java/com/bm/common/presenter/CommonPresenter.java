/*
 * Checks whether the logged-in user has permission on a given project or work item. Each method
 * builds an AbstractRequestFunc around CommonApi, and the request parameters are assembled only
 * when the framework asks for the Observable. The caller's listener is wrapped and every result or
 * failure is forwarded to it. The progress dialog follows the isDialog flag, lifecycle binding is
 * always off, and the request is submitted through RequestServer.
 */
package com.bm.common.presenter;

import android.content.Context;

import com.lib.listener.RequestListener;
import com.lib.network.AbstractRequestFunc;
import com.lib.network.RequestResult;
import com.lib.network.RequestServer;
import com.lib.presenter.BasePresenter;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

/**
 * 通用业务相关接口
 */
public class CommonPresenter extends BasePresenter {

    /**
     * The context is stored by BasePresenter and reused below as the request's context, so it
     * affects things such as where the progress dialog is shown.
     */
    public CommonPresenter(Context context) {
        super(context);
    }

    /**
     * 判断当前用户在项目中是否存在权限
     *
     * @param isDialog  是否加载ContextProgress
     * @param projectId 项目id
     */
    public void checkUserHasProjectPermission(boolean isDialog, final String projectId, RequestListener<Boolean> listener) {
        // The listener is called without a null check, so it must be non-null or the callback will
        // throw.
        AbstractRequestFunc<CommonApi> getReq = new AbstractRequestFunc<CommonApi>(context, new RequestListener<Boolean>() {
            @Override
            public void onRequestSuccess(RequestResult<Boolean> result) {
                listener.onRequestSuccess(result);
            }

            @Override
            public void onRequestFailure(String msg, Throwable t) {
                listener.onRequestFailure(msg, t);
            }
        }) {
            @Override
            public Observable<RequestResult<Boolean>> getObservable(CommonApi service) {
                // The map is built lazily inside getObservable, capturing projectId from the
                // method call; a null projectId is still put as a key with a null value.
                Map<String, Object> params = new HashMap<>(4);
                //项目id
                params.put("projectId", projectId);
                return service.checkUserHasProjectPermission(params);
            }

            @Override
            public Class<CommonApi> getRequestInterfaceClass() {
                return CommonApi.class;
            }
        };
        //是否加载contextProgress
        getReq.setShowProgress(isDialog);
        //不绑定生命周期
        getReq.setBindRxLifecycle(false);
        // Asynchronous: this returns at once and the outcome reaches the listener later.
        RequestServer.getInstance().request(getReq);
    }

    /**
     * 判断当前用户在作业中是否存在权限
     *
     * @param isDialog 是否加载ContextProgress
     * @param workId   作业id
     */
    public void checkUserHasWorkPermission(boolean isDialog, final String workId, RequestListener<Boolean> listener) {
        // Same pattern as the project check, but it sends workId to the work permission endpoint;
        // the listener likewise must be non-null.
        AbstractRequestFunc<CommonApi> getReq = new AbstractRequestFunc<CommonApi>(context, new RequestListener<Boolean>() {
            @Override
            public void onRequestSuccess(RequestResult<Boolean> result) {
                listener.onRequestSuccess(result);
            }

            @Override
            public void onRequestFailure(String msg, Throwable t) {
                listener.onRequestFailure(msg, t);
            }
        }) {
            @Override
            public Observable<RequestResult<Boolean>> getObservable(CommonApi service) {
                // Built when the framework requests the Observable; workId is captured from the
                // outer call as a final parameter.
                Map<String, Object> params = new HashMap<>(4);
                //作业id
                params.put("workId", workId);
                return service.checkUserHasWorkPermission(params);
            }

            @Override
            public Class<CommonApi> getRequestInterfaceClass() {
                return CommonApi.class;
            }
        };
        //是否加载contextProgress
        getReq.setShowProgress(isDialog);
        //不绑定生命周期
        getReq.setBindRxLifecycle(false);
        // Hands the configured request to the shared RequestServer for execution.
        RequestServer.getInstance().request(getReq);
    }

}

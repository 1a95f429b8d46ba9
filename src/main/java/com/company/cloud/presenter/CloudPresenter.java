/*
 * Issues the team-building requests by wrapping each CloudApi call in an AbstractRequestFunc and
 * handing it to the RequestServer singleton. Each method builds a one-off subclass that names
 * CloudApi as the interface and picks the call, then sets whether progress is shown and turns
 * lifecycle binding off. The given listener receives the result.
 */
package com.company.cloud.presenter;

import android.content.Context;

import com.company.cloud.model.api.CloudApi;
import com.lib.listener.RequestListener;
import com.lib.network.AbstractRequestFunc;
import com.lib.network.RequestServer;
import com.lib.presenter.BasePresenter;

import java.util.Map;

import io.reactivex.Observable;

/**
 * 律所建设（团建）
 * The lists arrive typed by CloudApi: getTeamBuildList delivers List&lt;TeamBuildVo&gt; and
 * getTeamBuildTypeList List&lt;TypeDescVo&gt;, which the screens cast back from Object.
 */
public class CloudPresenter extends BasePresenter {

    public CloudPresenter(Context context) {
        super(context);
    }

    public void getTeamBuildList(boolean isShowProgress, RequestListener<Object> listener) {
        AbstractRequestFunc<CloudApi> func = new AbstractRequestFunc<CloudApi>(context, listener) {
            @Override
            public Class<CloudApi> getRequestInterfaceClass() {
                // Names the interface whose instance is later passed to getObservable.
                return CloudApi.class;
            }

            @Override
            public Observable getObservable(CloudApi api) {
                return api.getTeamBuildList();
            }
        };
        func.setShowProgress(isShowProgress);
        // All three methods turn lifecycle binding off and differ only in the CloudApi call they
        // pick.
        func.setBindRxLifecycle(false);
        RequestServer.getInstance().request(func);
    }

    public void getTeamBuildTypeList(boolean isShowProgress, RequestListener<Object> listener) {
        AbstractRequestFunc<CloudApi> func = new AbstractRequestFunc<CloudApi>(context, listener) {
            @Override
            public Class<CloudApi> getRequestInterfaceClass() {
                return CloudApi.class;
            }

            @Override
            public Observable getObservable(CloudApi api) {
                return api.getTeamBuildTypeList();
            }
        };
        func.setShowProgress(isShowProgress);
        func.setBindRxLifecycle(false);
        RequestServer.getInstance().request(func);
    }

    /**
     * 提交团建申请
     *
     * @param params 申请表单（单位、联系人、日期、人数、预算、地点、类型等）
     */
    public void submitApply(boolean isShowProgress, final Map<String, Object> params, RequestListener<Object> listener) {
        // params is final so the anonymous subclass can capture it for getObservable.
        AbstractRequestFunc<CloudApi> func = new AbstractRequestFunc<CloudApi>(context, listener) {
            @Override
            public Class<CloudApi> getRequestInterfaceClass() {
                return CloudApi.class;
            }

            @Override
            public Observable getObservable(CloudApi api) {
                // The map is sent as the request body of the apply call.
                return api.submitApply(params);
            }
        };
        func.setShowProgress(isShowProgress);
        func.setBindRxLifecycle(false);
        RequestServer.getInstance().request(func);
    }
}

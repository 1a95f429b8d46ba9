/*
 * Asks the server for the upload signing settings through OssApi.getOssInfo. It hands the request
 * to RequestServer with no progress indicator and no lifecycle binding.
 */
package com.bm.upload;

import android.content.Context;

import com.lib.listener.RequestListener;
import com.lib.network.AbstractRequestFunc;
import com.lib.network.RequestServer;
import com.lib.presenter.BasePresenter;

import io.reactivex.Observable;

/**
 * 获取上传配置，data 为 OssConfigVo
 */
public class OssPresenter extends BasePresenter {

    public OssPresenter(Context context) {
        super(context);
    }

    /**
     * The listener is typed Object even though the endpoint returns OssConfigVo, so the data must
     * be cast before use. The method takes no request parameters.
     */
    public void getOssInfo(RequestListener<Object> listener) {
        AbstractRequestFunc<OssApi> func = new AbstractRequestFunc<OssApi>(context, listener) {
            @Override
            public Class<OssApi> getRequestInterfaceClass() {
                return OssApi.class;
            }

            @Override
            public Observable getObservable(OssApi api) {
                return api.getOssInfo();
            }
        };
        func.setShowProgress(false);
        func.setBindRxLifecycle(false);
        RequestServer.getInstance().request(func);
    }
}

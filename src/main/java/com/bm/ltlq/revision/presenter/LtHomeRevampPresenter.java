/*
 * Issues the home screen's two member-plan requests through RequestServer. Each one is wrapped in
 * an AbstractRequestFunc that names LtHomeRevampApi and builds the call's Observable. Results go
 * straight to the caller's listener.
 */
package com.bm.ltlq.revision.presenter;

import android.content.Context;

import com.bm.ltlq.revision.model.api.LtHomeRevampApi;
import com.lib.listener.RequestListener;
import com.lib.network.AbstractRequestFunc;
import com.lib.network.RequestServer;
import com.lib.presenter.BasePresenter;

import java.util.HashMap;

import io.reactivex.Observable;

/**
 * 首页（改版）：会员计划
 */
public class LtHomeRevampPresenter extends BasePresenter {

    public LtHomeRevampPresenter(Context context) {
        super(context);
    }

    /**
     * 是否开放会员购买，data 为 1 时开放
     */
    public void getMemberPurchaseEnabled(RequestListener<Integer> listener) {
        AbstractRequestFunc<LtHomeRevampApi> func = new AbstractRequestFunc<LtHomeRevampApi>(context, listener) {
            @Override
            public Class<LtHomeRevampApi> getRequestInterfaceClass() {
                return LtHomeRevampApi.class;
            }

            @Override
            public Observable getObservable(LtHomeRevampApi api) {
                // The raw Observable type is what AbstractRequestFunc expects here, so the element
                // type is not checked at compile time.
                return api.getMemberPurchaseEnabled();
            }
        };
        // The call shows no progress and is not bound to the Rx lifecycle.
        func.setShowProgress(false);
        func.setBindRxLifecycle(false);
        RequestServer.getInstance().request(func);
    }

    /**
     * 会员计划卡片列表，data 为 List&lt;MemberGoodsVo&gt;
     */
    public void getMemberNlList(RequestListener<Object> listener) {
        // The setup is the same as in getMemberPurchaseEnabled. Only the API call and the untyped
        // listener differ, so the caller must cast data to the list itself.
        AbstractRequestFunc<LtHomeRevampApi> func = new AbstractRequestFunc<LtHomeRevampApi>(context, listener) {
            @Override
            public Class<LtHomeRevampApi> getRequestInterfaceClass() {
                return LtHomeRevampApi.class;
            }

            @Override
            public Observable getObservable(LtHomeRevampApi api) {
                // A fresh empty map is sent, so no parameters go with this request.
                return api.getMemberNlList(new HashMap<>());
            }
        };
        func.setShowProgress(false);
        func.setBindRxLifecycle(false);
        RequestServer.getInstance().request(func);
    }
}

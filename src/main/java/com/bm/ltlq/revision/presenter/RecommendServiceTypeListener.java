/*
 * A pass-through listener. The wrapped listener must not be null, since each callback calls it
 * without a check.
 */
package com.bm.ltlq.revision.presenter;

import com.bm.ltlq.revision.model.vo.ServiceTypeVo;
import com.lib.listener.RequestListener;
import com.lib.network.RequestResult;

import java.util.List;

/**
 * Forwards the ServiceTypeVo list result and failures unchanged to the wrapped listener.
 */
public class RecommendServiceTypeListener implements RequestListener<List<ServiceTypeVo>> {

    /**
     * Set once in the constructor. A null here is not rejected and surfaces only as a
     * NullPointerException at the first callback.
     */
    private final RequestListener<List<ServiceTypeVo>> listener;

    public RecommendServiceTypeListener(RequestListener<List<ServiceTypeVo>> listener) {
        this.listener = listener;
    }

    @Override
    public void onRequestSuccess(RequestResult<List<ServiceTypeVo>> result) {
        listener.onRequestSuccess(result);
    }

    @Override
    public void onRequestFailure(String msg, Throwable e) {
        listener.onRequestFailure(msg, e);
    }
}

/*
 * Passes success results holding a list of ServiceShareVo, and failure messages with their
 * throwables, unchanged to the listener given at construction.
 */
package com.bm.ltlq.revision.presenter

import com.bm.ltlq.revision.model.vo.ServiceShareVo
import com.lib.listener.RequestListener
import com.lib.network.RequestResult

class CardListListener(private val listener: RequestListener<List<ServiceShareVo>>) : RequestListener<List<ServiceShareVo>> {

    override fun onRequestSuccess(data: RequestResult<List<ServiceShareVo>>) {
        listener.onRequestSuccess(data)
    }

    override fun onRequestFailure(error: String, e: Throwable) {
        listener.onRequestFailure(error, e)
    }
}

/*
 * Wraps a listener for paged BusinessVo results and forwards each success result and each failure,
 * message and throwable alike, to it without any change.
 */
package com.bm.ltlq.revision.presenter

import com.bm.law.office.open.model.vo.BusinessVo
import com.lib.listener.RequestListener
import com.lib.network.RequestResult
import com.lib.vo.PageVo

class BusinessListListener(private val listener: RequestListener<PageVo<BusinessVo>>) : RequestListener<PageVo<BusinessVo>> {

    override fun onRequestSuccess(data: RequestResult<PageVo<BusinessVo>>) {
        listener.onRequestSuccess(data)
    }

    override fun onRequestFailure(error: String, e: Throwable) {
        listener.onRequestFailure(error, e)
    }
}

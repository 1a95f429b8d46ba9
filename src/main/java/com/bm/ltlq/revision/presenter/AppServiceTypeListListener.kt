/*
 * Wraps another listener for lists of LawManageSectionVo and passes each success result and each
 * failure, message and throwable alike, straight through to it with no change.
 */
package com.bm.ltlq.revision.presenter

import com.bm.ltlq.revision.model.vo.LawManageSectionVo
import com.lib.listener.RequestListener
import com.lib.network.RequestResult

class AppServiceTypeListListener(private val listener: RequestListener<List<LawManageSectionVo>>) : RequestListener<List<LawManageSectionVo>> {

    override fun onRequestSuccess(data: RequestResult<List<LawManageSectionVo>>) {
        listener.onRequestSuccess(data)
    }

    override fun onRequestFailure(error: String, e: Throwable) {
        listener.onRequestFailure(error, e)
    }
}

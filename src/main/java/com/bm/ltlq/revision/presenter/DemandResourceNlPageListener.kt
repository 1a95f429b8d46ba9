/*
 * Wraps a listener for paged CommunityVo results, forwarding every success result and every
 * failure message with its throwable unchanged; DemandResourceNlPageRequestFunc takes this type.
 */
package com.bm.ltlq.revision.presenter

import com.bm.ltlq.revision.model.vo.CommunityVo
import com.lib.listener.RequestListener
import com.lib.network.RequestResult
import com.lib.vo.PageVo

class DemandResourceNlPageListener(private val listener: RequestListener<PageVo<CommunityVo>>) : RequestListener<PageVo<CommunityVo>> {

    override fun onRequestSuccess(data: RequestResult<PageVo<CommunityVo>>) {
        listener.onRequestSuccess(data)
    }

    override fun onRequestFailure(error: String, e: Throwable) {
        listener.onRequestFailure(error, e)
    }
}

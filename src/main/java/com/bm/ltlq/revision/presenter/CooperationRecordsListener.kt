/*
 * Relays paged CooperationVo results and failures to the listener it wraps; both callbacks pass
 * their arguments through untouched, so all handling lives in that listener.
 */
package com.bm.ltlq.revision.presenter

import com.lib.listener.RequestListener
import com.lib.network.RequestResult
import com.lib.provider.vo.CooperationVo
import com.lib.vo.PageVo

class CooperationRecordsListener(private val listener: RequestListener<PageVo<CooperationVo>>) : RequestListener<PageVo<CooperationVo>> {

    override fun onRequestSuccess(data: RequestResult<PageVo<CooperationVo>>) {
        listener.onRequestSuccess(data)
    }

    override fun onRequestFailure(error: String, e: Throwable) {
        listener.onRequestFailure(error, e)
    }

}

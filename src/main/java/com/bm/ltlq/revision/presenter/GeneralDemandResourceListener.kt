/*
 * Passes paged GeneralDemandResourceVo results and failure callbacks straight to the wrapped
 * listener; no filtering or mapping of the data happens here.
 */
package com.bm.ltlq.revision.presenter

import com.lib.listener.RequestListener
import com.lib.network.RequestResult
import com.lib.provider.vo.GeneralDemandResourceVo
import com.lib.vo.PageVo

class GeneralDemandResourceListener(private val listener: RequestListener<PageVo<GeneralDemandResourceVo>>) : RequestListener<PageVo<GeneralDemandResourceVo>> {

    override fun onRequestSuccess(data: RequestResult<PageVo<GeneralDemandResourceVo>>) {
        listener.onRequestSuccess(data)
    }

    override fun onRequestFailure(error: String, e: Throwable) {
        listener.onRequestFailure(error, e)
    }
}

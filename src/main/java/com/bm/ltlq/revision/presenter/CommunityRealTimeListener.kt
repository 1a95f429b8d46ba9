/*
 * Forwards each CommunityStatsVo success result and each failure, with its message and throwable,
 * to the wrapped listener without altering them.
 */
package com.bm.ltlq.revision.presenter

import com.bm.ltlq.revision.model.vo.CommunityStatsVo
import com.lib.listener.RequestListener
import com.lib.network.RequestResult

class CommunityRealTimeListener(private val listener: RequestListener<CommunityStatsVo>) : RequestListener<CommunityStatsVo> {

    override fun onRequestSuccess(data: RequestResult<CommunityStatsVo>) {
        listener.onRequestSuccess(data)
    }

    override fun onRequestFailure(error: String, e: Throwable) {
        listener.onRequestFailure(error, e)
    }
}

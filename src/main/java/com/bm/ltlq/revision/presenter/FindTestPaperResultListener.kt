/*
 * Relays untyped success results and failures to the wrapped listener; the payload type is Any, so
 * the receiver must cast it.
 */
package com.bm.ltlq.revision.presenter

import com.lib.listener.RequestListener
import com.lib.network.RequestResult

class FindTestPaperResultListener(private val listener: RequestListener<Any>) : RequestListener<Any> {

    override fun onRequestSuccess(data: RequestResult<Any>) {
        listener.onRequestSuccess(data)
    }

    override fun onRequestFailure(error: String, e: Throwable) {
        listener.onRequestFailure(error, e)
    }
}

/*
 * Forwards each MenuInfoVo success result and each failure, with its message and throwable, to the
 * listener given at construction, unchanged.
 */
package com.bm.ltlq.revision.presenter

import com.bm.ltlq.revision.model.vo.MenuInfoVo
import com.lib.listener.RequestListener
import com.lib.network.RequestResult

class MenuInfoListener(private val listener: RequestListener<MenuInfoVo>) : RequestListener<MenuInfoVo> {

    override fun onRequestSuccess(data: RequestResult<MenuInfoVo>) {
        listener.onRequestSuccess(data)
    }

    override fun onRequestFailure(error: String, e: Throwable) {
        listener.onRequestFailure(error, e)
    }
}

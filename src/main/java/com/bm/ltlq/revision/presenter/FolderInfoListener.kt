/*
 * Wraps a listener for a single FileCategoryVo and forwards each success result and each failure,
 * message and throwable alike, to it unchanged.
 */
package com.bm.ltlq.revision.presenter

import com.bm.ltlq.revision.model.vo.FileCategoryVo
import com.lib.listener.RequestListener
import com.lib.network.RequestResult

class FolderInfoListener(private val listener: RequestListener<FileCategoryVo>) : RequestListener<FileCategoryVo> {

    override fun onRequestSuccess(data: RequestResult<FileCategoryVo>) {
        listener.onRequestSuccess(data)
    }

    override fun onRequestFailure(error: String, e: Throwable) {
        listener.onRequestFailure(error, e)
    }
}

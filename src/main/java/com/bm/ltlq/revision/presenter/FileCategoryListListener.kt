/*
 * Forwards success results carrying a list of FileCategoryVo, and failures with message and
 * throwable, to the listener supplied at construction, with no changes.
 */
package com.bm.ltlq.revision.presenter

import com.bm.ltlq.revision.model.vo.FileCategoryVo
import com.lib.listener.RequestListener
import com.lib.network.RequestResult

class FileCategoryListListener(private val listener: RequestListener<List<FileCategoryVo>>) : RequestListener<List<FileCategoryVo>> {

    override fun onRequestSuccess(data: RequestResult<List<FileCategoryVo>>) {
        listener.onRequestSuccess(data)
    }

    override fun onRequestFailure(error: String, e: Throwable) {
        listener.onRequestFailure(error, e)
    }
}

package com.bm.ltlq.revision.presenter

import com.bm.ltlq.revision.model.vo.ProductThemeVo
import com.lib.listener.RequestListener
import com.lib.network.RequestResult

class ProductThemeListListener(private val listener: RequestListener<List<ProductThemeVo>>) : RequestListener<List<ProductThemeVo>> {
    override fun onRequestSuccess(data: RequestResult<List<ProductThemeVo>>) {
        listener.onRequestSuccess(data)
    }

    override fun onRequestFailure(error: String, e: Throwable) {
        listener.onRequestFailure(error, e)
    }
}

package com.bm.ltlq.revision.presenter

import com.lib.listener.RequestListener
import com.lib.network.RequestResult

class ProjectIdListener(private val listener: RequestListener<Long>) : RequestListener<Long> {

    /**
     * 请求成功
     *
     * @param data 返回数据
     */
    override fun onRequestSuccess(data: RequestResult<Long>) {
        listener.onRequestSuccess(data)
    }

    /**
     * 请求失败
     *
     * @param error 请求错误提示
     * @param e     请求异常e
     */
    override fun onRequestFailure(error: String, e: Throwable) {
        listener.onRequestFailure(error, e)
    }
}

package com.bm.ltlq.revision.presenter

import com.bm.ltlq.revision.model.vo.MyGuaranteeVo
import com.lib.listener.RequestListener
import com.lib.network.RequestResult
import com.lib.vo.PageVo

class MyGuaranteeListListener(private val listener: RequestListener<PageVo<MyGuaranteeVo>>) : RequestListener<PageVo<MyGuaranteeVo>> {

    /**
     * 请求成功
     *
     * @param data 返回数据
     */
    override fun onRequestSuccess(data: RequestResult<PageVo<MyGuaranteeVo>>) {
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

package com.bm.ltlq.revision.presenter

import android.content.Context
import com.lib.network.AbstractRequestFunc
import io.reactivex.Observable
import unnamed.LtNewApi

class ProjectIdByServiceIdRequestFunc(private val serviceId: String, context: Context, listener: ProjectIdListener) : AbstractRequestFunc<LtNewApi>(context, listener) {

    /**
     * 获取Observable
     *
     * @param iRequestServer 请求服务
     */
    override fun getObservable(iRequestServer: LtNewApi): Observable<*> {
        return iRequestServer.getProjectIdByServiceId(serviceId)
    }

    /**
     * 获取请求接口类
     *
     * @return 返回请求接口类
     */
    override fun getRequestInterfaceClass(): Class<LtNewApi> {
        return LtNewApi::class.java
    }
}

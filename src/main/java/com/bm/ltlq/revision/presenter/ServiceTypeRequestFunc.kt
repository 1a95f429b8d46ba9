package com.bm.ltlq.revision.presenter

import android.content.Context
import com.blankj.utilcode.util.StringUtils
import com.lib.network.AbstractRequestFunc
import io.reactivex.Observable
import java.util.HashMap
import unnamed.LtNewApi

class ServiceTypeRequestFunc(private val type: String?,
                             context: Context,
                             o: ServiceTypeListener) : AbstractRequestFunc<LtNewApi>(context, o) {
    /**
     * 获取Observable

     * @param iRequestServer 请求服务
     */
    override fun getObservable(iRequestServer: LtNewApi): Observable<*> {
        if (!StringUtils.isTrimEmpty(type)) {
            val map = HashMap<String?, Any?>(4)
            map.put("type", type!!)
            map.put("label", 2)
            return iRequestServer.getServiceTypeToNl(map)
        }

        return iRequestServer.getServiceType()
    }

    /**
     * 获取请求接口类

     * @return 返回请求接口类
     */
    override fun getRequestInterfaceClass(): Class<LtNewApi> {
        return LtNewApi::class.java
    }
}

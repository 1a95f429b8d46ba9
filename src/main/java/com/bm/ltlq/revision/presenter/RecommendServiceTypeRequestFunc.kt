package com.bm.ltlq.revision.presenter

import android.content.Context
import com.blankj.utilcode.util.StringUtils
import com.lib.network.AbstractRequestFunc
import io.reactivex.Observable
import java.util.HashMap
import unnamed.LtNewApi

class RecommendServiceTypeRequestFunc(private val type: String?, private val label: Int?,
                                      context: Context,
                                      o: RecommendServiceTypeListener) : AbstractRequestFunc<LtNewApi>(context, o) {
    /**
     * 获取Observable
     * @param iRequestServer 请求服务
     */
    override fun getObservable(iRequestServer: LtNewApi): Observable<*> {
        val map = HashMap<String?, Any?>(4)
        if (!StringUtils.isTrimEmpty(type)){
            map.put("type",type!!)
        }
        if (label != null) {
            map.put("label",label)
        }

        return iRequestServer.getRecommendServiceType(map)
    }

    /**
     * 获取请求接口类
     * @return 返回请求接口类
     */
    override fun getRequestInterfaceClass(): Class<LtNewApi> {
        return LtNewApi::class.java
    }
}

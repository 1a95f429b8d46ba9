package com.bm.ltlq.revision.presenter

import android.content.Context
import com.lib.network.AbstractRequestFunc
import io.reactivex.Observable
import java.util.HashMap
import unnamed.LtNewApi

class ProductThemeRequestFunc(private val showType: Int,
                              context: Context,
                              listener: ProductThemeListener) : AbstractRequestFunc<LtNewApi>(context, listener) {
    /**
     * 获取Observable

     * @param iRequestServer 请求服务
     */
    override fun getObservable(iRequestServer: LtNewApi): Observable<*> {
        val map = HashMap<String, Any>(4)
        map.put("showType",showType)
        return iRequestServer.getProductTheme(map)
    }

    /**
     * 获取请求接口类

     * @return 返回请求接口类
     */
    override fun getRequestInterfaceClass(): Class<LtNewApi> {
        return LtNewApi::class.java
    }
}

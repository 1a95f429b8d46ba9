/*
 * Builds the guarantee list request for a given user and page. Unlike its siblings, it takes any
 * RequestListener rather than a wrapper type of its own.
 */
package com.bm.ltlq.revision.presenter

import android.content.Context

import com.lib.listener.RequestListener
import com.lib.network.AbstractRequestFunc

import io.reactivex.Observable

import unnamed.LtNewApi

class MyGuaranteeListRequestFunc(
        private val userId: String,
        private val page: Int,
        private val limit: Int,
        context: Context,
        listener: RequestListener<*>) : AbstractRequestFunc<LtNewApi>(context, listener) {

    override fun getRequestInterfaceClass(): Class<LtNewApi> {
        return LtNewApi::class.java
    }

    override fun getObservable(iRequestServer: LtNewApi): Observable<*> {
        // Besides the user id, page and limit, three fixed values go with every call: orderModel
        // COMMON, type 2 and statusList 1,2.
        val params = HashMap<String?, Any?>(5)
        params["orderModel"] = "COMMON"
        params["type"] = 2
        params["userId"] = userId
        params["page"] = page
        params["limit"] = limit
        params["statusList"] = "1,2"
        return iRequestServer.getMyGuaranteeList(params)
    }
}

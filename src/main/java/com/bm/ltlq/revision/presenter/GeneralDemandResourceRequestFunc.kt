/*
 * Requests a page of general demand resources from LtNewApi. The page and limit given at
 * construction go into a map, and no user or filter keys are sent.
 */
package com.bm.ltlq.revision.presenter

import android.content.Context

import com.lib.network.AbstractRequestFunc

import io.reactivex.Observable

import unnamed.LtNewApi

class GeneralDemandResourceRequestFunc(
        private val page: Int,
        private val limit: Int,
        context: Context,
        listener: GeneralDemandResourceListener) : AbstractRequestFunc<LtNewApi>(context, listener) {

    override fun getRequestInterfaceClass(): Class<LtNewApi> {
        return LtNewApi::class.java
    }

    override fun getObservable(iRequestServer: LtNewApi): Observable<*> {
        val params = HashMap<String?, Any?>(4)
        params["page"] = page
        params["limit"] = limit
        return iRequestServer.getGeneralDemandResourceByPage(params)
    }
}

/*
 * Requests one page of cooperation records. The page and limit given at construction are put into
 * a map under the keys page and limit, and the map goes to LtNewApi.
 */
package com.bm.ltlq.revision.presenter

import android.content.Context

import com.lib.network.AbstractRequestFunc

import io.reactivex.Observable

import unnamed.LtNewApi

class CooperationRecordsRequestFunc(
        private val page: Int,
        private val limit: Int,
        context: Context,
        listener: CooperationRecordsListener) : AbstractRequestFunc<LtNewApi>(context, listener) {

    override fun getRequestInterfaceClass(): Class<LtNewApi> {
        return LtNewApi::class.java
    }

    override fun getObservable(iRequestServer: LtNewApi): Observable<*>  {
        val params = HashMap<String?, Any?>(4)
        params["page"] = page
        params["limit"] = limit
        return iRequestServer.geCooperationRecordsByPage(params)
    }
}

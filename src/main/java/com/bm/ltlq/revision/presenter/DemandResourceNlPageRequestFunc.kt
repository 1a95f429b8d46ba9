/*
 * Builds the paged demand resource request for LtNewApi from four constructor values: page and
 * limit as numbers, and mainStatusList and bizTypeList as strings that are sent as given.
 */
package com.bm.ltlq.revision.presenter

import android.content.Context

import com.lib.network.AbstractRequestFunc

import io.reactivex.Observable

import unnamed.LtNewApi

class DemandResourceNlPageRequestFunc(
        private val page: Int,
        private val limit: Int,
        private val mainStatusList: String,
        private val bizTypeList: String,
        context: Context,
        listener: DemandResourceNlPageListener) : AbstractRequestFunc<LtNewApi>(context, listener) {

    override fun getObservable(iRequestServer: LtNewApi): Observable<*> {
        // Unlike the map in CardListRequestFunc, this map allows no null keys or values, and every
        // entry is a constructor value.
        val params = HashMap<String, Any>(8)
        params["page"] = page
        params["limit"] = limit
        params["mainStatusList"] = mainStatusList
        params["bizTypeList"] = bizTypeList
        return iRequestServer.getDemandResourceNlPage(params)
    }

    override fun getRequestInterfaceClass(): Class<LtNewApi> {
        return LtNewApi::class.java
    }
}

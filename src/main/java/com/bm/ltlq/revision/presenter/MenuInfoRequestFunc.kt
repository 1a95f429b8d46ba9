/*
 * Asks LtNewApi for menu info by the id given at construction, passing the id on its own rather
 * than in a parameter map as several sibling requests do.
 */
package com.bm.ltlq.revision.presenter

import android.content.Context

import com.lib.network.AbstractRequestFunc

import io.reactivex.Observable

import unnamed.LtNewApi

class MenuInfoRequestFunc(
        private val id: String,
        context: Context,
        listener: MenuInfoListener) : AbstractRequestFunc<LtNewApi>(context, listener) {

    override fun getObservable(iRequestServer: LtNewApi): Observable<*> {
        return iRequestServer.getMenuInfo(id)
    }

    override fun getRequestInterfaceClass(): Class<LtNewApi> {
        return LtNewApi::class.java
    }
}

/*
 * Gives the base request class the LtNewApi interface type and the app service type list call as
 * its observable; that call takes no parameters, and the context and listener go to the base
 * constructor.
 */
package com.bm.ltlq.revision.presenter

import android.content.Context

import com.lib.network.AbstractRequestFunc

import io.reactivex.Observable

import unnamed.LtNewApi

class AppServiceTypeListRequestFunc(context: Context, listener: AppServiceTypeListListener) : AbstractRequestFunc<LtNewApi>(context, listener) {
    override fun getRequestInterfaceClass(): Class<LtNewApi> {
        return LtNewApi::class.java
    }

    override fun getObservable(iRequestServer: LtNewApi): Observable<*>  {
        return iRequestServer.getAppServiceTypeList()
    }
}

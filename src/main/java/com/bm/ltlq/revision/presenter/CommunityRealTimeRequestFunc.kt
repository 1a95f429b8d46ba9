/*
 * Hands the base request class the LtNewApi interface type and the parameterless community
 * real-time call as its observable; the context and CommunityRealTimeListener go to the base
 * constructor.
 */
package com.bm.ltlq.revision.presenter

import android.content.Context

import com.lib.network.AbstractRequestFunc

import io.reactivex.Observable

import unnamed.LtNewApi

class CommunityRealTimeRequestFunc(context: Context, listener: CommunityRealTimeListener) : AbstractRequestFunc<LtNewApi>(context, listener) {
    override fun getRequestInterfaceClass(): Class<LtNewApi> {
        return LtNewApi::class.java
    }

    override fun getObservable(iRequestServer: LtNewApi): Observable<*> {
        return iRequestServer.getCommunityRealTime()
    }
}

/*
 * Builds the test paper result request. The nullable type given at construction is sent under the
 * key label, not type.
 */
package com.bm.ltlq.revision.presenter

import android.content.Context

import com.lib.network.AbstractRequestFunc

import io.reactivex.Observable

import unnamed.LtNewApi

class FindTestPaperResultRequestFunc (
        private val type: String?,
        context: Context,
        listener: FindTestPaperResultListener
) : AbstractRequestFunc<LtNewApi>(context, listener) {

    override fun getRequestInterfaceClass(): Class<LtNewApi> {
        return LtNewApi::class.java
    }

    override fun getObservable(iRequestServer: LtNewApi): Observable<*> {
        // The value type is Any?, so a null type still adds the label key, with a null value.
        val params = HashMap<String, Any?>(4)
        params["label"] = type
        return iRequestServer.findTestPaperResult(params)
    }
}

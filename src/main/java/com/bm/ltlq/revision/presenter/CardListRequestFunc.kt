/*
 * Builds the card list request for LtNewApi. Each call to getObservable makes a map from the label
 * given at construction, a fixed size of 5 and the user id when someone is logged in.
 */
package com.bm.ltlq.revision.presenter

import android.content.Context

import com.lib.network.AbstractRequestFunc
import com.lib.provider.user.UserManager

import io.reactivex.Observable

import unnamed.LtNewApi

class CardListRequestFunc(
        private val label: String,
        context: Context,
        listener: CardListListener) : AbstractRequestFunc<LtNewApi>(context, listener) {

    override fun getRequestInterfaceClass(): Class<LtNewApi> {
        return LtNewApi::class.java
    }

    override fun getObservable(iRequestServer: LtNewApi): Observable<*> {
        val params = HashMap<String?, Any?>(4)
        params["label"] = label
        params["size"] = 5
        // A logged-out call sends no userId key at all, not a null value, and the login state is
        // read afresh on each call.
        if (UserManager.getInstance().isLogin) {
            val userId: String = UserManager.getInstance().userId
            params["userId"] = userId
        }
        return iRequestServer.getCardList(params)
    }
}

/*
 * Retrofit membership endpoints for the home page, each returning an RxJava Observable of
 * RequestResult.
 */
package com.bm.ltlq.revision.model.api

import com.bm.ltlq.revision.model.vo.MemberGoodsVo
import com.lib.network.RequestResult
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.QueryMap

/**
 * @Description 首页-新版
 */
interface LtHomeRevampApi {

    /**
     * Takes no parameters; the payload is a bare Int.
     */
    @GET("api/latApiUser/user/new/member/purchase/enabled")
    fun getMemberPurchaseEnabled(): Observable<RequestResult<Int>>

    /**
     * Parameters pass through unchanged as query pairs; the result is a full list, not paged.
     */
    @GET("api/latApiUser/member/goods/nl/memberGoodsIntroduceList")
    fun getMemberNlList(@QueryMap map: Map<String, @JvmSuppressWildcards Any>): Observable<RequestResult<List<MemberGoodsVo>>>
}

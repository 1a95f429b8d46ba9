/*
 * Retrofit service whose calls return RxJava Observables; each takes caller-built query parameters
 * through @QueryMap and yields a RequestResult wrapper: a plain list for categories, a PageVo page
 * for demands.
 */
package com.bm.ltlq.revision.model.api

import com.bm.ltlq.revision.model.vo.CommunityVo
import com.bm.ltlq.revision.model.vo.DemandCategoryVo
import com.lib.network.RequestResult
import com.lib.vo.PageVo
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.QueryMap

/**
 * @Description 协作圈-新版
 */
interface LtCommunityRevampApi {

    @GET("api/latApiCustomService/latGeneralRequirementCategory/nl/list")
    fun getDemandCategoryList(
        @QueryMap map: Map<String, @JvmSuppressWildcards Any>
    ): Observable<RequestResult<List<DemandCategoryVo>>>

    @GET("api/latApiCustomService/latGeneralRequirement/nl/page")
    fun getDemandResourceNlPage(
        @QueryMap map: Map<String, @JvmSuppressWildcards Any>
    ): Observable<RequestResult<PageVo<CommunityVo>>>
}

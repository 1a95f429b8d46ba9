/*
 * Retrofit declarations of the community endpoints. Each one returns an RxJava Observable that
 * wraps the server reply in RequestResult. The list and detail calls take a query map, so callers
 * add only the filters they set. publishResource sends its map as the request body.
 */
package com.bm.community.model.api;

import com.bm.community.model.vo.ArticleVo;
import com.bm.community.model.vo.LifeDetailVo;
import com.bm.community.model.vo.LifeVo;
import com.bm.community.model.vo.LtProductVo;
import com.bm.community.model.vo.NewLifeVo;
import com.lib.network.RequestResult;
import com.lib.vo.PageVo;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface CommunityApi {

    /**
     * Each map entry becomes a query parameter, e.g. page=1&limit=10, plus any optional filters
     * the caller added.
     */
    @GET("api/zhApiBase/resource/nl/page")
    Observable<RequestResult<PageVo<LifeVo>>> getLifeResourceList(@QueryMap Map<String, Object> params);

    /**
     * POST with the nested parameter map as its body; the result payload is left untyped as
     * Object.
     */
    @POST("api/zhApiBase/basedata/release")
    Observable<RequestResult<Object>> publishResource(@Body Map<String, Object> params);

    @GET("api/zhApiOrder/order/services/product/getPageList")
    Observable<RequestResult<PageVo<LtProductVo>>> getLtProductList(@QueryMap Map<String, Object> params);

    /**
     * The menu id is sent as the single query parameter menuId.
     */
    @GET("api/sys/notice/getDetailByMenuId")
    Observable<RequestResult<ArticleVo>> getArticleDetailByMenuId(@Query("menuId") String id);

    @GET("api/zhApiBase/basedata/release/apply/detail")
    Observable<RequestResult<LifeDetailVo>> getLifeCauseDetail(@QueryMap Map<String, Object> params);

    /**
     * Same shape as getLifeResourceList, but on a separate service path and returning NewLifeVo
     * pages.
     */
    @GET("api/latApiCustomService/latGeneralDemandResource/nl/page")
    Observable<RequestResult<PageVo<NewLifeVo>>> getLifeResourceListNew(@QueryMap Map<String, Object> params);
}

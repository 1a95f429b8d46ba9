/*
 * Declares the Retrofit HTTP endpoints used for lawyer, organization and personal profiles,
 * introduction sections, follows and likes, professional tags, collected notices, lawyer lists,
 * guarantee overviews and dynamic posts. Each method maps to one relative URL and returns an
 * RxJava Observable of RequestResult, whose data field carries the typed payload. Read calls pass
 * a map whose entries become URL query parameters. Write calls pass a map or object that the
 * converter serializes as the request body. Id-based calls substitute a string into one URL path
 * segment.
 */
package com.company.office.model.api

import com.company.office.model.vo.CollectVo
import com.company.office.model.vo.DynamicCountVo
import com.company.office.model.vo.DynamicVo
import com.company.office.model.vo.LawyerInfoVo
import com.company.office.model.vo.SecurityPageVo
import com.lib.network.RequestResult
import com.lib.provider.vo.LawyerLevelVo
import com.lib.provider.vo.LawyerVo
import com.lib.provider.vo.TagVo
import com.lib.provider.vo.ThemeVo
import com.lib.provider.vo.UserVo
import com.lib.vo.PageVo

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.QueryMap

/**
 * Kotlin would otherwise expose parameters such as Map<String, Any> to reflection as Map<String, ?
 * extends Object>, and Retrofit rejects parameter types that contain wildcards, so this keeps the
 * declared generic types exact.
 */
@JvmSuppressWildcards
interface OfficeApi {
    //获取律师信息
    @GET("api/zhApiLawyer/lawyer/information/infos")
    fun getLawyerInfo(@QueryMap map: Map<String, Any>?): Observable<RequestResult<LawyerInfoVo>>

    /**
     * The organization and personal profile reads both deserialize into the same UserVo type,
     * while their edit counterparts send changes as a PUT body with an untyped result.
     */
    @GET("api/sys/org/getOrgData")
    fun getCompanyInfo(@QueryMap map: Map<String, Any>?): Observable<RequestResult<UserVo>>

    @PUT("api/sys/org/editOrgData")
    fun updateCompanyInfo(@Body map: Map<String, Any>?): Observable<RequestResult<Any>>

    @PUT("api/sys/org/visit")
    fun visitCompanySpace(@Body map: Map<String, Any>?): Observable<RequestResult<Any>>

    @PUT("api/sys/user/visit")
    fun visitPersonSpace(@Body map: Map<String, Any>?): Observable<RequestResult<Any>>

    @GET("api/sys/user/getPersonalData")
    fun getUserInfo(@QueryMap map: Map<String, Any>?): Observable<RequestResult<UserVo>>

    @GET("api/sys/user/themeList")
    fun getThemeList(): Observable<RequestResult<List<ThemeVo>>>

    /**
     * Adding and updating a parent introduction share one path and are told apart only by POST
     * versus PUT; the child calls follow the same pattern.
     */
    @POST("api/diy/introduction/parent")
    fun addParentIntro(@Body map: Map<String, Any>?): Observable<RequestResult<Any>>

    @PUT("api/diy/introduction/parent")
    fun updateParentIntro(@Body map: Map<String, Any>?): Observable<RequestResult<Any>>

    /**
     * The id goes in a path segment directly under the introduction root, not under the parent or
     * child path.
     */
    @DELETE("api/diy/introduction/{id}")
    fun deleteParentIntro(@Path("id") id: String?): Observable<RequestResult<Any>>

    @POST("api/diy/introduction/child")
    fun addChildIntro(@Body map: Map<String, Any>?): Observable<RequestResult<Any>>

    @PUT("api/diy/introduction/child")
    fun updateChildIntro(@Body map: Map<String, Any>?): Observable<RequestResult<Any>>

    @PUT("api/sys/user/editPersonalData")
    fun updateUserInfo(@Body map: Map<String, Any>?): Observable<RequestResult<Any>>

    /**
     * Follow and unfollow send the userId argument itself as the whole request body, not wrapped
     * in a map.
     */
    @POST("api/attention/user/sure")
    fun follow(@Body userId: Any?): Observable<RequestResult<Any>>

    @POST("api/attention/user/cancel")
    fun unFollow(@Body userId: Any?): Observable<RequestResult<Any>>

    /**
     * Unlike the other body maps, like and unlike accept null values in the map.
     */
    @POST("api/doLikes/doLike")
    fun doLike(@Body map: Map<String, Any?>?): Observable<RequestResult<Any>>

    @POST("api/doLikes/dontLike")
    fun unLike(@Body map: Map<String, Any?>?): Observable<RequestResult<Any>>

    @GET("api/professional/getList")
    fun getSystemTagList(@QueryMap map: Map<String, Any>?): Observable<RequestResult<List<TagVo>>>

    @POST("api/professional/my")
    fun addProfessional(@Body map: Map<String, Any>?): Observable<RequestResult<TagVo>>

    @POST("api/professional/user")
    fun saveUserProfessional(@Body map: Map<String, Any>?): Observable<RequestResult<Any>>

    /**
     * Paged calls wrap items in PageVo, and the caller supplies every paging and filter key
     * through the query map; none is fixed here.
     */
    @GET("api/sys/notice/getListByUserLike")
    fun getMyCollect(@QueryMap map: Map<String, Any>?): Observable<RequestResult<PageVo<CollectVo>>>

    @GET("api/zhApiOrder/user/service/page/my")
    fun getMyLawyer(@QueryMap map: Map<String, Any>?): Observable<RequestResult<PageVo<LawyerVo>>>

    @GET("api/latApiUser/equity/org/member/my/lawyer")
    fun getMyMemberLawyerNew(): Observable<RequestResult<LawyerVo>>

    @GET("api/sys/recommending/web/lawyers")
    fun getRecommendLawyer(@QueryMap map: Map<String, Any>?): Observable<RequestResult<PageVo<LawyerVo>>>

    @GET("api/zhApiLawyer/project/team/getLawyerWebLawyerPage")
    fun getTeamLawyer(@QueryMap map: Map<String, Any>?): Observable<RequestResult<PageVo<LawyerVo>>>

    /**
     * The personal and enterprise guarantee overviews differ only in the my versus ent path
     * segment and share the SecurityPageVo response type.
     */
    @GET("api/zhApiOrder/user/service/page/my/guarantee")
    fun getSecurityOverview(@QueryMap map: Map<String, Any>?): Observable<RequestResult<SecurityPageVo>>

    @GET("api/zhApiOrder/user/service/page/ent/guarantee")
    fun getCompanySecurityOverview(@QueryMap map: Map<String, Any>?): Observable<RequestResult<SecurityPageVo>>

    @GET("api/dynamic/page/sum")
    fun getDynamicTotal(@QueryMap map: Map<String, Any>?): Observable<RequestResult<List<DynamicCountVo>>>

    @GET("api/latApiUser/user/lawyer/level/nl/{lawyerId}")
    fun getLawyerLevel(@Path("lawyerId") id: String?): Observable<RequestResult<LawyerLevelVo>>

    @GET("api/dynamic/page")
    fun getDynamicList(@QueryMap map: Map<String, Any>?): Observable<RequestResult<PageVo<DynamicVo>>>

    @GET("api/dynamic/noLogin/getEntityById/{id}")
    fun getDynamicDetail(@Path("id") id: String?): Observable<RequestResult<DynamicVo>>

    /**
     * The whole ids string fills one path segment here and in the topping calls, and Retrofit
     * percent-encodes it by default as a single segment.
     */
    @DELETE("api/dynamic/{ids}")
    fun deleteDynamic(@Path("ids") ids: String?): Observable<RequestResult<Any>>

    @POST("api/dynamic")
    fun publishDynamic(@Body map: Map<String, Any>?): Observable<RequestResult<Any>>

    @PUT("api/dynamic")
    fun updateDynamic(@Body map: Map<String, Any>?): Observable<RequestResult<Any>>

    @PUT("api/dynamic/topping/{ids}")
    fun topDynamic(@Path("ids") ids: String?): Observable<RequestResult<Any>>

    @PUT("api/dynamic/topping/cancel/{ids}")
    fun cancelTopDynamic(@Path("ids") ids: String?): Observable<RequestResult<Any>>

}

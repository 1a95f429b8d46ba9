/*
 * Declares Retrofit endpoints for organisations, menus, project folders, notices, templates,
 * products, services, activities and follows. Each returns an RxJava 2 Observable that emits one
 * RequestResult holding a single value, a list or a PageVo page. Retrofit builds the
 * implementation from the annotations: @QueryMap entries become URL query parameters, @Path values
 * are substituted into the relative path, and @Body maps are serialized by the registered
 * converter. The paths have no leading slash, so they resolve against the base URL's path. No
 * state is shared, and each subscription to a returned Observable sends a new request.
 */
package unnamed

import com.bm.law.office.open.model.vo.BusinessTypeVo
import com.bm.law.office.open.model.vo.BusinessVo
import com.bm.ltlq.revision.model.vo.BillVo
import com.bm.ltlq.revision.model.vo.BusinessProjectVo
import com.bm.ltlq.revision.model.vo.CommunityStatsVo
import com.bm.ltlq.revision.model.vo.CommunityVo
import com.bm.ltlq.revision.model.vo.CompanyActivityVo
import com.bm.ltlq.revision.model.vo.CompanyMemberVo
import com.bm.ltlq.revision.model.vo.FileCategoryVo
import com.bm.ltlq.revision.model.vo.IconInfoVo
import com.bm.ltlq.revision.model.vo.LawClassroomVo
import com.bm.ltlq.revision.model.vo.LawManageSectionVo
import com.bm.ltlq.revision.model.vo.LegalPersonVo
import com.bm.ltlq.revision.model.vo.LifeCategoryVo
import com.bm.ltlq.revision.model.vo.MenuInfoVo
import com.bm.ltlq.revision.model.vo.MenuVo
import com.bm.ltlq.revision.model.vo.MyGuaranteeVo
import com.bm.ltlq.revision.model.vo.NoticeVo
import com.bm.ltlq.revision.model.vo.PlateVo
import com.bm.ltlq.revision.model.vo.ProductThemeVo
import com.bm.ltlq.revision.model.vo.ProductVo
import com.bm.ltlq.revision.model.vo.ProjectVo
import com.bm.ltlq.revision.model.vo.ServiceShareVo
import com.bm.ltlq.revision.model.vo.ServiceTypeVo
import com.bm.ltlq.revision.model.vo.StatisticsVo
import com.bm.ltlq.revision.model.vo.TalentShareVo
import com.bm.ltlq.revision.model.vo.TemplateVo
import com.bm.ltlq.revision.model.vo.WorkLogVo
import com.company.office.model.vo.DynamicVo
import com.lib.base.vo.ResourceCountVO
import com.lib.network.RequestResult
import com.lib.provider.vo.CooperationVo
import com.lib.provider.vo.GeneralDemandResourceVo
import com.lib.provider.vo.LoginVo
import com.lib.provider.vo.TabVo
import com.lib.vo.PageVo
import com.taltarex.model.vo.AdvertisingVo

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.QueryMap

@JvmSuppressWildcards
interface LtNewApi {
    /**
     * The map travels as the POST body rather than as query parameters, and the reply is decoded
     * as a LoginVo, the same type a login result uses.
     */
    @POST("api/latApiUser/sys/org/multi/org/select")
    fun selectOrg(@Body map: Map<String, Any?>): Observable<RequestResult<LoginVo>>

    @GET("api/latApiUser/sys/org/multi/org/list")
    fun getOrgList(@QueryMap map: Map<String, Any?>): Observable<RequestResult<List<LegalPersonVo>>>

    @GET("api/sys/menu/subList/{menuId}")
    fun getSubMenuList(@Path("menuId") menuId: String): Observable<RequestResult<List<MenuVo>>>

    @GET("api/latApiUser/sys/menu/info/nl/{id}")
    fun getMenuInfo(@Path("id") id: String): Observable<RequestResult<MenuInfoVo>>

    /**
     * addFolder and moveFolder both POST their map as the body and type the reply's payload as
     * Any, so only the RequestResult wrapper is useful to callers.
     */
    @POST("api/latApiProjectWork/project/folder")
    fun addFolder(@Body map: Map<String?, Any?>): Observable<RequestResult<Any>>

    @POST("api/latApiProjectWork/project/folder/changeFolder")
    fun moveFolder(@Body map: Map<String?, Any?>): Observable<RequestResult<Any>>

    @GET("api/latApiProjectWork/project/folder/myList")
    fun getFileCategoryList(@QueryMap map: Map<String, Any?>): Observable<RequestResult<List<FileCategoryVo>>>

    @GET("api/latApiProjectWork/project/folder/getFolderProjectList")
    fun getFileProjectList(@QueryMap map: Map<String, Any?>): Observable<RequestResult<PageVo<ProjectVo>>>

    /**
     * Unlike the neighbouring folder calls, this map type rules out null values at compile time,
     * which matches Retrofit's rejection of null query values.
     */
    @GET("api/latApiProjectWork/project/folder/getByTypeAndObject")
    fun getFolderInfo(@QueryMap map: Map<String, Any>): Observable<RequestResult<FileCategoryVo>>

    /**
     * Retrofit URL-encodes serviceId before inserting it, so a value containing a slash stays
     * within one path segment.
     */
    @GET("api/latApiProjectWork/project/getProjectIdByServiceId/{serviceId}")
    fun getProjectIdByServiceId(@Path("serviceId") serviceId: String): Observable<RequestResult<Long>>

    @GET("api/latApiCustomService/serviceType/nl/recommend/list")
    fun getRecommendServiceType(@QueryMap map: Map<String?, Any?>): Observable<RequestResult<List<ServiceTypeVo>>>

    @GET("api/latApiProjectWork/performance/bill/record/{id}")
    fun getBillInfo(@Path("id") id: String?): Observable<RequestResult<BillVo>>

    @GET("api/latApiProjectWork/lawyer/office/index/todayLog")
    fun getWorkLogList(@QueryMap map: Map<String?, Any?>): Observable<RequestResult<PageVo<WorkLogVo>>>

    @GET("api/latApiProjectWork/work/notices")
    fun getWaitCauseList(@QueryMap map: Map<String?, Any?>): Observable<RequestResult<PageVo<NoticeVo>>>

    @PUT("api/latApiProjectWork/work/notice/reading/{id}")
    fun readWaitCause(@Path("id") id: String?): Observable<RequestResult<Any>>

    @GET("api/latApiProjectWork/work/temp/relation/findPageWorkTempByPost")
    fun getWorkTemplateList(@QueryMap map: Map<String?, Any?>): Observable<RequestResult<PageVo<TemplateVo>>>

    @GET("api/latApiCustomService/company/page/total")
    fun getServiceCount(@QueryMap map: Map<String, Any>): Observable<RequestResult<List<ResourceCountVO>>>

    @GET("api/latApiProjectWork/project/folder/getType")
    fun getBusinessTypeList(@QueryMap map: Map<String, Any>): Observable<RequestResult<List<BusinessTypeVo>>>

    @GET("api/latApiProjectWork/project/template/findPageTemplateByDept")
    fun getProjectTemplateList(@QueryMap map: Map<String, Any>): Observable<RequestResult<PageVo<TemplateVo>>>

    /**
     * Shares its URL with getServiceTypeToNl but decodes the reply as IconInfoVo instead of
     * ServiceTypeVo, so a change to that endpoint's response affects both methods.
     */
    @GET("api/latApiCustomService/serviceType/nl/list")
    fun getServiceTypeList(@QueryMap map: Map<String, Any?>): Observable<RequestResult<List<IconInfoVo>>>

    @GET("api/activity/page")
    fun getCompanyActivityList(@QueryMap map: Map<String, Any?>): Observable<RequestResult<PageVo<CompanyActivityVo>>>

    /**
     * The Int is written into the path as text; for example, type 3 requests
     * resource/classify/nl/page/3.
     */
    @GET("api/zhApiBase/resource/classify/nl/page/{type}")
    fun getLifeCategoryList(@Path("type") type: Int): Observable<RequestResult<List<LifeCategoryVo>>>

    @GET("api/publish/product/list")
    fun getProductList(@QueryMap map: Map<String, Any>): Observable<RequestResult<PageVo<ProductVo>>>

    @GET("api/zhApiEshop/product/theme/new")
    fun getProductTheme(@QueryMap map: Map<String, Any>): Observable<RequestResult<ProductThemeVo>>

    @GET("api/popularize/law/classroom/findTodayLawClassroom")
    fun findTodayLawClassroom(): Observable<RequestResult<LawClassroomVo>>

    @GET("api/zhApiBase/basedata/release/cooperation/resource/release")
    fun getBusinessList(@QueryMap map: Map<String, Any?>): Observable<RequestResult<PageVo<BusinessVo>>>

    @GET("api/zhApiBase/capital/page")
    fun getCapitalList(@QueryMap map: Map<String, Any?>): Observable<RequestResult<PageVo<BusinessProjectVo>>>

    @GET("api/zhApiEshop/product/theme/nl/findListByShowType")
    fun getProductThemeList(@QueryMap map: Map<String, Any?>): Observable<RequestResult<List<ProductThemeVo>>>

    @GET("api/latApiCustomService/latGeneralDemandResource/page")
    fun getGeneralDemandResourceByPage(@QueryMap map: Map<String?, Any?>): Observable<RequestResult<PageVo<GeneralDemandResourceVo>>>

    @GET("api/latApiCustomService/latGeneralDemandResource/helpe/center/list")
    fun geCooperationRecordsByPage(@QueryMap map: Map<String?, Any?>): Observable<RequestResult<PageVo<CooperationVo>>>

    @GET("api/zhApiBase/consult/interview/notice")
    fun getPreInterviewNum(): Observable<RequestResult<Int>>

    /**
     * Returns a single AdvertisingVo, while getAdvertisingVideoList returns pages of the same type
     * from another endpoint.
     */
    @GET("api/home/popup/nl/web/popup")
    fun getHomeAdvertising(@QueryMap map: Map<String, Any?>): Observable<RequestResult<AdvertisingVo>>

    @GET("api/latApiCustomService/assessment/test/paper/user/findTestPaperResult")
    fun findTestPaperResult(@QueryMap map: Map<String, Any?>): Observable<RequestResult<Any>>

    @GET("api/home/video/nl/web/page")
    fun getAdvertisingVideoList(@QueryMap map: Map<String, Any?>): Observable<RequestResult<PageVo<AdvertisingVo>>>

    @GET("api/zhApiBase/talent/sharing/page")
    fun getTalentSharingList(@QueryMap map: Map<String, Any>): Observable<RequestResult<PageVo<TalentShareVo>>>

    @GET("api/latApiCustomService/latGeneralDemandResource/nl/page")
    fun getDemandResourceNlPage(@QueryMap map: Map<String, Any>): Observable<RequestResult<PageVo<CommunityVo>>>

    @GET("api/latApiCustomService/company/service/nl/community/realtime")
    fun getCommunityRealTime(): Observable<RequestResult<CommunityStatsVo>>

    @GET("api/zhApiBase/resource/my/publish/total")
    fun getLifeCauseHelpCount(): Observable<RequestResult<List<ResourceCountVO>>>

    @GET("api/latApiUser/sys/org/group/member/list")
    fun getCompanyMemberList(@QueryMap map: Map<String, Any>): Observable<RequestResult<PageVo<CompanyMemberVo>>>

    @GET("api/latApiCustomService/serviceType/nl/findAppServiceTypeList")
    fun getAppServiceTypeList(): Observable<RequestResult<List<LawManageSectionVo>>>

    @GET("api/latApiMunicipalBond/sys/cycle/cycle/getList")
    fun getProjectTemplateTab(): Observable<RequestResult<List<TabVo>>>

    /**
     * Yields the same PageVo<ProjectVo> type as getFileProjectList, though from a different
     * service path.
     */
    @GET("api/zhApiProject/project/list")
    fun getProjectList(@QueryMap map: Map<String, Any>): Observable<RequestResult<PageVo<ProjectVo>>>

    @GET("api/latApiHome/dynamic/attention/page")
    fun getFocusUserList(@QueryMap map: Map<String, Any>): Observable<RequestResult<PageVo<DynamicVo>>>

    @GET("api/latApiCustomService/serviceType/list")
    fun getServiceType(): Observable<RequestResult<List<ServiceTypeVo>>>

    @POST("api/latApiHome/attention/user/sure")
    fun focusLawyer(@Body map: Map<String, Any?>): Observable<RequestResult<Any>>

    @GET("api/zhApiOrder/user/service/page/my")
    fun getMyGuaranteeList(@QueryMap map: Map<String?, Any?>): Observable<RequestResult<PageVo<MyGuaranteeVo>>>

    /**
     * Only a count comes back, yet the method is POST with no body; Retrofit sends an empty body,
     * as it does for readWaitCause.
     */
    @POST("api/latApiCustomService/service/feedback/unread/quantity")
    fun getUnreadFeedbackCount(): Observable<RequestResult<Int>>

    /**
     * This is the counterpart of focusLawyer: both POST a body map to sibling attention/user paths
     * and type the reply as Any.
     */
    @POST("api/latApiHome/attention/user/cancel")
    fun focusLawyerCancel(@Body map: Map<String?, Any?>): Observable<RequestResult<Any>>

    @GET("api/latApiCustomService/equity/risk/user/nl/web/card/list")
    fun getCardList(@QueryMap map: Map<String?, Any?>): Observable<RequestResult<List<ServiceShareVo>>>

    @GET("api/zhApiProject/project/chart/statistics/businessStatistics")
    fun getBusinessStatistics(): Observable<RequestResult<List<StatisticsVo>>>

    @GET("api/latApiCustomService/serviceType/nl/list")
    fun getServiceTypeToNl(@QueryMap map: Map<String?, Any?>?): Observable<RequestResult<List<ServiceTypeVo>>>

    /**
     * An empty map sends the request with no query string.
     */
    @GET("api/latApiCustomService/service/sector/nl/web/list")
    fun getServicePlateList(@QueryMap map: Map<String, Any>): Observable<RequestResult<List<PlateVo>>>
}

/*
 * Wraps the app's calls to the LtNewApi service. Each public method turns its arguments into
 * either a parameter map or one direct argument, builds a one-off AbstractRequestFunc whose
 * getObservable picks the matching LtNewApi method, sets flags on it, and passes it to
 * RequestServer.request. Results reach the caller only through the listener wrapper, never as a
 * return value. The class declares no fields, so calls do not depend on each other and may come in
 * any order. The only inputs not passed as arguments are the context inherited from BasePresenter
 * and, in getCardList, the login state read from UserManager. A few methods just delegate to a
 * fuller method with fixed arguments, such as getServiceType(listener) and getServiceTypeList.
 */
package com.bm.ltlq.revision.presenter

import android.content.Context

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
import com.lib.listener.RequestListener
import com.lib.network.AbstractRequestFunc
import com.lib.network.RequestResult
import com.lib.network.RequestServer
import com.lib.presenter.BasePresenter
import com.lib.provider.user.UserManager
import com.lib.provider.vo.CooperationVo
import com.lib.provider.vo.GeneralDemandResourceVo
import com.lib.provider.vo.LoginVo
import com.lib.provider.vo.TabVo
import com.lib.vo.PageVo
import com.taltarex.model.vo.AdvertisingVo

import io.reactivex.Observable

import unnamed.LtNewApi

/**
 * Every request method in this class follows one pattern. It wraps the caller's listener in an
 * anonymous RequestListener that forwards onRequestSuccess and onRequestFailure unchanged, subclasses
 * AbstractRequestFunc for LtNewApi, sets the progress and lifecycle flags, and hands the object to
 * the RequestServer singleton. No method returns a result; data reaches the caller only through
 * the listener. A null payload from onRequestSuccess is forwarded as null, so callers must handle it.
 */
class LtNewPresenter(context: Context):BasePresenter(context) {
    /**
     * 待成案列表
     *
     * @param isShowProgress 是否显示加载对话框
     * @param page           当前页
     * @param limit         大小
     * @param userId 用户ID
     * @param readFlag 是否已读（0未读，1已读）
     * @param processFlag 是否已处理（0未处理，1已处理）
     * @param noticeTypes 通知类型，多个用逗号分隔
     * @param listener
     */
    fun getWaitCauseList(isShowProgress: Boolean, page: Int, limit: Int, userId: String, readFlag:Int, processFlag:Int,
                         noticeTypes:String, listener: RequestListener<PageVo<NoticeVo>>) {
        // context here is not the constructor parameter, which is not declared as a property and
        // so cannot be seen inside member functions. It resolves to a member inherited from
        // BasePresenter. Every AbstractRequestFunc built in this class receives that same
        // inherited context.
        val func = object : AbstractRequestFunc<LtNewApi>(context, object : RequestListener<PageVo<NoticeVo>> {
            override fun onRequestSuccess(data: RequestResult<PageVo<NoticeVo>>) {
                // The RequestResult is forwarded exactly as received. Nothing is unpacked, checked
                // or copied here, so any status or payload handling belongs to the caller's
                // listener.
                listener.onRequestSuccess(data)
            }

            // msg is nullable and forwarded as it arrives, so the caller's onRequestFailure may receive
            // null.
            override fun onRequestFailure(msg: String?, e: Throwable?) {
                listener.onRequestFailure(msg, e)
            }
        }) {
            // Returns the interface type whose instance arrives as api in getObservable. Its
            // Class<LtNewApi> return type must agree with the AbstractRequestFunc type argument,
            // so every method here returns LtNewApi::class.java.
            override fun getRequestInterfaceClass(): Class<LtNewApi> = LtNewApi::class.java

            // Builds the query with Kotlin mapOf, which gives a read-only map that keeps insertion
            // order. noticeTypes travels as one string, for example "1,3", not as a list. The
            // star-projected Observable return type means the compiler does not tie this
            // endpoint's result to the listener's PageVo<NoticeVo>, so keep LtNewApi and this
            // method in step by hand.
            override fun getObservable(api: LtNewApi): Observable<*> =
                    api.getWaitCauseList(mapOf("page" to page, "limit" to limit, "userId" to userId, "readFlag" to readFlag,
                            "processFlag" to processFlag, "noticeTypes" to noticeTypes))
        }
        // The caller's isShowProgress is passed through unchanged, so each call decides on its own
        // whether the loading dialog is requested.
        func.setShowProgress(isShowProgress)
        // false is set here, as in most methods of this class. Methods that never call
        // setBindRxLifecycle, such as getBusinessStatistics and selectOrg, leave the flag at
        // whatever default AbstractRequestFunc has.
        func.setBindRxLifecycle(false)
        // request comes last, so both flags are already set on func when RequestServer receives
        // it. Moving this call above the setters would hand over an object whose flags are not yet
        // set.
        RequestServer.getInstance().request(func)
    }

    /**
     * 已读
     *
     * @param id 待成案ID
     */
    fun readWaitCause(id:String) {
        // 结果无需回调，使用空监听
        val func = object : AbstractRequestFunc<LtNewApi>(context, object : RequestListener<Any> {
            // Both callbacks are empty, so the outcome of marking the item read is discarded. The
            // caller hears about neither success nor failure, and a screen that must refresh
            // afterwards has to do so on its own.
            override fun onRequestSuccess(data: RequestResult<Any>) {
            }

            override fun onRequestFailure(msg: String?, e: Throwable?) {
            }
        }) {
            override fun getRequestInterfaceClass(): Class<LtNewApi> = LtNewApi::class.java

            // id goes to the API method as a direct argument instead of in a parameter map, unlike
            // the list queries in this class.
            override fun getObservable(api: LtNewApi): Observable<*> = api.readWaitCause(id)
        }
        // This method takes no isShowProgress argument, so progress is always switched off for it.
        func.setShowProgress(false)
        func.setBindRxLifecycle(false)
        RequestServer.getInstance().request(func)
    }

    /**
     * 关注律师列表
     *
     * @param isShowProgress 是否显示加载对话框
     * @param page           当前页
     * @param limit         大小
     * @param listener
     */
    fun getFocusUserList(isShowProgress: Boolean, page: Int, limit: Int, listener: RequestListener<PageVo<DynamicVo>>) {
        // Uses the same page and limit shape as the other paged lists. The result element type is
        // DynamicVo, imported from a different package than most value objects here.
        val func = object : AbstractRequestFunc<LtNewApi>(context, object : RequestListener<PageVo<DynamicVo>> {
            override fun onRequestSuccess(data: RequestResult<PageVo<DynamicVo>>) {
                listener.onRequestSuccess(data)
            }

            override fun onRequestFailure(msg: String?, e: Throwable?) {
                listener.onRequestFailure(msg, e)
            }
        }) {
            override fun getRequestInterfaceClass(): Class<LtNewApi> = LtNewApi::class.java

            // Sends only page and limit; for example, page 2 with limit 10 gives {page=2,
            // limit=10}. No user id is added, so this method applies no filtering by the current
            // user.
            override fun getObservable(api: LtNewApi): Observable<*> = api.getFocusUserList(mapOf("page" to page, "limit" to limit))
        }
        func.setShowProgress(isShowProgress)
        func.setBindRxLifecycle(false)
        RequestServer.getInstance().request(func)
    }

    /**
     * 关注
     *
     * @param attentionType 关注类型（1：关注律所，2：关注律师）
     * @param businessId 业务id
     * @param listener
     */
    fun focusLawyer(attentionType: String, businessId: String, listener: RequestListener<Any>) {
        // Neither this method nor focusLawyerCancel calls setShowProgress, so their progress flag
        // keeps AbstractRequestFunc's default rather than a value chosen by the caller.
        val func = object : AbstractRequestFunc<LtNewApi>(context, object : RequestListener<Any> {
            override fun onRequestSuccess(data: RequestResult<Any>) {
                listener.onRequestSuccess(data)
            }

            override fun onRequestFailure(msg: String?, e: Throwable?) {
                listener.onRequestFailure(msg, e)
            }
        }) {
            override fun getRequestInterfaceClass(): Class<LtNewApi> = LtNewApi::class.java

            // attentionType is sent as a String; per the KDoc, "1" means a firm and "2" a lawyer.
            // With "2" and businessId "88" the map is {attentionType=2, businessId=88}.
            override fun getObservable(api: LtNewApi): Observable<*> = api.focusLawyer(mapOf("attentionType" to attentionType, "businessId" to businessId))
        }
        func.setBindRxLifecycle(false)
        RequestServer.getInstance().request(func)
    }

    /**
     * 取关
     *
     * @param attentionType 关注类型（1：关注律所，2：关注律师）
     * @param businessId 业务id
     * @param listener
     */
    fun focusLawyerCancel(attentionType: String, businessId: String, listener: RequestListener<Any>) {
        // Matches focusLawyer except for the endpoint called, so the follow and unfollow calls
        // send the same two keys.
        val func = object : AbstractRequestFunc<LtNewApi>(context, object : RequestListener<Any> {
            override fun onRequestSuccess(data: RequestResult<Any>) {
                listener.onRequestSuccess(data)
            }

            override fun onRequestFailure(msg: String?, e: Throwable?) {
                listener.onRequestFailure(msg, e)
            }
        }) {
            override fun getRequestInterfaceClass(): Class<LtNewApi> = LtNewApi::class.java

            // Nothing in the map marks this as a cancel request, so the caller must pick
            // focusLawyer or focusLawyerCancel to choose the direction.
            override fun getObservable(api: LtNewApi): Observable<*> = api.focusLawyerCancel(mapOf("attentionType" to attentionType, "businessId" to businessId))
        }
        func.setBindRxLifecycle(false)
        RequestServer.getInstance().request(func)
    }

    /**
     * 二级菜单列表
     *
     * @param isShowProgress 是否显示加载对话框
     * @param menuId         菜单Id
     * @param listener
     */
    fun getSubMenuList(isShowProgress: Boolean, menuId: String, listener: RequestListener<List<MenuVo>>) {
        // The result is a plain List rather than a PageVo, so this call has no paging and returns
        // the whole sub-menu set in one response.
        val func = object : AbstractRequestFunc<LtNewApi>(context, object : RequestListener<List<MenuVo>> {
            override fun onRequestSuccess(data: RequestResult<List<MenuVo>>) {
                listener.onRequestSuccess(data)
            }

            override fun onRequestFailure(msg: String?, e: Throwable?) {
                listener.onRequestFailure(msg, e)
            }
        }) {
            override fun getRequestInterfaceClass(): Class<LtNewApi> = LtNewApi::class.java

            // menuId is passed as a direct argument, not wrapped in a map.
            override fun getObservable(api: LtNewApi): Observable<*> = api.getSubMenuList(menuId)
        }
        func.setShowProgress(isShowProgress)
        func.setBindRxLifecycle(false)
        RequestServer.getInstance().request(func)
    }

    /**
     * 获取服务类型及标签
     *
     * @param listener
     */
    fun getServiceType(listener: RequestListener<List<ServiceTypeVo>>) {
        // Passing null makes the overload below use the parameterless getServiceType endpoint,
        // because isNullOrBlank is true for null.
        getServiceType(null, listener)
    }

    /**
     * 获取服务类型及标签
     *
     * @param type     类型（1：服务时长，2：推荐服务）
     * @param listener
     */
    fun getServiceType(type: String?, listener: RequestListener<List<ServiceTypeVo>>) {
        // There is no isShowProgress parameter; progress is always off for both branches chosen
        // below.
        val func = object : AbstractRequestFunc<LtNewApi>(context, object : RequestListener<List<ServiceTypeVo>> {
            override fun onRequestSuccess(data: RequestResult<List<ServiceTypeVo>>) {
                listener.onRequestSuccess(data)
            }

            override fun onRequestFailure(msg: String?, e: Throwable?) {
                listener.onRequestFailure(msg, e)
            }
        }) {
            override fun getRequestInterfaceClass(): Class<LtNewApi> = LtNewApi::class.java

            // Chooses the endpoint from type. null, "" or "  " call api.getServiceType() with no
            // parameters, while type "1" calls getServiceTypeToNl with {type=1, label=2}. label is
            // fixed at 2 on this path, so a caller that needs another label calls
            // getServiceTypeToNl directly.
            override fun getObservable(api: LtNewApi): Observable<*> =
                    if (type.isNullOrBlank()) api.getServiceType() else api.getServiceTypeToNl(mapOf("type" to type, "label" to 2))
        }
        func.setShowProgress(false)
        func.setBindRxLifecycle(false)
        RequestServer.getInstance().request(func)
    }

    /**
     * 后台获取服务类型及标签
     *
     * @param type     类型（1：服务时长，2：推荐服务）
     * @param listener
     */
    fun getServiceTypeToNl(type: String?, label: Int?, listener: RequestListener<List<ServiceTypeVo>>) {
        // Both arguments may be omitted. Unlike getServiceType(type, listener), this method always
        // calls getServiceTypeToNl and never falls back to the parameterless endpoint.
        val func = object : AbstractRequestFunc<LtNewApi>(context, object : RequestListener<List<ServiceTypeVo>> {
            override fun onRequestSuccess(data: RequestResult<List<ServiceTypeVo>>) {
                listener.onRequestSuccess(data)
            }

            override fun onRequestFailure(msg: String?, e: Throwable?) {
                listener.onRequestFailure(msg, e)
            }
        }) {
            override fun getRequestInterfaceClass(): Class<LtNewApi> = LtNewApi::class.java

            // A mutable HashMap is used so keys can be added only when a value is present; mapOf
            // would need both values up front.
            override fun getObservable(api: LtNewApi): Observable<*> = api.getServiceTypeToNl(HashMap<String?, Any?>().apply {
                        // A null or blank type drops the key rather than sending an empty value;
                        // type "  " with label 3 yields {label=3}.
                        if (!type.isNullOrBlank()) put("type", type)
                        // A null label is omitted in the same way. With both arguments null, the
                        // endpoint receives an empty map.
                        if (label != null) put("label", label)
                    })
        }
        func.setShowProgress(false)
        func.setBindRxLifecycle(false)
        RequestServer.getInstance().request(func)
    }

    /**
     * 推荐个性化服务标签列表接口
     *
     * @param type     类型（1：服务时长，2：推荐服务）
     * @param label     3:服务时长 4:个性化服务
     * @param listener
     */
    fun getRecommendServiceType(type: String?, label: Int?, listener: RequestListener<List<ServiceTypeVo>>) {
        // Handles parameters the same way as getServiceTypeToNl but calls a different endpoint.
        // Per the KDoc, label 3 or 4 selects the tag group.
        val func = object : AbstractRequestFunc<LtNewApi>(context, object : RequestListener<List<ServiceTypeVo>> {
            override fun onRequestSuccess(data: RequestResult<List<ServiceTypeVo>>) {
                listener.onRequestSuccess(data)
            }

            override fun onRequestFailure(msg: String?, e: Throwable?) {
                listener.onRequestFailure(msg, e)
            }
        }) {
            override fun getRequestInterfaceClass(): Class<LtNewApi> = LtNewApi::class.java

            // Only keys with values are included; type "2" with label null sends {type=2}, and
            // both null send an empty map.
            override fun getObservable(api: LtNewApi): Observable<*> = api.getRecommendServiceType(HashMap<String?, Any?>().apply {
                        if (!type.isNullOrBlank()) put("type", type)
                        if (label != null) put("label", label)
                    })
        }
        func.setShowProgress(false)
        func.setBindRxLifecycle(false)
        RequestServer.getInstance().request(func)
    }

    /**
     * 分页获取公司的人才共享列表
     *
     * @param isShowProgress 是否显示加载对话框
     * @param page           当前页
     * @param limit         大小
     * @param listener
     */
    fun getTalentSharingList(isShowProgress: Boolean, page: Int, limit: Int, listener: RequestListener<PageVo<TalentShareVo>>) {
        // Only page and limit are sent. No organisation id is passed, unlike
        // getCompanyActivityList and getCompanyMemberList.
        val func = object : AbstractRequestFunc<LtNewApi>(context, object : RequestListener<PageVo<TalentShareVo>> {
            override fun onRequestSuccess(data: RequestResult<PageVo<TalentShareVo>>) {
                listener.onRequestSuccess(data)
            }

            override fun onRequestFailure(msg: String?, e: Throwable?) {
                listener.onRequestFailure(msg, e)
            }
        }) {
            override fun getRequestInterfaceClass(): Class<LtNewApi> = LtNewApi::class.java

            // page and limit go as Ints; page 1 with limit 20 gives {page=1, limit=20}.
            override fun getObservable(api: LtNewApi): Observable<*> = api.getTalentSharingList(mapOf("page" to page, "limit" to limit))
        }
        func.setShowProgress(isShowProgress)
        func.setBindRxLifecycle(false)
        RequestServer.getInstance().request(func)
    }

    /**
     * 首页左下角列表
     *
     * @param isShowProgress 是否显示加载对话框
     * @param page           当前页
     * @param limit         大小
     * @param listener
     */
    fun getCapitalList(isShowProgress: Boolean, page: Int, limit: Int, listener: RequestListener<PageVo<BusinessProjectVo>>) {
        // Another page-and-limit list, typed to BusinessProjectVo pages.
        val func = object : AbstractRequestFunc<LtNewApi>(context, object : RequestListener<PageVo<BusinessProjectVo>> {
            override fun onRequestSuccess(data: RequestResult<PageVo<BusinessProjectVo>>) {
                listener.onRequestSuccess(data)
            }

            override fun onRequestFailure(msg: String?, e: Throwable?) {
                listener.onRequestFailure(msg, e)
            }
        }) {
            override fun getRequestInterfaceClass(): Class<LtNewApi> = LtNewApi::class.java

            // The map holds only page and limit, so any narrowing of the result is left to the
            // server side.
            override fun getObservable(api: LtNewApi): Observable<*> = api.getCapitalList(mapOf("page" to page, "limit" to limit))
        }
        func.setShowProgress(isShowProgress)
        func.setBindRxLifecycle(false)
        RequestServer.getInstance().request(func)
    }

    /**
     * 根据公司获取公司动态
     *
     * @param isShowProgress 是否显示加载对话框
     * @param page           当前页
     * @param limit         大小
     * @param orgId 当前公司Id
     * @param listener
     */
    fun getCompanyActivityList(isShowProgress: Boolean, page: Int, limit: Int, orgId: Int, listener: RequestListener<PageVo<CompanyActivityVo>>) {
        // orgId is an Int here, while selectOrg takes its orgId as a String. Callers moving an id
        // between the two must convert it and keep the same value.
        val func = object : AbstractRequestFunc<LtNewApi>(context, object : RequestListener<PageVo<CompanyActivityVo>> {
            override fun onRequestSuccess(data: RequestResult<PageVo<CompanyActivityVo>>) {
                listener.onRequestSuccess(data)
            }

            override fun onRequestFailure(msg: String?, e: Throwable?) {
                listener.onRequestFailure(msg, e)
            }
        }) {
            override fun getRequestInterfaceClass(): Class<LtNewApi> = LtNewApi::class.java

            // All three keys are always present; page 1, limit 10, orgId 42 gives {page=1,
            // limit=10, orgId=42}.
            override fun getObservable(api: LtNewApi): Observable<*> = api.getCompanyActivityList(mapOf("page" to page, "limit" to limit, "orgId" to orgId))
        }
        func.setShowProgress(isShowProgress)
        func.setBindRxLifecycle(false)
        RequestServer.getInstance().request(func)
    }

    /**
     * 根据公司获取公司会员
     *
     * @param isShowProgress 是否显示加载对话框
     * @param page           当前页
     * @param limit         大小
     * @param orgId 当前公司Id
     * @param listener
     */
    fun getCompanyMemberList(isShowProgress: Boolean, page: Int, limit: Int, orgId: Int, listener: RequestListener<PageVo<CompanyMemberVo>>) {
        // Same three keys as getCompanyActivityList, but a different endpoint and CompanyMemberVo
        // pages.
        val func = object : AbstractRequestFunc<LtNewApi>(context, object : RequestListener<PageVo<CompanyMemberVo>> {
            override fun onRequestSuccess(data: RequestResult<PageVo<CompanyMemberVo>>) {
                listener.onRequestSuccess(data)
            }

            override fun onRequestFailure(msg: String?, e: Throwable?) {
                listener.onRequestFailure(msg, e)
            }
        }) {
            override fun getRequestInterfaceClass(): Class<LtNewApi> = LtNewApi::class.java

            // orgId is sent as an Int next to page and limit; none of the three can be left out.
            override fun getObservable(api: LtNewApi): Observable<*> = api.getCompanyMemberList(mapOf("page" to page, "limit" to limit, "orgId" to orgId))
        }
        func.setShowProgress(isShowProgress)
        func.setBindRxLifecycle(false)
        RequestServer.getInstance().request(func)
    }

    /**
     * 分页获取企业服务
     *
     * @param isShowProgress 是否显示加载对话框
     * @param page           当前页
     * @param limit           大小
     * @param type 5：企业服务,6：生活服务
     * @param listener
     */
    fun getProductList(isShowProgress: Boolean, page: Int, limit: Int,
            type: Int, listener: RequestListener<PageVo<ProductVo>>) {
        // type is added next to the paging keys; per the KDoc, 5 means enterprise services and 6
        // life services.
        val func = object : AbstractRequestFunc<LtNewApi>(context, object : RequestListener<PageVo<ProductVo>> {
            override fun onRequestSuccess(data: RequestResult<PageVo<ProductVo>>) {
                listener.onRequestSuccess(data)
            }

            override fun onRequestFailure(msg: String?, e: Throwable?) {
                listener.onRequestFailure(msg, e)
            }
        }) {
            override fun getRequestInterfaceClass(): Class<LtNewApi> = LtNewApi::class.java

            // page 1, limit 10 and type 5 give {page=1, limit=10, type=5}.
            override fun getObservable(api: LtNewApi): Observable<*> = api.getProductList(mapOf("page" to page, "limit" to limit, "type" to type))
        }
        func.setShowProgress(isShowProgress)
        func.setBindRxLifecycle(false)
        RequestServer.getInstance().request(func)
    }

    /**
     * 获取生活分类目录
     *
     * @param isShowProgress 是否显示加载对话框
     * @param type 5：企业服务;4:生活服务
     * @param listener
     */
    fun getLifeCategoryList(isShowProgress: Boolean, type: Int,
                            listener: RequestListener<List<LifeCategoryVo>>) {
        // Returns a flat List with no paging. Per its KDoc, type 4 means life services here.
        val func = object : AbstractRequestFunc<LtNewApi>(context, object : RequestListener<List<LifeCategoryVo>> {
            override fun onRequestSuccess(data: RequestResult<List<LifeCategoryVo>>) {
                listener.onRequestSuccess(data)
            }

            override fun onRequestFailure(msg: String?, e: Throwable?) {
                listener.onRequestFailure(msg, e)
            }
        }) {
            override fun getRequestInterfaceClass(): Class<LtNewApi> = LtNewApi::class.java

            // type is passed as a direct Int argument rather than inside a map.
            override fun getObservable(api: LtNewApi): Observable<*> = api.getLifeCategoryList(type)
        }
        func.setShowProgress(isShowProgress)
        func.setBindRxLifecycle(false)
        RequestServer.getInstance().request(func)
    }

    /**
     * 咨询服务章节列表
     *
     * @param isShowProgress 是否显示加载对话框
     * @param listener
     */
    fun getServiceTypeList(isShowProgress: Boolean, listener: RequestListener<List<IconInfoVo>>) {
        // Fixes type 4 and label 1 and forwards isShowProgress, which makes this the same as
        // calling getServiceTypeListByTypeLabel(isShowProgress, 4, 1, listener).
        getServiceTypeListByTypeLabel(isShowProgress, 4, 1, listener)
    }

    /**
     * 查询咨询服务列表
     *
     * @param isShowProgress 是否显示加载对话框
     * @param type 4咨询服务
     * @param label 法律专业
     * @param listener
     */
    fun getServiceTypeListByTypeLabel(isShowProgress: Boolean, type: Int, label: Int,
                                      listener: RequestListener<List<IconInfoVo>>) {
        // Takes both codes from the caller, so other type and label pairs can use the same
        // endpoint as getServiceTypeList.
        val func = object : AbstractRequestFunc<LtNewApi>(context, object : RequestListener<List<IconInfoVo>> {
            override fun onRequestSuccess(data: RequestResult<List<IconInfoVo>>) {
                listener.onRequestSuccess(data)
            }

            override fun onRequestFailure(msg: String?, e: Throwable?) {
                listener.onRequestFailure(msg, e)
            }
        }) {
            override fun getRequestInterfaceClass(): Class<LtNewApi> = LtNewApi::class.java

            // Both keys are always sent; type 4 with label 1 gives {type=4, label=1}. This
            // endpoint is LtNewApi.getServiceTypeList, not the getServiceType family above.
            override fun getObservable(api: LtNewApi): Observable<*> = api.getServiceTypeList(mapOf("type" to type, "label" to label))
        }
        // The caller's progress choice applies; getServiceTypeList passes its own value through.
        func.setShowProgress(isShowProgress)
        func.setBindRxLifecycle(false)
        RequestServer.getInstance().request(func)
    }

    /**
     * Fetches a list of StatisticsVo with no parameters. This method never calls
     * setBindRxLifecycle, so that flag keeps AbstractRequestFunc's default.
     */
    fun getBusinessStatistics(isShowProgress: Boolean, listener: RequestListener<List<StatisticsVo>>) {
        val func = object : AbstractRequestFunc<LtNewApi>(context, object : RequestListener<List<StatisticsVo>> {
            override fun onRequestSuccess(data: RequestResult<List<StatisticsVo>>) {
                listener.onRequestSuccess(data)
            }

            override fun onRequestFailure(msg: String?, e: Throwable?) {
                listener.onRequestFailure(msg, e)
            }
        }) {
            override fun getRequestInterfaceClass(): Class<LtNewApi> = LtNewApi::class.java

            // The API call takes no arguments.
            override fun getObservable(api: LtNewApi): Observable<*> = api.getBusinessStatistics()
        }
        func.setShowProgress(isShowProgress)
        // Only the progress flag is set before the request.
        RequestServer.getInstance().request(func)
    }

    /**
     * Paged fetch of BusinessVo, imported from a different package than most value objects here.
     * There is no isShowProgress parameter.
     */
    fun getBusinessList(page: Int, limit: Int, listener: RequestListener<PageVo<BusinessVo>>) {
        val func = object : AbstractRequestFunc<LtNewApi>(context, object : RequestListener<PageVo<BusinessVo>> {
            override fun onRequestSuccess(data: RequestResult<PageVo<BusinessVo>>) {
                listener.onRequestSuccess(data)
            }

            override fun onRequestFailure(msg: String?, e: Throwable?) {
                listener.onRequestFailure(msg, e)
            }
        }) {
            override fun getRequestInterfaceClass(): Class<LtNewApi> = LtNewApi::class.java

            // page and limit are the only keys.
            override fun getObservable(api: LtNewApi): Observable<*> = api.getBusinessList(mapOf("page" to page, "limit" to limit))
        }
        // Progress is fixed off, since the caller cannot choose.
        func.setShowProgress(false)
        func.setBindRxLifecycle(false)
        RequestServer.getInstance().request(func)
    }

    /**
     * 查询交付物模板分类
     *
     * @param isShowProgress 是否显示加载对话框
     * @param listener
     */
    fun getProjectTemplateTab(isShowProgress: Boolean, listener: RequestListener<Any>) {
        // The listener is typed Any, so the caller must cast or parse the payload itself; the
        // compiler checks nothing about its shape.
        val func = object : AbstractRequestFunc<LtNewApi>(context, object : RequestListener<Any> {
            override fun onRequestSuccess(data: RequestResult<Any>) {
                listener.onRequestSuccess(data)
            }

            override fun onRequestFailure(msg: String?, e: Throwable?) {
                listener.onRequestFailure(msg, e)
            }
        }) {
            override fun getRequestInterfaceClass(): Class<LtNewApi> = LtNewApi::class.java

            // No parameters are sent.
            override fun getObservable(api: LtNewApi): Observable<*> = api.getProjectTemplateTab()
        }
        func.setShowProgress(isShowProgress)
        // setBindRxLifecycle is not called here, so that flag keeps its default.
        RequestServer.getInstance().request(func)
    }

    /**
     * 分页查询交付物模板
     *
     * @param isShowProgress 是否显示加载对话框
     * @param page           当前页
     * @param limit           大小
     * @param cycleId 所属周期ID
     * @param listener
     */
    fun getProjectTemplateList(isShowProgress: Boolean, page: Int, limit: Int, cycleId: String,
                               isProject: Boolean, listener: RequestListener<PageVo<TemplateVo>>) {
        // isProject is the only Boolean value sent in a map anywhere in this class.
        val func = object : AbstractRequestFunc<LtNewApi>(context, object : RequestListener<PageVo<TemplateVo>> {
            override fun onRequestSuccess(data: RequestResult<PageVo<TemplateVo>>) {
                listener.onRequestSuccess(data)
            }

            override fun onRequestFailure(msg: String?, e: Throwable?) {
                listener.onRequestFailure(msg, e)
            }
        }) {
            override fun getRequestInterfaceClass(): Class<LtNewApi> = LtNewApi::class.java

            // page 1, limit 10, cycleId "7" and isProject true give {page=1, limit=10, cycleId=7,
            // isProject=true}.
            override fun getObservable(api: LtNewApi): Observable<*> =
                    api.getProjectTemplateList(mapOf("page" to page, "limit" to limit, "cycleId" to cycleId, "isProject" to isProject))
        }
        func.setShowProgress(isShowProgress)
        // As in getProjectTemplateTab, only the progress flag is set before the request.
        RequestServer.getInstance().request(func)
    }

    /**
     * 分页查询立项列表
     *
     * @param isShowProgress 是否显示加载对话框
     * @param page           当前页
     * @param limit           大小
     * @param status 状态（1执行中 2已归档 3已完成 4撤销）
     * @param listener
     */
    fun getProjectList(isShowProgress: Boolean, page: Int, limit: Int, status: String,
                       listener: RequestListener<PageVo<ProjectVo>>) {
        // status is a String code; per the KDoc it runs from "1" to "4".
        val func = object : AbstractRequestFunc<LtNewApi>(context, object : RequestListener<PageVo<ProjectVo>> {
            override fun onRequestSuccess(data: RequestResult<PageVo<ProjectVo>>) {
                listener.onRequestSuccess(data)
            }

            override fun onRequestFailure(msg: String?, e: Throwable?) {
                listener.onRequestFailure(msg, e)
            }
        }) {
            override fun getRequestInterfaceClass(): Class<LtNewApi> = LtNewApi::class.java

            // status is always sent, so every call is limited to one status; the map itself has no
            // form that asks for all statuses.
            override fun getObservable(api: LtNewApi): Observable<*> = api.getProjectList(mapOf("page" to page, "limit" to limit, "status" to status))
        }
        func.setShowProgress(isShowProgress)
        func.setBindRxLifecycle(false)
        RequestServer.getInstance().request(func)
    }

    /**
     * 根据类型分页查询交付物
     *
     * @param isShowProgress 是否显示加载对话框
     * @param folderType 文件夹类型（1:总入口，2:资料管理）
     * @param listener
     */
    fun getFileCategoryList(isShowProgress: Boolean, folderType: String,
                            listener: RequestListener<List<FileCategoryVo>>) {
        // Returns a flat List, with no paging keys in the request despite the KDoc wording.
        val func = object : AbstractRequestFunc<LtNewApi>(context, object : RequestListener<List<FileCategoryVo>> {
            override fun onRequestSuccess(data: RequestResult<List<FileCategoryVo>>) {
                listener.onRequestSuccess(data)
            }

            override fun onRequestFailure(msg: String?, e: Throwable?) {
                listener.onRequestFailure(msg, e)
            }
        }) {
            override fun getRequestInterfaceClass(): Class<LtNewApi> = LtNewApi::class.java

            // folderType is the only key; per the KDoc, "1" or "2".
            override fun getObservable(api: LtNewApi): Observable<*> = api.getFileCategoryList(mapOf("folderType" to folderType))
        }
        func.setShowProgress(isShowProgress)
        func.setBindRxLifecycle(false)
        RequestServer.getInstance().request(func)
    }

    /**
     * 根据文件夹ID分页查询立项列表
     *
     * @param isShowProgress 是否显示加载对话框
     * @param page           当前页
     * @param limit           大小
     * @param nameOrNo
     * @param businessId 项目ID
     * @param folderId 文件夹ID
     * @param listener
     */
    fun getFileProjectList(isShowProgress: Boolean, page: Int, limit: Int, nameOrNo: String, businessId: String,
                           folderId: String, listener: RequestListener<PageVo<ProjectVo>>) {
        // Returns ProjectVo pages like getProjectList, but from a different endpoint keyed by
        // folder.
        val func = object : AbstractRequestFunc<LtNewApi>(context, object : RequestListener<PageVo<ProjectVo>> {
            override fun onRequestSuccess(data: RequestResult<PageVo<ProjectVo>>) {
                listener.onRequestSuccess(data)
            }

            override fun onRequestFailure(msg: String?, e: Throwable?) {
                listener.onRequestFailure(msg, e)
            }
        }) {
            override fun getRequestInterfaceClass(): Class<LtNewApi> = LtNewApi::class.java

            // All five keys are always present, and none is dropped when its value is blank,
            // unlike the conditional maps built in getServiceTypeToNl.
            override fun getObservable(api: LtNewApi): Observable<*> =
                    api.getFileProjectList(mapOf("page" to page, "limit" to limit, "nameOrNo" to nameOrNo,
                            "businessId" to businessId, "folderId" to folderId))
        }
        func.setShowProgress(isShowProgress)
        func.setBindRxLifecycle(false)
        RequestServer.getInstance().request(func)
    }

    /**
     * 查询文件夹模块列表
     *
     * @param isShowProgress 是否显示加载对话框
     * @param folderType 文件夹类型（1:总入口，2:资料管理）
     * @param listener
     */
    fun getBusinessTypeList(isShowProgress: Boolean, folderType: String,
                            listener: RequestListener<List<BusinessTypeVo>>) {
        // Uses the same folderType key as getFileCategoryList, but a different endpoint that
        // returns BusinessTypeVo items.
        val func = object : AbstractRequestFunc<LtNewApi>(context, object : RequestListener<List<BusinessTypeVo>> {
            override fun onRequestSuccess(data: RequestResult<List<BusinessTypeVo>>) {
                listener.onRequestSuccess(data)
            }

            override fun onRequestFailure(msg: String?, e: Throwable?) {
                listener.onRequestFailure(msg, e)
            }
        }) {
            override fun getRequestInterfaceClass(): Class<LtNewApi> = LtNewApi::class.java

            // folderType is the only value sent.
            override fun getObservable(api: LtNewApi): Observable<*> = api.getBusinessTypeList(mapOf("folderType" to folderType))
        }
        func.setShowProgress(isShowProgress)
        func.setBindRxLifecycle(false)
        RequestServer.getInstance().request(func)
    }

    /**
     * 新建文件夹
     *
     * @param isShowProgress 是否显示加载对话框
     * @param folderType 文件夹类型（1:总入口，2:资料管理）
     * @param name 文件夹名称
     * @param listener
     */
    fun addFolder(isShowProgress: Boolean, folderType: String, name: String, listener: RequestListener<Any>) {
        // Creates a folder; the listener is typed Any, so whatever the server returns is left to
        // the caller to read.
        val func = object : AbstractRequestFunc<LtNewApi>(context, object : RequestListener<Any> {
            override fun onRequestSuccess(data: RequestResult<Any>) {
                listener.onRequestSuccess(data)
            }

            override fun onRequestFailure(msg: String?, e: Throwable?) {
                listener.onRequestFailure(msg, e)
            }
        }) {
            override fun getRequestInterfaceClass(): Class<LtNewApi> = LtNewApi::class.java

            // Both keys are always sent; folderType "2" with name "Contracts" gives {folderType=2,
            // name=Contracts}.
            override fun getObservable(api: LtNewApi): Observable<*> = api.addFolder(mapOf("folderType" to folderType, "name" to name))
        }
        func.setShowProgress(isShowProgress)
        func.setBindRxLifecycle(false)
        RequestServer.getInstance().request(func)
    }

    /**
     * 交付物批量移动至文件夹
     *
     * @param isShowProgress 是否显示加载对话框
     * @param folderType 文件夹类型（1:总入口，2:资料管理）
     * @param folderId 文件夹ID
     * @param objectId 资源id多个用逗号分隔
     * @param listener
     */
    fun moveFolder(isShowProgress: Boolean, folderType: String, folderId: String, objectId: String,
                   listener: RequestListener<Any>) {
        // Moves one or more items in a single request.
        val func = object : AbstractRequestFunc<LtNewApi>(context, object : RequestListener<Any> {
            override fun onRequestSuccess(data: RequestResult<Any>) {
                listener.onRequestSuccess(data)
            }

            override fun onRequestFailure(msg: String?, e: Throwable?) {
                listener.onRequestFailure(msg, e)
            }
        }) {
            override fun getRequestInterfaceClass(): Class<LtNewApi> = LtNewApi::class.java

            // objectId holds the ids as one comma-joined string per the KDoc, so "12,15" moves two
            // items into folderId.
            override fun getObservable(api: LtNewApi): Observable<*> = api.moveFolder(mapOf("folderType" to folderType, "folderId" to folderId, "objectId" to objectId))
        }
        func.setShowProgress(isShowProgress)
        func.setBindRxLifecycle(false)
        RequestServer.getInstance().request(func)
    }

    /**
     * 获取文件夹/文件基本信息
     *
     * @param isShowProgress 是否显示加载对话框
     * @param folderType 文件夹类型（2:资料管理）
     * @param objectId 文件夹名称
     * @param listener
     */
    fun getFolderInfo(isShowProgress: Boolean, folderType: String, objectId: String,
                                  listener: RequestListener<FileCategoryVo>) {
        // Returns a single FileCategoryVo, the same type that getFileCategoryList returns in a
        // list.
        val func = object : AbstractRequestFunc<LtNewApi>(context, object : RequestListener<FileCategoryVo> {
            override fun onRequestSuccess(data: RequestResult<FileCategoryVo>) {
                listener.onRequestSuccess(data)
            }

            override fun onRequestFailure(msg: String?, e: Throwable?) {
                listener.onRequestFailure(msg, e)
            }
        }) {
            override fun getRequestInterfaceClass(): Class<LtNewApi> = LtNewApi::class.java

            // folderType and objectId are both required; the KDoc lists "2" as the folderType
            // value.
            override fun getObservable(api: LtNewApi): Observable<*> = api.getFolderInfo(mapOf("folderType" to folderType, "objectId" to objectId))
        }
        func.setShowProgress(isShowProgress)
        func.setBindRxLifecycle(false)
        RequestServer.getInstance().request(func)
    }

    /**
     * 获取初始化面谈业务个数
     *
     * @param listener
     */
    fun getPreInterviewNum(listener: RequestListener<Int>) {
        // The listener type argument is Int, so the count comes inside the RequestResult rather
        // than as a list.
        val func = object : AbstractRequestFunc<LtNewApi>(context, object : RequestListener<Int> {
            override fun onRequestSuccess(data: RequestResult<Int>) {
                listener.onRequestSuccess(data)
            }

            override fun onRequestFailure(msg: String?, e: Throwable?) {
                listener.onRequestFailure(msg, e)
            }
        }) {
            override fun getRequestInterfaceClass(): Class<LtNewApi> = LtNewApi::class.java

            // No parameters are sent.
            override fun getObservable(api: LtNewApi): Observable<*> = api.getPreInterviewNum()
        }
        // Progress is always off, since the method takes no isShowProgress.
        func.setShowProgress(false)
        func.setBindRxLifecycle(false)
        RequestServer.getInstance().request(func)
    }

    /**
     * 小蜜蜂分页查询列表
     *
     * @param isShowProgress 是否显示加载对话框
     * @param page           当前页
     * @param limit           大小
     * @param startDate 开始日期
     * @param endDate 结束日期
     * @param listener
     */
    fun getWorkLogList(isShowProgress: Boolean, page: Int, limit: Int, startDate: String, endDate: String,
                       listener: RequestListener<PageVo<WorkLogVo>>) {
        // startDate and endDate are plain Strings; this method does not check their format or
        // order.
        val func = object : AbstractRequestFunc<LtNewApi>(context, object : RequestListener<PageVo<WorkLogVo>> {
            override fun onRequestSuccess(data: RequestResult<PageVo<WorkLogVo>>) {
                listener.onRequestSuccess(data)
            }

            override fun onRequestFailure(msg: String?, e: Throwable?) {
                listener.onRequestFailure(msg, e)
            }
        }) {
            override fun getRequestInterfaceClass(): Class<LtNewApi> = LtNewApi::class.java

            // Four keys are always sent; for example {page=1, limit=20, startDate=...,
            // endDate=...}, with the dates passed through exactly as given.
            override fun getObservable(api: LtNewApi): Observable<*> =
                    api.getWorkLogList(mapOf("page" to page, "limit" to limit, "startDate" to startDate, "endDate" to endDate))
        }
        func.setShowProgress(isShowProgress)
        // Only the progress flag is set; setBindRxLifecycle keeps its default.
        RequestServer.getInstance().request(func)
    }

    /**
     * 获取账单详情
     *
     * @param isShowProgress 是否显示加载对话框
     * @param id 小蜜蜂任务ID
     * @param listener
     */
    fun getBillInfo(isShowProgress: Boolean, id: String, listener: RequestListener<BillVo>) {
        // Returns one BillVo for the given id.
        val func = object : AbstractRequestFunc<LtNewApi>(context, object : RequestListener<BillVo> {
            override fun onRequestSuccess(data: RequestResult<BillVo>) {
                listener.onRequestSuccess(data)
            }

            override fun onRequestFailure(msg: String?, e: Throwable?) {
                listener.onRequestFailure(msg, e)
            }
        }) {
            override fun getRequestInterfaceClass(): Class<LtNewApi> = LtNewApi::class.java

            // id is passed as a direct argument, not in a map.
            override fun getObservable(api: LtNewApi): Observable<*> = api.getBillInfo(id)
        }
        func.setShowProgress(isShowProgress)
        func.setBindRxLifecycle(false)
        RequestServer.getInstance().request(func)
    }

    /**
     * 查询服务Tab列表
     *
     * @param isShowProgress 是否显示加载对话框
     * @param page           当前页
     * @param limit           大小
     * @param videoType
     * @param listener
     */
    fun getAdvertisingVideoList(isShowProgress: Boolean, page: Int, limit: Int, videoType: String,
                                listener: RequestListener<PageVo<AdvertisingVo>>) {
        // videoType is a String the caller supplies; it is not checked here.
        val func = object : AbstractRequestFunc<LtNewApi>(context, object : RequestListener<PageVo<AdvertisingVo>> {
            override fun onRequestSuccess(data: RequestResult<PageVo<AdvertisingVo>>) {
                listener.onRequestSuccess(data)
            }

            override fun onRequestFailure(msg: String?, e: Throwable?) {
                listener.onRequestFailure(msg, e)
            }
        }) {
            override fun getRequestInterfaceClass(): Class<LtNewApi> = LtNewApi::class.java

            // Three keys are always present: page, limit and videoType.
            override fun getObservable(api: LtNewApi): Observable<*> = api.getAdvertisingVideoList(mapOf("page" to page, "limit" to limit, "videoType" to videoType))
        }
        func.setShowProgress(isShowProgress)
        func.setBindRxLifecycle(false)
        RequestServer.getInstance().request(func)
    }

    /**
     * 查询首页广告
     *
     * @param isShowProgress 是否显示加载对话框
     * @param listener
     */
    fun getHomeAdvertising(isShowProgress: Boolean, listener: RequestListener<AdvertisingVo>) {
        // Returns a single AdvertisingVo, not a page.
        val func = object : AbstractRequestFunc<LtNewApi>(context, object : RequestListener<AdvertisingVo> {
            override fun onRequestSuccess(data: RequestResult<AdvertisingVo>) {
                listener.onRequestSuccess(data)
            }

            override fun onRequestFailure(msg: String?, e: Throwable?) {
                listener.onRequestFailure(msg, e)
            }
        }) {
            override fun getRequestInterfaceClass(): Class<LtNewApi> = LtNewApi::class.java

            // emptyMap() still goes through the map-taking API method, so the request carries no
            // parameters.
            override fun getObservable(api: LtNewApi): Observable<*> = api.getHomeAdvertising(emptyMap())
        }
        func.setShowProgress(isShowProgress)
        func.setBindRxLifecycle(false)
        RequestServer.getInstance().request(func)
    }

    /**
     * 获取轮播图今日文章
     *
     * @param isShowProgress 是否显示加载对话框
     * @param listener
     */
    fun findTodayLawClassroom(isShowProgress: Boolean, listener: RequestListener<LawClassroomVo>) {
        // Takes no filter and returns a single LawClassroomVo.
        val func = object : AbstractRequestFunc<LtNewApi>(context, object : RequestListener<LawClassroomVo> {
            override fun onRequestSuccess(data: RequestResult<LawClassroomVo>) {
                listener.onRequestSuccess(data)
            }

            override fun onRequestFailure(msg: String?, e: Throwable?) {
                listener.onRequestFailure(msg, e)
            }
        }) {
            override fun getRequestInterfaceClass(): Class<LtNewApi> = LtNewApi::class.java

            // The API call takes no arguments.
            override fun getObservable(api: LtNewApi): Observable<*> = api.findTodayLawClassroom()
        }
        func.setShowProgress(isShowProgress)
        func.setBindRxLifecycle(false)
        RequestServer.getInstance().request(func)
    }

    /**
     * 首页 人群求助 数量
     *
     * @param listener
     */
    fun getLifeCauseHelpCount(listener: RequestListener<List<ResourceCountVO>>) {
        // Returns a List of ResourceCountVO, the same type that getServiceCount returns.
        val func = object : AbstractRequestFunc<LtNewApi>(context, object : RequestListener<List<ResourceCountVO>> {
            override fun onRequestSuccess(data: RequestResult<List<ResourceCountVO>>) {
                listener.onRequestSuccess(data)
            }

            override fun onRequestFailure(msg: String?, e: Throwable?) {
                listener.onRequestFailure(msg, e)
            }
        }) {
            override fun getRequestInterfaceClass(): Class<LtNewApi> = LtNewApi::class.java

            // No parameters are sent.
            override fun getObservable(api: LtNewApi): Observable<*> = api.getLifeCauseHelpCount()
        }
        // Progress is always off for this count request.
        func.setShowProgress(false)
        func.setBindRxLifecycle(false)
        RequestServer.getInstance().request(func)
    }

    /**
     * 查询首页四个显示数量
     *
     * @param source 首页
     * @param listener
     */
    fun getServiceCount(source: String, listener: RequestListener<List<ResourceCountVO>>) {
        // Shares its result type with getLifeCauseHelpCount but takes a source value.
        val func = object : AbstractRequestFunc<LtNewApi>(context, object : RequestListener<List<ResourceCountVO>> {
            override fun onRequestSuccess(data: RequestResult<List<ResourceCountVO>>) {
                listener.onRequestSuccess(data)
            }

            override fun onRequestFailure(msg: String?, e: Throwable?) {
                listener.onRequestFailure(msg, e)
            }
        }) {
            override fun getRequestInterfaceClass(): Class<LtNewApi> = LtNewApi::class.java

            // source is the only key, sent as the caller's String.
            override fun getObservable(api: LtNewApi): Observable<*> = api.getServiceCount(mapOf("source" to source))
        }
        // Progress is always off, since the method has no isShowProgress.
        func.setShowProgress(false)
        func.setBindRxLifecycle(false)
        RequestServer.getInstance().request(func)
    }

    /**
     * 查询律所（社会组织列表）
     *
     * @param isShowProgress 是否显示加载对话框
     * @param webType 类型（1:小程序，2:APP）
     * @param listener
     */
    fun getOrgList(isShowProgress: Boolean, webType: String, listener: RequestListener<List<LegalPersonVo>>) {
        // webType is a String; per the KDoc, "1" or "2".
        val func = object : AbstractRequestFunc<LtNewApi>(context, object : RequestListener<List<LegalPersonVo>> {
            override fun onRequestSuccess(data: RequestResult<List<LegalPersonVo>>) {
                listener.onRequestSuccess(data)
            }

            override fun onRequestFailure(msg: String?, e: Throwable?) {
                listener.onRequestFailure(msg, e)
            }
        }) {
            override fun getRequestInterfaceClass(): Class<LtNewApi> = LtNewApi::class.java

            // webType is the only key.
            override fun getObservable(api: LtNewApi): Observable<*> = api.getOrgList(mapOf("webType" to webType))
        }
        func.setShowProgress(isShowProgress)
        // setBindRxLifecycle is not called, so that flag keeps AbstractRequestFunc's default.
        RequestServer.getInstance().request(func)
    }

    /**
     * 选择律所（社会组织）
     *
     * @param orgId 社会组织ID
     * @param webType 类型（1:小程序，2:APP）
     * @param listener
     */
    fun selectOrg(orgId: String, webType: String, listener: RequestListener<LoginVo>) {
        // Returns a LoginVo that the caller receives as is. Nothing in this method writes it into
        // UserManager or any other store.
        val func = object : AbstractRequestFunc<LtNewApi>(context, object : RequestListener<LoginVo> {
            override fun onRequestSuccess(data: RequestResult<LoginVo>) {
                listener.onRequestSuccess(data)
            }

            override fun onRequestFailure(msg: String?, e: Throwable?) {
                listener.onRequestFailure(msg, e)
            }
        }) {
            override fun getRequestInterfaceClass(): Class<LtNewApi> = LtNewApi::class.java

            // orgId is a String here, while the company list methods take orgId as an Int.
            override fun getObservable(api: LtNewApi): Observable<*> = api.selectOrg(mapOf("orgId" to orgId, "webType" to webType))
        }
        // Neither setShowProgress nor setBindRxLifecycle is called, so both flags keep
        // AbstractRequestFunc's defaults.
        RequestServer.getInstance().request(func)
    }

    /**
     * 查询一般需求待执行的事情
     *
     * @param isShowProgress 是否显示加载对话框
     * @param page           当前页
     * @param limit           大小
     * @param nameOrNo
     * @param businessId 项目ID
     * @param folderId 文件夹ID
     * @param listener
     */
    fun getGeneralDemandResourceByPage(isShowProgress: Boolean, page: Int, limit: Int, nameOrNo: String, businessId: String,
                                       folderId: String, listener: RequestListener<PageVo<GeneralDemandResourceVo>>) {
        // Has the same five parameters as getFileProjectList but calls another endpoint and
        // returns GeneralDemandResourceVo pages.
        val func = object : AbstractRequestFunc<LtNewApi>(context, object : RequestListener<PageVo<GeneralDemandResourceVo>> {
            override fun onRequestSuccess(data: RequestResult<PageVo<GeneralDemandResourceVo>>) {
                listener.onRequestSuccess(data)
            }

            override fun onRequestFailure(msg: String?, e: Throwable?) {
                listener.onRequestFailure(msg, e)
            }
        }) {
            override fun getRequestInterfaceClass(): Class<LtNewApi> = LtNewApi::class.java

            // Sends page, limit, nameOrNo, businessId and folderId to the API.
            override fun getObservable(api: LtNewApi): Observable<*> = api.getGeneralDemandResourceByPage(mapOf("page" to page, "limit" to limit,
                    "nameOrNo" to nameOrNo, "businessId" to businessId, "folderId" to folderId))
        }
        // The caller's progress choice applies, and setBindRxLifecycle is set to false.
        func.setShowProgress(isShowProgress)
        func.setBindRxLifecycle(false)
        RequestServer.getInstance().request(func)
    }

    /**
     * 查询合作记录
     *
     * @param isShowProgress 是否显示加载对话框
     * @param page           当前页
     * @param limit           大小
     * @param bizTypeList 业务类型(2:法援,5:社会组织，支持列表入参)
     * @param listener
     */
    fun geCooperationRecordsByPage(isShowProgress: Boolean, page: Int, limit: Int, bizTypeList: String,
                                   listener: RequestListener<PageVo<CooperationVo>>) {
        // bizTypeList travels as a single String, so the caller builds any multi-value form before
        // calling.
        val func = object : AbstractRequestFunc<LtNewApi>(context, object : RequestListener<PageVo<CooperationVo>> {
            override fun onRequestSuccess(data: RequestResult<PageVo<CooperationVo>>) {
                listener.onRequestSuccess(data)
            }

            override fun onRequestFailure(msg: String?, e: Throwable?) {
                listener.onRequestFailure(msg, e)
            }
        }) {
            override fun getRequestInterfaceClass(): Class<LtNewApi> = LtNewApi::class.java

            // Sends page, limit and bizTypeList to the API.
            override fun getObservable(api: LtNewApi): Observable<*> = api.geCooperationRecordsByPage(mapOf("page" to page, "limit" to limit,
                    "bizTypeList" to bizTypeList))
        }
        // Both the progress flag and the lifecycle flag are set, as in most paged queries here.
        func.setShowProgress(isShowProgress)
        func.setBindRxLifecycle(false)
        RequestServer.getInstance().request(func)
    }

    /**
     * 查询产品主题
     *
     * @param isShowProgress 是否显示加载对话框
     * @param showType 显示类型（1：法能所首页；2：法能所商城；3：小程序首页）
     * @param listener
     */
    fun getProductTheme(isShowProgress: Boolean, showType: Int, listener: RequestListener<ProductThemeVo>) {
        // Returns a single ProductThemeVo; per the KDoc, showType is 1, 2 or 3.
        val func = object : AbstractRequestFunc<LtNewApi>(context, object : RequestListener<ProductThemeVo> {
            override fun onRequestSuccess(data: RequestResult<ProductThemeVo>) {
                listener.onRequestSuccess(data)
            }

            override fun onRequestFailure(msg: String?, e: Throwable?) {
                listener.onRequestFailure(msg, e)
            }
        }) {
            override fun getRequestInterfaceClass(): Class<LtNewApi> = LtNewApi::class.java

            // showType is sent as an Int under the key showType.
            override fun getObservable(api: LtNewApi): Observable<*> = api.getProductTheme(mapOf("showType" to showType))
        }
        func.setShowProgress(isShowProgress)
        // setBindRxLifecycle is not called here, unlike getProductThemeList, which sends the same
        // key.
        RequestServer.getInstance().request(func)
    }

    /**
     * 查询代金卡规则列表
     *
     * @param isShowProgress 是否显示加载对话框
     * @param label 标签ID 5
     * @param listener
     */
    fun getCardList(isShowProgress: Boolean, label: String, listener: RequestListener<List<ServiceShareVo>>) {
        // Builds its map with a mix of fixed, caller-supplied and session values.
        val func = object : AbstractRequestFunc<LtNewApi>(context, object : RequestListener<List<ServiceShareVo>> {
            override fun onRequestSuccess(data: RequestResult<List<ServiceShareVo>>) {
                listener.onRequestSuccess(data)
            }

            override fun onRequestFailure(msg: String?, e: Throwable?) {
                listener.onRequestFailure(msg, e)
            }
        }) {
            override fun getRequestInterfaceClass(): Class<LtNewApi> = LtNewApi::class.java

            // The map is built inside getObservable, so the login state below is read when
            // getObservable runs, not when getCardList is called.
            override fun getObservable(api: LtNewApi): Observable<*> = api.getCardList(HashMap<String?, Any?>().apply {
                        // label is always sent as the caller's String.
                        put("label", label)
                        // size is fixed at 5 on every call; the caller cannot change it.
                        put("size", 5)
                        // userId is added only when isLogin is true, so a logged-out call sends
                        // {label=..., size=5}, while a logged-in call adds userId.
                        if (UserManager.getInstance().isLogin) put("userId", UserManager.getInstance().userId)
                    })
        }
        func.setShowProgress(isShowProgress)
        // Only the progress flag is set before the request.
        RequestServer.getInstance().request(func)
    }

    /**
     * 查询服务描述
     *
     * @param isShowProgress 是否显示加载对话框
     * @param id 菜单ID
     * @param listener
     */
    fun getMenuInfo(isShowProgress: Boolean, id: String, listener: RequestListener<MenuInfoVo>) {
        // Returns one MenuInfoVo for a menu id.
        val func = object : AbstractRequestFunc<LtNewApi>(context, object : RequestListener<MenuInfoVo> {
            override fun onRequestSuccess(data: RequestResult<MenuInfoVo>) {
                listener.onRequestSuccess(data)
            }

            override fun onRequestFailure(msg: String?, e: Throwable?) {
                listener.onRequestFailure(msg, e)
            }
        }) {
            override fun getRequestInterfaceClass(): Class<LtNewApi> = LtNewApi::class.java

            // id is a direct argument, as in getSubMenuList.
            override fun getObservable(api: LtNewApi): Observable<*> = api.getMenuInfo(id)
        }
        func.setShowProgress(isShowProgress)
        // setBindRxLifecycle is not called here.
        RequestServer.getInstance().request(func)
    }

    /**
     * 查询产品主题列表
     *
     * @param isShowProgress 是否显示加载对话框
     * @param showType 显示类型（1：法能所首页；2：法能所商城；3：小程序首页）
     * @param listener
     */
    fun getProductThemeList(isShowProgress: Boolean, showType: Int, listener: RequestListener<Any>) {
        // Sends the same showType key as getProductTheme, but to a different endpoint, and types
        // the result as Any.
        val func = object : AbstractRequestFunc<LtNewApi>(context, object : RequestListener<Any> {
            override fun onRequestSuccess(data: RequestResult<Any>) {
                listener.onRequestSuccess(data)
            }

            override fun onRequestFailure(msg: String?, e: Throwable?) {
                listener.onRequestFailure(msg, e)
            }
        }) {
            override fun getRequestInterfaceClass(): Class<LtNewApi> = LtNewApi::class.java

            // showType is the only key.
            override fun getObservable(api: LtNewApi): Observable<*> = api.getProductThemeList(mapOf("showType" to showType))
        }
        func.setShowProgress(isShowProgress)
        func.setBindRxLifecycle(false)
        RequestServer.getInstance().request(func)
    }

    /**
     * 获取需求测评的结果
     *
     * @param isShowProgress 是否显示加载对话框
     * @param type 测评类型(1 城市版 , 2每日学习 , 3面谈)
     * @param listener
     */
    fun findTestPaperResult(isShowProgress: Boolean, type: String, listener: RequestListener<Any>) {
        // The caller's type argument is placed in the map under the key label, not type.
        val func = object : AbstractRequestFunc<LtNewApi>(context, object : RequestListener<Any> {
            override fun onRequestSuccess(data: RequestResult<Any>) {
                listener.onRequestSuccess(data)
            }

            override fun onRequestFailure(msg: String?, e: Throwable?) {
                listener.onRequestFailure(msg, e)
            }
        }) {
            override fun getRequestInterfaceClass(): Class<LtNewApi> = LtNewApi::class.java

            // type "2" gives {label=2}; per the KDoc, the values are "1", "2" or "3".
            override fun getObservable(api: LtNewApi): Observable<*> = api.findTestPaperResult(mapOf("label" to type))
        }
        func.setShowProgress(isShowProgress)
        // Only the progress flag is set before the request.
        RequestServer.getInstance().request(func)
    }

    /**
     * 查询法援养老服务
     *
     * @param isShowProgress 是否显示加载对话框
     * @param listener
     */
    fun getAppServiceTypeList(isShowProgress: Boolean, listener: RequestListener<Any>) {
        // Takes no filter; the Any result must be read by the caller.
        val func = object : AbstractRequestFunc<LtNewApi>(context, object : RequestListener<Any> {
            override fun onRequestSuccess(data: RequestResult<Any>) {
                listener.onRequestSuccess(data)
            }

            override fun onRequestFailure(msg: String?, e: Throwable?) {
                listener.onRequestFailure(msg, e)
            }
        }) {
            override fun getRequestInterfaceClass(): Class<LtNewApi> = LtNewApi::class.java

            // The API call takes no arguments.
            override fun getObservable(api: LtNewApi): Observable<*> = api.getAppServiceTypeList()
        }
        func.setShowProgress(isShowProgress)
        func.setBindRxLifecycle(false)
        RequestServer.getInstance().request(func)
    }

    /**
     * 分页获取标的商品列表
     *
     * @param isShowProgress 是否显示对话框
     * @param userId         用户Id
     * @param page           当前页
     * @param limit         大小
     * @param listener
     */
    fun getMyGuaranteeList(isShowProgress: Boolean, userId: String, page: Int, limit: Int, listener: RequestListener<PageVo<MyGuaranteeVo>>) {
        // Three of the six keys are fixed in code; the caller supplies only userId, page and
        // limit.
        val func = object : AbstractRequestFunc<LtNewApi>(context, object : RequestListener<PageVo<MyGuaranteeVo>> {
            override fun onRequestSuccess(data: RequestResult<PageVo<MyGuaranteeVo>>) {
                listener.onRequestSuccess(data)
            }

            override fun onRequestFailure(msg: String?, e: Throwable?) {
                listener.onRequestFailure(msg, e)
            }
        }) {
            override fun getRequestInterfaceClass(): Class<LtNewApi> = LtNewApi::class.java

            // orderModel "COMMON", type 2 and statusList "1,2" are sent on every call. userId
            // "u1", page 1 and limit 10 give {orderModel=COMMON, type=2, userId=u1, page=1,
            // limit=10, statusList=1,2}.
            override fun getObservable(api: LtNewApi): Observable<*> = api.getMyGuaranteeList(mapOf("orderModel" to "COMMON", "type" to 2, "userId" to userId,
                    "page" to page, "limit" to limit, "statusList" to "1,2"))
        }
        func.setShowProgress(isShowProgress)
        func.setBindRxLifecycle(false)
        RequestServer.getInstance().request(func)
    }

    /**
     * 查询项目id
     *
     * @param isShowProgress 是否显示对话框
     * @param serviceId      服务id
     * @param listener
     */
    fun getProjectIdByServiceId(isShowProgress: Boolean, serviceId: String, listener: RequestListener<Long>) {
        // The listener type argument is Long, so the id comes inside the RequestResult as a Long.
        val func = object : AbstractRequestFunc<LtNewApi>(context, object : RequestListener<Long> {
            override fun onRequestSuccess(data: RequestResult<Long>) {
                listener.onRequestSuccess(data)
            }

            override fun onRequestFailure(msg: String?, e: Throwable?) {
                listener.onRequestFailure(msg, e)
            }
        }) {
            override fun getRequestInterfaceClass(): Class<LtNewApi> = LtNewApi::class.java

            // serviceId is passed as a direct argument.
            override fun getObservable(api: LtNewApi): Observable<*> = api.getProjectIdByServiceId(serviceId)
        }
        func.setShowProgress(isShowProgress)
        func.setBindRxLifecycle(false)
        RequestServer.getInstance().request(func)
    }

    /**
     * 查询平台实时逻辑
     *
     * @param isShowProgress 是否显示对话框
     * @param listener
     */
    fun getCommunityRealTime(isShowProgress: Boolean, listener: RequestListener<CommunityStatsVo>) {
        // Takes no parameters and returns one CommunityStatsVo.
        val func = object : AbstractRequestFunc<LtNewApi>(context, object : RequestListener<CommunityStatsVo> {
            override fun onRequestSuccess(data: RequestResult<CommunityStatsVo>) {
                listener.onRequestSuccess(data)
            }

            override fun onRequestFailure(msg: String?, e: Throwable?) {
                listener.onRequestFailure(msg, e)
            }
        }) {
            override fun getRequestInterfaceClass(): Class<LtNewApi> = LtNewApi::class.java

            // The API call takes no arguments.
            override fun getObservable(api: LtNewApi): Observable<*> = api.getCommunityRealTime()
        }
        func.setShowProgress(isShowProgress)
        func.setBindRxLifecycle(false)
        RequestServer.getInstance().request(func)
    }

    /**
     * 分页查询主流身份/服务类型列表
     *
     * @param isShowProgress 是否显示对话框
     * @param mainStatusList 查询编号主流身份/服务类型列表
     * @param bizTypeList      查询编号 业务类型列表
     * @param listener
     */
    fun getDemandResourceNlPage(isShowProgress: Boolean, page: Int, limit: Int, mainStatusList: String, bizTypeList: String,
                                listener: RequestListener<PageVo<CommunityVo>>) {
        // Both list filters arrive as single Strings, as bizTypeList does in
        // geCooperationRecordsByPage.
        val func = object : AbstractRequestFunc<LtNewApi>(context, object : RequestListener<PageVo<CommunityVo>> {
            override fun onRequestSuccess(data: RequestResult<PageVo<CommunityVo>>) {
                listener.onRequestSuccess(data)
            }

            override fun onRequestFailure(msg: String?, e: Throwable?) {
                listener.onRequestFailure(msg, e)
            }
        }) {
            override fun getRequestInterfaceClass(): Class<LtNewApi> = LtNewApi::class.java

            // All four keys are always sent; page 1, limit 10 with mainStatusList "1" and
            // bizTypeList "2" gives {page=1, limit=10, mainStatusList=1, bizTypeList=2}.
            override fun getObservable(api: LtNewApi): Observable<*> =
                    api.getDemandResourceNlPage(mapOf("page" to page, "limit" to limit, "mainStatusList" to mainStatusList, "bizTypeList" to bizTypeList))
        }
        func.setShowProgress(isShowProgress)
        func.setBindRxLifecycle(false)
        // The request is sent after both flags are set.
        RequestServer.getInstance().request(func)
    }
}

/*
 * Fetches two kinds of community data from LtCommunityRevampApi: the demand category list and a
 * paged resource list. Each method builds a parameter map and wraps it in an anonymous
 * AbstractRequestFunc. That func names the API interface and, in getObservable, calls the matching
 * endpoint with the map. Results go unchanged to the caller's listener. The presenter keeps no
 * state between calls beyond its two constants.
 */
package com.bm.ltlq.revision.presenter

import android.content.Context
import com.bm.ltlq.revision.model.api.LtCommunityRevampApi
import com.bm.ltlq.revision.model.vo.CommunityVo
import com.bm.ltlq.revision.model.vo.DemandCategoryVo
import com.lib.listener.RequestListener
import com.lib.network.AbstractRequestFunc
import com.lib.network.RequestResult
import com.lib.network.RequestServer
import com.lib.presenter.BasePresenter
import com.lib.vo.PageVo
import io.reactivex.Observable

class LtCommunityRevampPresenter @JvmOverloads constructor(context: Context) : BasePresenter(context) {

    /**
     * The page size and the status filter are fixed for every paged request, so callers can only
     * choose the page number.
     */
    companion object{
        private const val LIMIT = 10
        private const val MAIN_STATUS_LIST = "2,3"
    }

    /**
     * 接口描述：需求分类-接口
     */
    fun getDemandCategoryList(
        isShowProgress: Boolean,
        bizType: String,
        listener: RequestListener<List<DemandCategoryVo>>,
    ) {
        // The getObservable closure captures this map, so it must be complete before the func is
        // submitted; pid is always sent as 0.
        val map = mutableMapOf<String, Any>()
        map["bizType"] = bizType
        map["pid"] = 0

        val func: AbstractRequestFunc<LtCommunityRevampApi> =
            object : AbstractRequestFunc<LtCommunityRevampApi>(context, object : RequestListener<List<DemandCategoryVo>> {
                override fun onRequestSuccess(data: RequestResult<List<DemandCategoryVo>>) {
                    listener.onRequestSuccess(data)
                }

                override fun onRequestFailure(error: String, e: Throwable) {
                    listener.onRequestFailure(error, e)
                }
            }) {
                override fun getRequestInterfaceClass(): Class<LtCommunityRevampApi> {
                    return LtCommunityRevampApi::class.java
                }

                // RequestServer calls this with an instance of the interface returned above, and
                // the endpoint is invoked with the captured map.
                override fun getObservable(iRequestServer: LtCommunityRevampApi): Observable<*> {
                    return iRequestServer.getDemandCategoryList(map)
                }
            }

        // Both flags are set on the func before request hands it to RequestServer.
        func.setShowProgress(isShowProgress)
        func.setBindRxLifecycle(false)
        RequestServer.getInstance().request(func)
    }

    /**
     * 接口描述：法信-按类型查询列表-接口
     */
    fun getDemandResourceNlPage(
        isShowProgress: Boolean,
        page: Int,
        bizType: String,
        categoryId: String,
        title: String,
        listener: RequestListener<PageVo<CommunityVo>>,
    ) {
        // Only page, bizType and the two optional filters vary between calls; limit is always 10
        // and mainStatusList always the string "2,3".
        val map = mutableMapOf<String, Any>()
        map["page"] = page //页码
        map["limit"] = LIMIT //每页多少条
        map["mainStatusList"] = MAIN_STATUS_LIST //状态
        map["bizType"] = bizType // String
        // Blank filters are left out of the map rather than sent empty: a categoryId of "  " adds
        // no key, while a title of "abc" adds title=abc.
        if (categoryId.isNotBlank()) {
            map["categoryId"] = categoryId
        }
        if (title.isNotBlank()) {
            map["title"] = title //String
        }

        val func: AbstractRequestFunc<LtCommunityRevampApi> =
            object : AbstractRequestFunc<LtCommunityRevampApi>(context, object : RequestListener<PageVo<CommunityVo>> {
                override fun onRequestSuccess(data: RequestResult<PageVo<CommunityVo>>) {
                    listener.onRequestSuccess(data)
                }

                override fun onRequestFailure(error: String, e: Throwable) {
                    listener.onRequestFailure(error, e)
                }
            }) {
                override fun getRequestInterfaceClass(): Class<LtCommunityRevampApi> {
                    return LtCommunityRevampApi::class.java
                }

                override fun getObservable(iRequestServer: LtCommunityRevampApi): Observable<*> {
                    return iRequestServer.getDemandResourceNlPage(map)
                }
            }

        // The progress choice comes from the caller, and lifecycle binding is switched off, the
        // same setup as getDemandCategoryList.
        func.setShowProgress(isShowProgress)
        func.setBindRxLifecycle(false)
        RequestServer.getInstance().request(func)
    }
}

package com.bm.ltlq.revision.model.api

import com.bm.ltlq.revision.model.vo.MenuVo
import com.lib.network.RequestResult
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Path

/**
 * @Description 生活事业-新版
 */
interface LtLifeCareerRevampApi {

    /**
     * 获取二级子菜单
     */
    @GET("api/latApiUser/sys/menu/subList/{menuId}")
    fun getSubMenuList(@Path("menuId") menuId: String): Observable<RequestResult<List<MenuVo>>>
}

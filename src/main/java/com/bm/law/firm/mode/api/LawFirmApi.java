/*
 * Retrofit description of the law firm endpoints. Each method maps to one HTTP call, and the
 * relative paths resolve against the base URL of the Retrofit instance that creates the
 * implementation. Every call returns an RxJava Observable of RequestResult wrapping the typed
 * data. LawFirmPresenter fills in the query maps and path values inside getObservable. @QueryMap
 * entries become query parameters and must not be null, and a @Path value replaces its placeholder
 * and must not be null either.
 */
package com.bm.law.firm.mode.api;

import com.bm.law.firm.mode.vo.ArticleVo;
import com.bm.law.firm.mode.vo.ChangeRoleVo;
import com.bm.law.firm.mode.vo.LawyerVo;
import com.bm.law.firm.mode.vo.PersonAccountVo;
import com.bm.law.firm.mode.vo.PublicNodeVo;
import com.bm.law.firm.mode.vo.RecommendProductVo;
import com.bm.law.firm.mode.vo.ResourceVo;
import com.bm.law.firm.mode.vo.VipLevelVo;
import com.bm.law.firm.mode.vo.WatchCategoryVo;
import com.lib.network.RequestResult;
import com.lib.vo.PageVo;

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * 律所（首页、文章、律师、会员）相关接口
 */
public interface LawFirmApi {

    /**
     * 按菜单分页查询已发布文章（page, limit, menuId）
     */
    @GET("api/sys/notice/releaseList")
    Observable<RequestResult<PageVo<ArticleVo>>> getArticleList(@QueryMap Map<String, Object> params);

    /**
     * 菜单下的子分类及每个分类的前 limit 篇文章（menuId, limit）
     */
    @GET("api/sys/notice/releaseListByMenu")
    Observable<RequestResult<List<WatchCategoryVo>>> getArticleListByMenuId(@QueryMap Map<String, Object> params);

    /**
     * 按编码查询轮播图
     */
    @GET("api/zhApiBase/basedata/banner/getByCode/{code}")
    Observable<RequestResult<ResourceVo>> getBannerList(@Path("code") String code);

    /**
     * 切换角色（mobile, type）
     */
    @GET("api/web/change")
    Observable<RequestResult<ChangeRoleVo>> changeUserRole(@QueryMap Map<String, Object> params);

    /**
     * Takes no parameters. The VipLevelVo it yields reports no membership through a null
     * memberType.
     */
    @GET("api/latApiUser/user/new/member/level")
    Observable<RequestResult<VipLevelVo>> getVipLevelNew();

    /**
     * 是否为会员（userId, type）
     */
    @GET("api/latApiUser/equity/org/member/isMember")
    Observable<RequestResult<Boolean>> isMember(@QueryMap Map<String, Object> params);

    /**
     * 按业务编码取值班律师（params=chat）
     */
    @GET("api/dutyLawyer/lawyer")
    Observable<RequestResult<LawyerVo>> getDutyLawyer(@Query("params") String businessCode);

    /**
     * 按类型取值班律师列表
     */
    @GET("api/dutyLawyer/lawyer/list")
    Observable<RequestResult<List<LawyerVo>>> getDutyLawyerByType(@Query("type") String type);

    /**
     * 按类型取值班律师列表（无需登录）
     */
    @GET("api/dutyLawyer/nl/lawyer/list")
    Observable<RequestResult<List<LawyerVo>>> getDutyLawyerByTypeNoLogin(@Query("type") String type);

    /**
     * userId goes out as a query parameter. The PersonAccountVo result carries the point totals
     * split into salary, public welfare and other amounts.
     */
    @GET("api/latApiUser/user/account/detail")
    Observable<RequestResult<PersonAccountVo>> getPersonalAccountDetail(@Query("userId") String userId);

    /**
     * 推荐产品分页（page, limit, tranching, keyword）
     */
    @GET("api/zhApiEshop/product/recommend/nl/page")
    Observable<RequestResult<PageVo<RecommendProductVo>>> getRecommendProductList(@QueryMap Map<String, Object> params);

    /**
     * 公共配置节点的子节点
     */
    @GET("api/sys/public/node/children")
    Observable<RequestResult<List<PublicNodeVo>>> getChildrenNode(@Query("path") String path);

    /**
     * 是否弹出开通会员弹窗
     */
    @GET("api/latApiUser/user/vip/dialog/check")
    Observable<RequestResult<Boolean>> checkOpenVipDialog();

    /**
     * A PUT with no body whose data is typed Object. It pairs with checkOpenVipDialog, which only
     * reports whether the dialog should show.
     */
    @PUT("api/latApiUser/user/vip/dialog/close")
    Observable<RequestResult<Object>> closeVipDialog();

    /**
     * 记录用户最后使用的版本（version）
     */
    @POST("api/latApiUser/user/version/last")
    Observable<RequestResult<Object>> saveLastVersion(@Body Map<String, Object> params);

    /**
     * 是否弹出查看保障弹窗
     */
    @GET("api/latApiUser/user/guarantee/dialog/check")
    Observable<RequestResult<String>> checkLookGuaranteeDialog();

    /**
     * Also a PUT with no body, the counterpart of checkLookGuaranteeDialog. Unlike the VIP check,
     * that check returns a String rather than a Boolean.
     */
    @PUT("api/latApiUser/user/guarantee/dialog/close")
    Observable<RequestResult<Object>> closeLookGuaranteeDialog();
}

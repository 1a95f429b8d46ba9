package com.taltarex.model.api;

import com.bm.law.firm.mode.vo.ArticleVo;
import com.lib.network.RequestResult;
import com.lib.vo.PageVo;
import com.taltarex.model.vo.CollectVo;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

/**
 * Retrofit service of the settings module: account (SMS code, password, phone, unregister), scan
 * login and the user's collect folders.
 */
public interface SettingApi {

    /**
     * 发送短信验证码
     */
    @POST("api/sys/sms/sendCode")
    Observable<RequestResult<Object>> sendMsgCode(@Body Map<String, Object> params);

    /**
     * 校验新手机号的验证码, and bind that number to the logged-in user
     */
    @PUT("api/sys/user/updateMobile")
    Observable<RequestResult<Object>> checkVerifyCode(@Body Map<String, Object> params);

    /**
     * 修改密码
     */
    @PUT("api/sys/user/updatePassword")
    Observable<RequestResult<Object>> updatePassword(@Body Map<String, Object> params);

    /**
     * 手机号是否可以绑定: true = no user has it yet
     */
    @GET("api/sys/user/checkMobile")
    Observable<RequestResult<Boolean>> checkBindPhone(@QueryMap Map<String, Object> params);

    /**
     * 注销账号
     */
    @POST("api/sys/user/unregister")
    Observable<RequestResult<Object>> unregister();

    /**
     * 扫码: the web page shows that its code was scanned
     */
    @POST("api/sys/scan/login/scan")
    Observable<RequestResult<Object>> scan(@Body Map<String, Object> params);

    /**
     * 确认登录
     */
    @POST("api/sys/scan/login/confirm")
    Observable<RequestResult<Object>> confirmLogin(@Body Map<String, Object> params);

    /**
     * 取消登录
     */
    @POST("api/sys/scan/login/cancel")
    Observable<RequestResult<Object>> cancelLogin(@Body Map<String, Object> params);

    /**
     * 收藏夹列表
     */
    @GET("api/sys/collect/list")
    Observable<RequestResult<List<CollectVo>>> getCollectList(@QueryMap Map<String, Object> params);

    /**
     * 收藏夹详情
     */
    @GET("api/sys/collect/{id}")
    Observable<RequestResult<CollectVo>> getCollect(@Path("id") String id);

    /**
     * 收藏夹里的内容 (分页, 可按关键字查询)
     */
    @GET("api/sys/collect/article/page")
    Observable<RequestResult<PageVo<ArticleVo>>> getCollectArticleList(@QueryMap Map<String, Object> params);

    /**
     * 创建收藏夹
     */
    @POST("api/sys/collect")
    Observable<RequestResult<Object>> createCollect(@Body Map<String, Object> params);

    /**
     * 编辑收藏夹
     */
    @PUT("api/sys/collect")
    Observable<RequestResult<Object>> updateCollect(@Body Map<String, Object> params);

    /**
     * 删除收藏夹
     */
    @DELETE("api/sys/collect/{id}")
    Observable<RequestResult<Object>> deleteCollect(@Path("id") String id);
}

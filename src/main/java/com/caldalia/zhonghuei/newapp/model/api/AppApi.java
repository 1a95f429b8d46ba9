/*
 * Declares the app's HTTP endpoints as a Retrofit interface. Each method returns an RxJava
 * Observable of a RequestResult that wraps the payload type, and the request is sent only when
 * that Observable is subscribed.
 */
package com.caldalia.zhonghuei.newapp.model.api;

import com.caldalia.zhonghuei.newapp.model.vo.AppDynamicVo;
import com.caldalia.zhonghuei.newapp.model.vo.EquityBannerVo;
import com.lib.network.RequestResult;
import com.lib.provider.vo.UserVo;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

public interface AppApi {
    @GET("api/user/token/refresh")
    Observable<RequestResult<Object>> refreshToken();

    /**
     * 获取虚拟手机号
     */
    @GET("api/virtual/phone/{userId}")
    Observable<RequestResult<String>> getVirtualPhone(@Path("userId") String userId);

    /**
     * 获取userSig
     */
    @GET("api/user/im/user/{userId}")
    Observable<RequestResult<UserVo>> getUserSig(@Path("userId") String userId);

    /**
     * 用户采集统计
     */
    @POST("api/active/user/collecting")
    Observable<RequestResult<Object>> collectUser();

    /**
     * 获取渠道分类
     */
    @GET("api/zhApiBase/sys/market/channel/all/categories")
    Observable<RequestResult<List<EquityBannerVo>>> getChannelCategory(@QueryMap Map<String, Object> data);

    /**
     * 公告分享回调
     */
    @PUT("api/sys/notice/share/noLogin/noticeShare/{id}")
    Observable<RequestResult<Object>> shareArticle(@Path("id") String id);

    /**
     * 根据id获取动态详情
     */
    @GET("api/dynamic/noLogin/getEntityById/{id}")
    Observable<RequestResult<AppDynamicVo>> getDynamicDetail(@Path("id") String id);
}

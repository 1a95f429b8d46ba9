package com.lib.umeng.net;

import com.lib.network.RequestResult;
import com.lib.umeng.vo.ResourceVo;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.PUT;
import retrofit2.http.Path;

/**
 * 分享相关接口
 */
public interface ShareApi {

    /**
     * 文章详情
     */
    @GET("api/sys/notice/noLogin/getEntityById/{id}")
    Observable<RequestResult<ResourceVo>> getArticleDetail(@Path("id") String id);

    /**
     * 动态详情
     */
    @GET("api/dynamic/noLogin/getEntityById/{id}")
    Observable<RequestResult<ResourceVo>> getDynamicDetail(@Path("id") String id);

    /**
     * 文章分享回调
     */
    @PUT("api/sys/notice/share/noLogin/noticeShare/{id}")
    Observable<RequestResult<Object>> shareArticle(@Path("id") String id);

    /**
     * 动态分享回调
     */
    @PUT("api/dynamic/share/noLogin/dynamicShare/{id}")
    Observable<RequestResult<Object>> shareDynamic(@Path("id") String id);
}

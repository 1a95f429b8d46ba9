package com.bm.burial.point;

import com.lib.network.RequestResult;

import java.util.Map;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 埋点上报接口
 */
public interface BurialPointApi {

    /**
     * 页面埋点，data 为本次页面访问的id（离开页面时作为 pid 上报）
     */
    @POST("api/sys/burial/point/page")
    Observable<RequestResult<String>> pagePoint(@Body Map<String, Object> params);

    /**
     * 按钮点击埋点
     */
    @POST("api/sys/burial/point/button")
    Observable<RequestResult<String>> buttonPoint(@Body Map<String, Object> params);
}

/*
 * Retrofit interface for two permission checks, project and work, sent as GET queries built from a
 * parameter map. Each check returns a Boolean wrapped in RequestResult.
 */
package com.bm.common.presenter;

import com.lib.network.RequestResult;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

public interface CommonApi {
    /**
     * 判断当前用户在项目中是否存在权限
     */
    @GET("api/latApiProjectWork/project/findLoginUserHasProjectPermission")
    Observable<RequestResult<Boolean>> checkUserHasProjectPermission(@QueryMap Map<String, Object> params);


    /**
     * 判断当前用户在作业中是否存在权限
     */
    @GET("api/latApiProjectWork/work/findLoginUserHasWorkPermission")
    Observable<RequestResult<Boolean>> checkUserHasWorkPermission(@QueryMap Map<String, Object> params);
}

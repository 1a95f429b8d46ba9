package com.company.cloud.model.api;

import com.company.cloud.model.vo.TeamBuildVo;
import com.lib.base.vo.TypeDescVo;
import com.lib.network.RequestResult;

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

/**
 * 律所建设（团建）相关接口
 */
public interface CloudApi {

    /**
     * 团建主题列表
     */
    @GET("api/latApiCustomService/team/building/list")
    Observable<RequestResult<List<TeamBuildVo>>> getTeamBuildList();

    /**
     * 团建类型（个性团建可选的类型）
     */
    @GET("api/latApiCustomService/team/building/type/list")
    Observable<RequestResult<List<TypeDescVo>>> getTeamBuildTypeList();

    /**
     * 提交团建申请
     */
    @POST("api/latApiCustomService/team/building/apply")
    Observable<RequestResult<Object>> submitApply(@Body Map<String, Object> params);
}

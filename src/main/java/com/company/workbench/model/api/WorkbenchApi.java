/*
 * Declares the project endpoints: create and update share one path and differ only by HTTP method,
 * and detail puts the project id into the path.
 */
package com.company.workbench.model.api;

import com.company.workbench.model.vo.ProjectVo;
import com.lib.network.RequestResult;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

/**
 * 工作台立项接口
 */
public interface WorkbenchApi {

    @POST("api/zhApiProject/project")
    Observable<RequestResult<Object>> addProject(@Body ProjectVo projectVo);

    @PUT("api/zhApiProject/project")
    Observable<RequestResult<Object>> updateProject(@Body ProjectVo projectVo);

    /**
     * Example: id "42" requests api/zhApiProject/project/42.
     */
    @GET("api/zhApiProject/project/{id}")
    Observable<RequestResult<ProjectVo>> getProjectDetail(@Path("id") String id);
}

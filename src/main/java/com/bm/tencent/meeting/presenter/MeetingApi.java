package com.bm.tencent.meeting.presenter;

import com.lib.network.RequestResult;

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.QueryMap;

/**
 * 会议相关接口
 */
public interface MeetingApi {

    /**
     * 按姓名搜索可邀请的人员（keyword）
     */
    @GET("api/sys/user/searchPersonList")
    Observable<RequestResult<List<PersonVo>>> searchPersonList(@QueryMap Map<String, Object> params);

    /**
     * 用户与律师之间的咨询剩余时长（imUserName, userId）
     */
    @GET("api/im/consult/duration")
    Observable<RequestResult<ConsultVo>> getConsultDuration(@QueryMap Map<String, Object> params);
}

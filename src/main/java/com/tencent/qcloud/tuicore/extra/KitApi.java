/*
 * Retrofit service declaring three GET endpoints, each emitting a RequestResult that wraps a
 * Boolean. Two endpoints take query parameters from a map, and one places the lawyer id in the URL
 * path.
 */
package com.tencent.qcloud.tuicore.extra;

import com.lib.network.RequestResult;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

public interface KitApi {

    @GET("api/latApiUser/equity/org/member/detail/person/consult")
    Observable<RequestResult<Boolean>> getConsultStatus(@QueryMap Map<String, Object> map);

    @GET("api/sys/advisory/seat/isSeatsByImUserNameOrUserId")
    Observable<RequestResult<Boolean>> isConsultTeamMember(@QueryMap Map<String, Object> map);

    @GET("api/latApiUser/equity/org/member/detail/person/consult/lawyer/{lawyerId}")
    Observable<RequestResult<Boolean>> getOnlineConsultStatus(@Path("lawyerId") String lawyerId);

}

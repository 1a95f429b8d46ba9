/*
 * Declares Retrofit endpoints that each return one Int value wrapped in RequestResult and
 * delivered as an RxJava 2 Observable. Retrofit generates the implementation, and each
 * subscription sends its own request.
 */
package unnamed

import com.lib.network.RequestResult

import io.reactivex.Observable

import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.QueryMap

@JvmSuppressWildcards
interface LtMyRevampApi {

    @GET("api/latApiAi/ai/chat/session/unreadCount")
    fun getUnreadCount(@Query("sceneType")sceneType: String): Observable<RequestResult<Int>>

    @GET("api/sys/notice/myCollectCount")
    fun getMyCollectCount(@QueryMap map: Map<String, Any>): Observable<RequestResult<Int>>

    @GET("api/latApiUser/user/new/member/purchase/enabled")
    fun getMemberPurchaseEnabled(): Observable<RequestResult<Int>>

    @GET("api/latApiCustomService/se/v2/demand/statistics/myDemandCount")
    fun getMyDemandCount(@QueryMap map: Map<String, Any>): Observable<RequestResult<Int>>
}

package com.rennolix.xun.network.api;

import com.lib.network.RequestResult;
import com.lib.provider.vo.UserVo;
import com.lib.vo.PageVo;
import com.rennolix.xun.network.vo.ChatHistoryVo;
import com.rennolix.xun.network.vo.DutyLawyerVo;
import com.rennolix.xun.network.vo.GroupChatInfoVo;
import com.rennolix.xun.network.vo.MessageTypeVo;
import com.rennolix.xun.network.vo.SearchGroupInfoVo;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * 聊天接口
 */
public interface ChatApi {

    /**
     * 获取用户信息
     */
    @GET("api/latApiUser/user/im/{imUserName}")
    Observable<RequestResult<UserVo>> getUserInfoByImUserName(@Path("imUserName") String imUserName);


    /**
     * 获取键盘的常见问题
     *
     * @param imUserName im用户名
     */
    @GET("api/im/auto/msg/{imUserName}")
    Observable<RequestResult<List<String>>> getChatHint(@Path("imUserName") String imUserName);

    /**
     * 获取所有未读会话消息
     *
     * @param type 类型
     */
    @GET("api/sys/advisory/seat/login/lawyer/{type}")
    Observable<RequestResult<List<MessageTypeVo>>> getUnReadMsg(@Path("type") int type);

    /**
     * 群聊历史记录
     */
    @GET("api/im/group/message/page")
    Observable<RequestResult<PageVo<ChatHistoryVo>>> getGroupChatHistoryList(@QueryMap Map<String, Object> queryMap);

    /**
     * 获取群详情
     *
     * @param groupId 群id
     */
    @GET("api/im/group/findGroupSettingDetails/{groupId}")
    Observable<RequestResult<GroupChatInfoVo>> getGroupSettingDetails(@Path("groupId") String groupId);

    /**
     * 获取群成员列表
     */
    @GET("api/im/group/user/findGroupMemberList")
    Observable<RequestResult<PageVo<SearchGroupInfoVo>>> getGroupMemberList(@QueryMap Map<String, Object> queryMap);


    /**群聊
     * 更新群信息
     * @param map 参数
     */
    @PUT("api/im/group/edit")
    Observable<RequestResult<Object>> updateChatGroupInfo(@Body Map<String, Object> map);

    /**群聊
     * 更新群成员信息
     * @param map 参数
     */
    @PUT("api/im/group/edit/user")
    Observable<RequestResult<Object>> updateChatGroupUser(@Body Map<String, Object> map);

    /**群聊
     * 设置群角色
     * @param map 参数
     */
    @POST("api/im/group/set/group/role")
    Observable<RequestResult<Object>> setGroupRole(@Body Map<String, Object> map);

    /**群聊
     * 修改群主
     * @param map 参数
     */
    @POST("api/im/group/change/group/owner")
    Observable<RequestResult<Object>> changeGroupOwner(@Body Map<String, Object> map);



    /**
     * 投诉建议
     * @param map 参数
     */
    @POST("api/latApiUser/user/complaint/add")
    Observable<RequestResult<Object>> addComplaint(@Body Map<String, Object> map);

    /**
     * 发送回复
     * @param map 参数
     */
    @POST("api/im/sendorreply")
    Observable<RequestResult<Object>> sendReply(@Body Map<String, Object> map);
    /**
     * 发送优惠券
     * @param queryMap 参数
     */
    @POST("api/im/send/coupon")
    Observable<RequestResult<Object>> sendCoupon(@QueryMap Map<String, Object> queryMap);
    /**
     * 发送律师名片
     * @param bodyMap 参数
     */
    @POST("api/im/send/lawyer/card")
    Observable<RequestResult<Object>> sendLawyerCard(@Body Map<String, Object> bodyMap);

    /**
     * 发送在线咨询
     */
    @POST("api/im/online/consultation")
    Observable<RequestResult<Object>> sendCustomConsult();

    /** 值班律师接口*/


    /**
     * 是否在有效期
     */
    @GET("api/dutyLawyer/isEffectiveDate")
    Observable<RequestResult<Boolean>> isEffectiveDate();

    /**
     * 获取值班律师
     */
    @GET("api/dutyLawyer/lawyer")
    Observable<RequestResult<DutyLawyerVo>> getDutyLawyer(@Query("params") String params);

    /**
     * 退出聊天群
     * @param groupId 群id
     * @param map 参数
     */
    @POST("api/im/group/leave/group/{groupId}")
    Observable<RequestResult<Object>> leaveChatGroup(@Path("groupId") String groupId, @Body Map<String, Object> map);

    /**
     * 取消等待值班律师
     */
    @GET("api/dutyLawyer/cancel/waiting")
    Observable<RequestResult<Object>> cancelWaiting();
}

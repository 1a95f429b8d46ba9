/*
 * Sends the chat and group-chat requests through the shared request layer, one public method per
 * ChatApi endpoint. Each method builds an anonymous AbstractRequestFunc with three parts. Its
 * inner RequestListener relays success or failure to the caller's listener. Its getObservable
 * turns the method's arguments into a parameter map or direct arguments for one ChatApi call. Its
 * getRequestInterfaceClass returns ChatApi.class. The method then sets the progress and lifecycle
 * flags and hands the func to the RequestServer singleton. The only state shared across methods is
 * the context inherited from BasePresenter.
 */
package com.rennolix.xun.network.presenter;

import android.content.Context;

import com.blankj.utilcode.util.StringUtils;
import com.lib.listener.RequestListener;
import com.lib.network.AbstractRequestFunc;
import com.lib.network.RequestResult;
import com.lib.network.RequestServer;
import com.lib.presenter.BasePresenter;
import com.lib.provider.vo.UserVo;
import com.lib.vo.PageVo;
import com.rennolix.xun.network.api.ChatApi;
import com.rennolix.xun.network.vo.ChatHistoryVo;
import com.rennolix.xun.network.vo.DutyLawyerVo;
import com.rennolix.xun.network.vo.GroupChatInfoVo;
import com.rennolix.xun.network.vo.MessageTypeVo;
import com.rennolix.xun.network.vo.SearchGroupInfoVo;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 聊天相关api
 */
public class ChatPresenter extends BasePresenter {
    /**
     * The Context goes to BasePresenter and is read back through the inherited context field,
     * which every request func below receives as its first constructor argument.
     */
    public ChatPresenter(Context context) {
        super(context);
    }

    /**
     * 发送律师名片
     */
    public void sendLawyerCard(String imUserName, String lawyerId, RequestListener<Object> listener) {
        // The inner RequestListener forwards both outcomes to the caller unchanged. It calls
        // listener with no null check, so the caller must pass a non-null listener.
        AbstractRequestFunc<ChatApi> requestFunc = new AbstractRequestFunc<ChatApi>(context, new RequestListener<Object>() {
            @Override
            public void onRequestSuccess(RequestResult<Object> result) {
                listener.onRequestSuccess(result);
            }

            @Override
            public void onRequestFailure(String errMessage, Throwable e) {
                listener.onRequestFailure(errMessage, e);
            }
        }) {
            @Override
            public Observable getObservable(ChatApi requestService) {
                // The map is filled from the enclosing method's effectively final arguments when
                // getObservable runs. Null arguments are stored as null values, since HashMap
                // accepts them, and there is no blank check here.
                Map<String, Object> map = new HashMap<>(4);
                map.put("imUserName", imUserName);
                map.put("lawyerId", lawyerId);
                return requestService.sendLawyerCard(map);
            }

            @Override
            public Class<ChatApi> getRequestInterfaceClass() {
                return ChatApi.class;
            }
        };
        // Every method in this class switches lifecycle binding off before submitting. This one
        // makes no setShowProgress call, so progress display keeps whatever AbstractRequestFunc
        // uses by default.
        requestFunc.setBindRxLifecycle(false);
        // The fully configured func is handed to the RequestServer singleton to run. The result
        // reaches the caller only through the listener wrapper above.
        RequestServer.getInstance().request(requestFunc);
    }

    /**
     * 发送优惠券
     */
    public void sendCoupon(String imUserName, String couponId, RequestListener<Object> listener) {
        // Same shape as sendLawyerCard; only the couponId field and the sendCoupon endpoint
        // differ. The listener again must be non-null, because both callbacks call it directly.
        AbstractRequestFunc<ChatApi> requestFunc = new AbstractRequestFunc<ChatApi>(context, new RequestListener<Object>() {
            @Override
            public void onRequestSuccess(RequestResult<Object> result) {
                listener.onRequestSuccess(result);
            }

            @Override
            public void onRequestFailure(String errMessage, Throwable e) {
                listener.onRequestFailure(errMessage, e);
            }
        }) {
            @Override
            public Observable getObservable(ChatApi requestService) {
                Map<String, Object> map = new HashMap<>(4);
                map.put("imUserName", imUserName);
                map.put("couponId", couponId);
                return requestService.sendCoupon(map);
            }

            @Override
            public Class<ChatApi> getRequestInterfaceClass() {
                return ChatApi.class;
            }
        };
        // As with the lawyer card, no setShowProgress call is made, so the default progress
        // behaviour applies.
        requestFunc.setBindRxLifecycle(false);
        RequestServer.getInstance().request(requestFunc);
    }

    /**
     * 发送回复，seatType 为空
     */
    public void sendReply(String imUserName, String businessCode, String type, String sig, String msg,
                                      RequestListener<Object> listener) {
        // Delegates with an empty seatType, which the isTrimEmpty check in the full overload
        // skips. The request therefore carries no seatType key at all rather than an empty value.
        sendReply(imUserName, businessCode, type, sig, msg, "", listener);
    }

    /**
     * 发送回复，空白参数不提交
     */
    public void sendReply  (String imUserName, String businessCode, String type, String sig, String msg, String seatType,
                                      RequestListener<Object> listener) {
        // Unlike the methods above, both relay callbacks check listener for null. Callers may pass
        // null to fire the reply without observing the outcome.
        AbstractRequestFunc<ChatApi> requestFunc = new AbstractRequestFunc<ChatApi>(context, new RequestListener<Object>() {
            @Override
            public void onRequestSuccess(RequestResult<Object> result) {
                if(listener != null) {
                    listener.onRequestSuccess(result);
                }
            }

            @Override
            public void onRequestFailure(String errMessage, Throwable e) {
                if(listener != null) {
                    listener.onRequestFailure(errMessage, e);
                }
            }
        }) {
            @Override
            public Observable getObservable(ChatApi requestService) {
                Map<String, Object> map = new HashMap<>(4);
                // StringUtils.isTrimEmpty is true for null or for text that is empty after
                // trimming, so such a value leaves its key out of the map. For example,
                // sendReply("u1", null, "1", "", "hi", " ", l) submits only imUserName, type and
                // msg.
                if(!StringUtils.isTrimEmpty(imUserName)){
                    map.put("imUserName", imUserName);
                }
                if(!StringUtils.isTrimEmpty(businessCode)){
                    map.put("businessCode", businessCode);
                }
                if(!StringUtils.isTrimEmpty(type)){
                    map.put("type", type);
                }
                if(!StringUtils.isTrimEmpty(sig)){
                    map.put("sig", sig);
                }
                if(!StringUtils.isTrimEmpty(msg)){
                    map.put("msg", msg);
                }
                // seatType follows the same rule as the other five fields, which is what lets the
                // shorter overload omit it by passing a blank string.
                if(!StringUtils.isTrimEmpty(seatType)){
                    map.put("seatType", seatType);
                }
                return requestService.sendReply(map);
            }

            @Override
            public Class<ChatApi> getRequestInterfaceClass() {
                return ChatApi.class;
            }
        };
        // Replies are submitted with the progress indicator switched off as well as lifecycle
        // binding.
        requestFunc.setShowProgress(false);
        requestFunc.setBindRxLifecycle(false);
        RequestServer.getInstance().request(requestFunc);
    }

    /**
     * 查询是否在有效日期内
     */
    public void isEffectiveDate(RequestListener<Boolean> listener) {
        // The listener is typed with Boolean, so a successful result carries the server's yes or
        // no for the current date. The request sends no parameters.
        AbstractRequestFunc<ChatApi> requestFunc = new AbstractRequestFunc<ChatApi>(context, new RequestListener<Boolean>() {
            @Override
            public void onRequestSuccess(RequestResult<Boolean> result) {
                listener.onRequestSuccess(result);
            }

            @Override
            public void onRequestFailure(String errMessage, Throwable e) {
                listener.onRequestFailure(errMessage, e);
            }
        }) {
            @Override
            public Observable getObservable(ChatApi requestService) {
                // The endpoint takes no arguments, so no map is built here.
                return requestService.isEffectiveDate();
            }

            @Override
            public Class<ChatApi> getRequestInterfaceClass() {
                return ChatApi.class;
            }
        };
        requestFunc.setBindRxLifecycle(false);
        RequestServer.getInstance().request(requestFunc);
    }

    /**
     * 取消等待
     */
    public void cancelWaiting(RequestListener<Object> listener) {
        // A parameterless request like isEffectiveDate, but with progress display switched off
        // further down. The caller's listener must be non-null.
        AbstractRequestFunc<ChatApi> requestFunc = new AbstractRequestFunc<ChatApi>(context, new RequestListener<Object>() {
            @Override
            public void onRequestSuccess(RequestResult<Object> result) {
                listener.onRequestSuccess(result);
            }

            @Override
            public void onRequestFailure(String errMessage, Throwable e) {
                listener.onRequestFailure(errMessage, e);
            }
        }) {
            @Override
            public Observable getObservable(ChatApi requestService) {
                return requestService.cancelWaiting();
            }

            @Override
            public Class<ChatApi> getRequestInterfaceClass() {
                return ChatApi.class;
            }
        };
        requestFunc.setShowProgress(false);
        requestFunc.setBindRxLifecycle(false);
        RequestServer.getInstance().request(requestFunc);
    }

    /**
     * 获取值班律师
     */
    public void getDutyLawyer(String businessCode, RequestListener<DutyLawyerVo> listener) {
        // businessCode is passed straight to getDutyLawyer as its own argument rather than inside
        // a map. The success result is typed as DutyLawyerVo.
        AbstractRequestFunc<ChatApi> requestFunc = new AbstractRequestFunc<ChatApi>(context, new RequestListener<DutyLawyerVo>() {
            @Override
            public void onRequestSuccess(RequestResult<DutyLawyerVo> result) {
                listener.onRequestSuccess(result);
            }

            @Override
            public void onRequestFailure(String errMessage, Throwable e) {
                listener.onRequestFailure(errMessage, e);
            }
        }) {
            @Override
            public Observable getObservable(ChatApi requestService) {
                return requestService.getDutyLawyer(businessCode);
            }

            @Override
            public Class<ChatApi> getRequestInterfaceClass() {
                return ChatApi.class;
            }
        };
        requestFunc.setShowProgress(false);
        requestFunc.setBindRxLifecycle(false);
        RequestServer.getInstance().request(requestFunc);
    }

    /**
     * 发送自定义咨询
     */
    public void sendCustomConsult(RequestListener<Object> listener) {
        // Another parameterless call. Apart from the sendCustomConsult endpoint it matches
        // cancelWaiting, including the disabled progress indicator and the required non-null
        // listener.
        AbstractRequestFunc<ChatApi> requestFunc = new AbstractRequestFunc<ChatApi>(context, new RequestListener<Object>() {
            @Override
            public void onRequestSuccess(RequestResult<Object> result) {
                listener.onRequestSuccess(result);
            }

            @Override
            public void onRequestFailure(String errMessage, Throwable e) {
                listener.onRequestFailure(errMessage, e);
            }
        }) {
            @Override
            public Observable getObservable(ChatApi requestService) {
                return requestService.sendCustomConsult();
            }

            @Override
            public Class<ChatApi> getRequestInterfaceClass() {
                return ChatApi.class;
            }
        };
        requestFunc.setShowProgress(false);
        requestFunc.setBindRxLifecycle(false);
        RequestServer.getInstance().request(requestFunc);
    }

    /**
     * 获取未读消息
     */
    public void getUnReadMsg(int roomType, RequestListener<List<MessageTypeVo>> listener) {
        // A successful result holds a list of MessageTypeVo. roomType is a primitive int passed
        // directly to the endpoint, so it can never be null and gets no blank check.
        AbstractRequestFunc<ChatApi> requestFunc = new AbstractRequestFunc<ChatApi>(context, new RequestListener<List<MessageTypeVo>>() {
            @Override
            public void onRequestSuccess(RequestResult<List<MessageTypeVo>> result) {
                listener.onRequestSuccess(result);
            }

            @Override
            public void onRequestFailure(String errMessage, Throwable e) {
                listener.onRequestFailure(errMessage, e);
            }
        }) {
            @Override
            public Observable getObservable(ChatApi requestService) {
                return requestService.getUnReadMsg(roomType);
            }

            @Override
            public Class<ChatApi> getRequestInterfaceClass() {
                return ChatApi.class;
            }
        };
        requestFunc.setShowProgress(false);
        requestFunc.setBindRxLifecycle(false);
        RequestServer.getInstance().request(requestFunc);
    }

    /**
     * 群聊 根据imUserName获取信息
     */
    public void getUserInfoByImUserName(boolean isShowProgress, String imUserName, RequestListener<UserVo> listener) {
        // From here to the end, each group-chat method takes isShowProgress from the caller and
        // null-checks the listener in both callbacks. A null listener therefore silently discards
        // the result instead of throwing.
        AbstractRequestFunc<ChatApi> requestFunc = new AbstractRequestFunc<ChatApi>(context, new RequestListener<UserVo>() {
            @Override
            public void onRequestSuccess(RequestResult<UserVo> result) {
                if(listener != null){
                    listener.onRequestSuccess(result);
                }
            }

            @Override
            public void onRequestFailure(String errMessage, Throwable e) {
                if(listener != null){
                    listener.onRequestFailure(errMessage, e);
                }
            }
        }) {
            @Override
            public Observable getObservable(ChatApi requestService) {
                return requestService.getUserInfoByImUserName(imUserName);
            }

            @Override
            public Class<ChatApi> getRequestInterfaceClass() {
                return ChatApi.class;
            }
        };
        // isShowProgress is applied unchanged, so the same request can run with or without the
        // indicator depending on the caller.
        requestFunc.setShowProgress(isShowProgress);
        requestFunc.setBindRxLifecycle(false);
        RequestServer.getInstance().request(requestFunc);
    }


    /**
     * 群聊 获取群聊详细信息
     */
    public void getGroupSettingDetails(boolean isShowProgress, String groupId, RequestListener<GroupChatInfoVo> listener) {
        // groupId goes to getGroupSettingDetails as a direct argument, and the success result is
        // typed as GroupChatInfoVo.
        AbstractRequestFunc<ChatApi> requestFunc = new AbstractRequestFunc<ChatApi>(context, new RequestListener<GroupChatInfoVo>() {
            @Override
            public void onRequestSuccess(RequestResult<GroupChatInfoVo> result) {
                if(listener != null){
                    listener.onRequestSuccess(result);
                }
            }

            @Override
            public void onRequestFailure(String errMessage, Throwable e) {
                if(listener != null){
                    listener.onRequestFailure(errMessage, e);
                }
            }
        }) {
            @Override
            public Observable getObservable(ChatApi requestService) {
                return requestService.getGroupSettingDetails(groupId);
            }

            @Override
            public Class<ChatApi> getRequestInterfaceClass() {
                return ChatApi.class;
            }
        };
        requestFunc.setShowProgress(isShowProgress);
        requestFunc.setBindRxLifecycle(false);
        RequestServer.getInstance().request(requestFunc);
    }

    /**
     * 群聊 群组 修改群名称
     */
    public void updateChatGroupInfo(boolean isShowProgress, String groupId, String groupName, RequestListener<Object> listener) {
        AbstractRequestFunc<ChatApi> requestFunc = new AbstractRequestFunc<ChatApi>(context, new RequestListener<Object>() {
            @Override
            public void onRequestSuccess(RequestResult<Object> result) {
                if(listener != null){
                    listener.onRequestSuccess(result);
                }
            }

            @Override
            public void onRequestFailure(String errMessage, Throwable e) {
                if(listener != null){
                    listener.onRequestFailure(errMessage, e);
                }
            }
        }) {
            @Override
            public Observable getObservable(ChatApi requestService) {
                // Both groupId and groupName are put unconditionally, unlike in sendReply. A null
                // or blank name is submitted exactly as given.
                Map<String, Object> map = new HashMap<>(4);
                map.put("groupId", groupId);
                map.put("groupName", groupName);
                return requestService.updateChatGroupInfo(map);
            }

            @Override
            public Class<ChatApi> getRequestInterfaceClass() {
                return ChatApi.class;
            }
        };
        requestFunc.setShowProgress(isShowProgress);
        requestFunc.setBindRxLifecycle(false);
        RequestServer.getInstance().request(requestFunc);
    }

    /**
     * 群聊 设置用户在群中昵称
     */
    public void updateChatGroupUser(boolean isShowProgress, String groupId, String userMarkName, RequestListener<Object> listener) {
        AbstractRequestFunc<ChatApi> requestFunc = new AbstractRequestFunc<ChatApi>(context, new RequestListener<Object>() {
            @Override
            public void onRequestSuccess(RequestResult<Object> result) {
                if(listener != null){
                    listener.onRequestSuccess(result);
                }
            }

            @Override
            public void onRequestFailure(String errMessage, Throwable e) {
                if(listener != null){
                    listener.onRequestFailure(errMessage, e);
                }
            }
        }) {
            @Override
            public Observable getObservable(ChatApi requestService) {
                // Same two-field shape as updateChatGroupInfo, with userMarkName in place of
                // groupName, posted to updateChatGroupUser. Neither value is checked before it is
                // sent.
                Map<String, Object> map = new HashMap<>(4);
                map.put("groupId", groupId);
                map.put("userMarkName", userMarkName);
                return requestService.updateChatGroupUser(map);
            }

            @Override
            public Class<ChatApi> getRequestInterfaceClass() {
                return ChatApi.class;
            }
        };
        requestFunc.setShowProgress(isShowProgress);
        requestFunc.setBindRxLifecycle(false);
        RequestServer.getInstance().request(requestFunc);
    }


    /**
     * 群聊 退群
     */
    public void leaveChatGroup(boolean isShowProgress, String groupId, RequestListener<Object> listener) {
        AbstractRequestFunc<ChatApi> requestFunc = new AbstractRequestFunc<ChatApi>(context, new RequestListener<Object>() {
            @Override
            public void onRequestSuccess(RequestResult<Object> result) {
                if(listener != null){
                    listener.onRequestSuccess(result);
                }
            }

            @Override
            public void onRequestFailure(String errMessage, Throwable e) {
                if(listener != null){
                    listener.onRequestFailure(errMessage, e);
                }
            }
        }) {
            @Override
            public Observable getObservable(ChatApi requestService) {
                // The map stays empty. groupId is the only data and travels as the separate first
                // argument to leaveChatGroup, with the empty map passed as the second.
                Map<String, Object> map = new HashMap<>(4);
                return requestService.leaveChatGroup(groupId, map);
            }

            @Override
            public Class<ChatApi> getRequestInterfaceClass() {
                return ChatApi.class;
            }
        };
        requestFunc.setShowProgress(isShowProgress);
        requestFunc.setBindRxLifecycle(false);
        RequestServer.getInstance().request(requestFunc);
    }

    /**
     * 群聊 获取群聊成员
     */
    public void getGroupMemberList(boolean isShowProgress, String groupId, RequestListener<PageVo<SearchGroupInfoVo>> listener) {
        AbstractRequestFunc<ChatApi> requestFunc = new AbstractRequestFunc<ChatApi>(context, new RequestListener<PageVo<SearchGroupInfoVo>>() {
            @Override
            public void onRequestSuccess(RequestResult<PageVo<SearchGroupInfoVo>> result) {
                if(listener != null){
                    listener.onRequestSuccess(result);
                }
            }

            @Override
            public void onRequestFailure(String errMessage, Throwable e) {
                if(listener != null){
                    listener.onRequestFailure(errMessage, e);
                }
            }
        }) {
            @Override
            public Observable getObservable(ChatApi requestService) {
                // Requests a single page: page 1 with limit 999. One call returns at most 999
                // members, and no further pages are fetched here. The result arrives as a PageVo
                // of SearchGroupInfoVo.
                Map<String, Object> map = new HashMap<>(4);
                map.put("groupId", groupId);
                map.put("page", 1);
                map.put("limit", 999);
                return requestService.getGroupMemberList(map);
            }

            @Override
            public Class<ChatApi> getRequestInterfaceClass() {
                return ChatApi.class;
            }
        };
        requestFunc.setShowProgress(isShowProgress);
        requestFunc.setBindRxLifecycle(false);
        RequestServer.getInstance().request(requestFunc);
    }

    /**
     * 群聊 更换群主
     */
    public void changeGroupOwner(boolean isShowProgress, String groupId, SearchGroupInfoVo searchGroupInfoVo, RequestListener<Object> listener) {
        AbstractRequestFunc<ChatApi> requestFunc = new AbstractRequestFunc<ChatApi>(context, new RequestListener<Object>() {
            @Override
            public void onRequestSuccess(RequestResult<Object> result) {
                if(listener != null){
                    listener.onRequestSuccess(result);
                }
            }

            @Override
            public void onRequestFailure(String errMessage, Throwable e) {
                if(listener != null){
                    listener.onRequestFailure(errMessage, e);
                }
            }
        }) {
            @Override
            public Observable getObservable(ChatApi requestService) {
                // The new owner is described by values read from searchGroupInfoVo inside
                // getObservable. The object and its getWebType() result must both be non-null, or
                // building the request throws a NullPointerException.
                Map<String, Object> map = new HashMap<>(4);
                map.put("groupId", groupId);
                map.put("orgId", searchGroupInfoVo.getOrgId());
                map.put("userId", searchGroupInfoVo.getId());
                // Only the web type's code is sent. Four entries in a map created with capacity 4
                // exceed its threshold of 3 (4 times 0.75), so HashMap resizes on this fourth put;
                // the contents are unaffected.
                map.put("webType", searchGroupInfoVo.getWebType().getCode());
                return requestService.changeGroupOwner(map);
            }

            @Override
            public Class<ChatApi> getRequestInterfaceClass() {
                return ChatApi.class;
            }
        };
        requestFunc.setShowProgress(isShowProgress);
        requestFunc.setBindRxLifecycle(false);
        RequestServer.getInstance().request(requestFunc);
    }

    /**
     * 群聊 设置群成员角色
     */
    public void setGroupRole(boolean isShowProgress, String groupId
            , String groupUserType, List<Map<String, Object>> dtos, RequestListener<Object> listener) {
        // Applies one groupUserType to the members described in dtos. The caller builds each
        // member entry as a map, since the presenter forwards the list without inspecting it.
        AbstractRequestFunc<ChatApi> requestFunc = new AbstractRequestFunc<ChatApi>(context, new RequestListener<Object>() {
            @Override
            public void onRequestSuccess(RequestResult<Object> result) {
                if(listener != null){
                    listener.onRequestSuccess(result);
                }
            }

            @Override
            public void onRequestFailure(String errMessage, Throwable e) {
                if(listener != null){
                    listener.onRequestFailure(errMessage, e);
                }
            }
        }) {
            @Override
            public Observable getObservable(ChatApi requestService) {
                Map<String, Object> map = new HashMap<>(4);
                map.put("groupId", groupId);
                map.put("groupUserType", groupUserType);
                // map.put stores the caller's list by reference, not a copy. The nested list of
                // per-member maps sits next to the two scalar fields in a single parameter map.
                map.put("dtos", dtos);
                return requestService.setGroupRole(map);
            }

            @Override
            public Class<ChatApi> getRequestInterfaceClass() {
                return ChatApi.class;
            }
        };
        requestFunc.setShowProgress(isShowProgress);
        requestFunc.setBindRxLifecycle(false);
        RequestServer.getInstance().request(requestFunc);
    }

    /**
     * 群聊 查询群历史消息
     * @param msgType  消息类型，为空不提交
     * @param messageStartTime 消息开始时间
     * @param messageEndTime 消息结束时间
     */
    public void getGroupChatHistoryList(boolean isShowProgress, String groupId, int page, int limit, String keyword, String msgType,
                                        String messageStartTime, String messageEndTime, RequestListener<PageVo<ChatHistoryVo>> listener) {
        // page and limit come from the caller, unlike getGroupMemberList, so successive calls can
        // page through the history.
        AbstractRequestFunc<ChatApi> requestFunc = new AbstractRequestFunc<ChatApi>(context, new RequestListener<PageVo<ChatHistoryVo>>() {
            @Override
            public void onRequestSuccess(RequestResult<PageVo<ChatHistoryVo>> result) {
                if(listener != null){
                    listener.onRequestSuccess(result);
                }
            }

            @Override
            public void onRequestFailure(String errMessage, Throwable e) {
                if(listener != null){
                    listener.onRequestFailure(errMessage, e);
                }
            }
        }) {
            @Override
            public Observable getObservable(ChatApi requestService) {
                Map<String, Object> map = new HashMap<>(4);
                map.put("groupId", groupId);
                map.put("page", page);
                map.put("limit", limit);
                // keyword is always put, even when null or blank, while the three filters below
                // are added only when they contain non-whitespace text. For example, msgType " "
                // with a non-blank messageStartTime and null messageEndTime yields groupId, page,
                // limit, keyword and messageStartTime.
                map.put("keyword", keyword);
                if(!StringUtils.isTrimEmpty(msgType)){
                    map.put("msgType", msgType);
                }
                if(!StringUtils.isTrimEmpty(messageStartTime)) {
                    map.put("messageStartTime", messageStartTime);
                }
                // The start and end times are checked independently, so either bound can be sent
                // without the other.
                if(!StringUtils.isTrimEmpty(messageEndTime)) {
                    map.put("messageEndTime", messageEndTime);
                }
                return requestService.getGroupChatHistoryList(map);
            }

            @Override
            public Class<ChatApi> getRequestInterfaceClass() {
                return ChatApi.class;
            }
        };
        requestFunc.setShowProgress(isShowProgress);
        requestFunc.setBindRxLifecycle(false);
        // Submitted like every other request here, with the caller-chosen progress setting and
        // lifecycle binding off.
        RequestServer.getInstance().request(requestFunc);
    }
}

/*
 * Gives the app one shared entry point to the Tencent IM SDK: logging in and out, asking for the
 * unread total, and opening the chat and conversation screens. The single instance is built
 * lazily, and its constructor adds the SDK listeners once. Every chat entry point fills a ChatInfo
 * and passes it to one private starter, which puts it in the intent extra "chatInfo". The
 * duty-lawyer flow and the coupon flow call the server through ChatPresenter first and open the
 * chat only after success. Any failure just shows the server message as a toast.
 */
package com.rennolix.xun;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.blankj.utilcode.util.ToastUtils;
import com.lib.base.util.JsonParseUtil;
import com.lib.listener.RequestListener;
import com.lib.network.RequestResult;
import com.lib.provider.vo.EventBusVo;
import com.lib.provider.vo.LawyerVo;
import com.rennolix.xun.chat.ChatActivity;
import com.rennolix.xun.helper.ConversationActivity;
import com.rennolix.xun.network.presenter.ChatPresenter;
import com.rennolix.xun.network.vo.DutyLawyerVo;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMConversationListener;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMSDKListener;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuicore.extra.vo.DiscountCoupon;
import com.tencent.qcloud.tuicore.interfaces.TUICallback;
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;

import org.greenrobot.eventbus.EventBus;

/**
 * The app's door to the IM chat: log in and out, the unread count, and the chat and conversation
 * screens. IM events are passed on through EventBus: "接收新的腾讯消息" when the unread count
 * changes, "您的帐号已在其它终端登录" when the account logs in on another device.
 */
public class ChatManager {

    // ChatInfo type: 1 单聊, 2 群聊
    private static final int TYPE_C2C = 1;
    /**
     * Written into ChatInfo.setType; startChatActivity uses TYPE_C2C and startGroupChatActivity
     * uses TYPE_GROUP.
     */
    private static final int TYPE_GROUP = 2;

    /**
     * Private, so the holder below runs this once. The two listeners are added to the SDK a single
     * time and stay for the life of the process.
     */
    private ChatManager() {
        V2TIMManager.getInstance().addIMSDKListener(new V2TIMSDKListener() {
            @Override
            public void onKickedOffline() {
                EventBus.getDefault().post(new EventBusVo<>("您的帐号已在其它终端登录"));
            }
        });
        V2TIMManager.getConversationManager().addConversationListener(new V2TIMConversationListener() {
            @Override
            public void onTotalUnreadMessageCountChanged(long totalUnreadCount) {
                EventBus.getDefault().post(new EventBusVo<>("接收新的腾讯消息", totalUnreadCount));
            }
        });
    }

    /**
     * The holder class loads on the first call, so the SDK listeners are added only when a caller
     * first needs the manager, not when ChatManager itself loads.
     */
    public static ChatManager getInstance() {
        return ChatManagerHolder.INSTANCE;
    }

    private static class ChatManagerHolder {
        private static final ChatManager INSTANCE = new ChatManager();
    }

    /**
     * 登录 IM
     *
     * @param callback may be null
     */
    public void login(Context context, String imUserName, String userSig, TUICallback callback) {
        // The result of the SDK login goes to the TUICallback without change. With a null callback
        // the login still runs, but nobody hears whether it worked.
        V2TIMManager.getInstance().login(imUserName, userSig, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                if (callback != null) {
                    callback.onSuccess();
                }
            }

            @Override
            public void onError(int code, String desc) {
                if (callback != null) {
                    callback.onError(code, desc);
                }
            }
        });
    }

    /**
     * 退出 IM
     */
    public void logout() {
        // Passing null means nothing is told when the logout finishes or fails.
        V2TIMManager.getInstance().logout(null);
    }

    /**
     * 所有会话的未读消息总数
     */
    public void getTotalUnreadMessageCount(V2TIMValueCallback<Long> callback) {
        // The answer arrives later through the callback, not as a return value. Later changes come
        // through the EventBus event that the constructor posts.
        V2TIMManager.getConversationManager().getTotalUnreadMessageCount(callback);
    }

    /**
     * 打开单聊
     *
     * @param imUserName 对方的 im 用户名
     */
    public void startChatActivity(Context context, String imUserName) {
        // A null lawyerId marks a plain one-to-one chat that is not tied to a lawyer.
        startChatActivity(context, imUserName, null);
    }

    /**
     * 打开与律师的单聊
     *
     * @param imUserName 律师的 im 用户名
     * @param lawyerId   律师 id
     */
    public void startChatActivity(Context context, String imUserName, String lawyerId) {
        // Every one-to-one chat goes through here, so the ChatInfo always has type 1 and the other
        // side's IM user name as its id.
        ChatInfo chatInfo = new ChatInfo();
        chatInfo.setType(TYPE_C2C);
        chatInfo.setId(imUserName);
        chatInfo.setLawyerId(lawyerId);
        startChat(context, chatInfo);
    }

    /**
     * 从首页 (网页) 打开单聊
     */
    public void startChatFromHomeActivity(Context context, String imUserName) {
        // Opens the same one-to-one screen as startChatActivity(context, imUserName), with no
        // lawyer id.
        startChatActivity(context, imUserName);
    }

    /**
     * 打开群聊
     *
     * @param groupId 群 id
     */
    public void startGroupChatActivity(Context context, String groupId) {
        ChatInfo chatInfo = new ChatInfo();
        chatInfo.setType(TYPE_GROUP);
        chatInfo.setId(groupId);
        startChat(context, chatInfo);
    }

    /**
     * The single place where a ChatInfo turns into the ChatActivity intent. ChatActivity reads it
     * from the extra "chatInfo".
     */
    private void startChat(Context context, ChatInfo chatInfo) {
        Intent intent = new Intent(context, ChatActivity.class);
        intent.putExtra("chatInfo", chatInfo);
        // The context may be an application or web view context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * 打开会话列表
     *
     * @param title 标题
     */
    public void startConversationActivity(Context context, String title) {
        Intent intent = new Intent(context, ConversationActivity.class);
        intent.putExtra("title", title);
        // Needed for the same reason as in startChat: the context passed in may not be an
        // Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * 未加入会员时与律师沟通：打开与该律师的单聊
     *
     * @param type     JoinSecurityPlanDialog 的类型
     * @param lawyerVo 律师，为空时不处理
     */
    public void startExchangeMember(Context context, int type, LawyerVo lawyerVo) {
        // A null lawyer ends the call quietly, with no toast and no screen. The type argument is
        // not used here.
        if (lawyerVo == null) {
            return;
        }
        startChatActivity(context, lawyerVo.getImUsername(), lawyerVo.getLawyerId());
    }

    /**
     * 咨询值班律师：取值班律师，发起在线咨询后打开与其的单聊
     */
    public void chatToDutyLawyer(Activity activity) {
        // Two requests run in a chain: first the duty lawyer is fetched, then the consult is sent.
        // The chat opens only when both succeed. If the first returns no data, a toast shows and
        // the consult is never sent.
        ChatPresenter chatPresenter = new ChatPresenter(activity);
        chatPresenter.getDutyLawyer("chat", new RequestListener<DutyLawyerVo>() {
            @Override
            public void onRequestSuccess(RequestResult<DutyLawyerVo> result) {
                DutyLawyerVo dutyLawyerVo = result.getData();
                if (dutyLawyerVo == null) {
                    ToastUtils.showShort("未获取到值班律师信息");
                    return;
                }
                //在线咨询
                chatPresenter.sendCustomConsult(new RequestListener<Object>() {
                    @Override
                    public void onRequestSuccess(RequestResult<Object> result) {
                        // The duty lawyer captured from the first response is used here, so the
                        // chat opens with the lawyer that was fetched before the consult.
                        startChatActivity(activity, dutyLawyerVo.getImUsername());
                    }

                    @Override
                    public void onRequestFailure(String msg, Throwable e) {
                        ToastUtils.showShort(msg);
                    }
                });
            }

            @Override
            public void onRequestFailure(String msg, Throwable e) {
                ToastUtils.showShort(msg);
            }
        });
    }

    /**
     * 给对方发送优惠券，然后打开与其的单聊
     *
     * @param imUserName 对方的 im 用户名
     * @param coupon     优惠券 JSON (DiscountCoupon)
     */
    public void sendCoupon(Context context, String imUserName, String coupon) {
        // Only the id of the parsed coupon goes to the server. The chat opens only when the server
        // accepts the coupon.
        DiscountCoupon discountCoupon = JsonParseUtil.jsonStrToObject(coupon, DiscountCoupon.class);
        new ChatPresenter(context).sendCoupon(imUserName, discountCoupon.getId(), new RequestListener<Object>() {
            @Override
            public void onRequestSuccess(RequestResult<Object> result) {
                startChatActivity(context, imUserName);
            }

            @Override
            public void onRequestFailure(String msg, Throwable e) {
                ToastUtils.showShort(msg);
            }
        });
    }
}

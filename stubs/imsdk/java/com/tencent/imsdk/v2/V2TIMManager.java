/* Stand-in for the Tencent IM SDK (not served; the IM service is not here): entry point. There is no
   profile service, so user lookups answer onError "not available". Log in keeps the user locally: any
   non-blank user id and sig are accepted, as no service is here to check the sig; the conversation
   listeners are then told the user's unread total. Sending a message needs a logged-in user and a
   receiver, a text message a non-blank text: a one-to-one message is kept in the sender's and the receiver's conversations (unread for the
   receiver), a group message in the sender's and in those of the users who keep that group's conversation.
   Being one local device with no service, it never reports a kick-off to the SDK listeners. Callbacks run
   on the calling thread. */
package com.tencent.imsdk.v2;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class V2TIMManager {

    /** Error code used by the stand-ins when the IM service would be needed. */
    static final int ERR_NOT_AVAILABLE = -1;
    /** The SDK's code for missing or invalid parameters. */
    static final int ERR_INVALID_PARAMETERS = 6017;
    /** The SDK's code for a call that needs a logged-in user. */
    static final int ERR_NOT_LOGGED_IN = 6014;

    private static final V2TIMManager INSTANCE = new V2TIMManager();
    private static final V2TIMConversationManager CONVERSATION_MANAGER = new V2TIMConversationManager();
    private static final V2TIMMessageManager MESSAGE_MANAGER = new V2TIMMessageManager();

    private final List<V2TIMSDKListener> sdkListeners = new CopyOnWriteArrayList<>();
    private volatile String loginUser;

    private V2TIMManager() {
    }

    public static V2TIMManager getInstance() {
        return INSTANCE;
    }

    public static V2TIMConversationManager getConversationManager() {
        return CONVERSATION_MANAGER;
    }

    public static V2TIMMessageManager getMessageManager() {
        return MESSAGE_MANAGER;
    }

    public void getUsersInfo(List<String> userIDList, V2TIMValueCallback<List<V2TIMUserFullInfo>> callback) {
        if (callback != null) {
            callback.onError(ERR_NOT_AVAILABLE, "not available");
        }
    }

    public void login(String userID, String userSig, V2TIMCallback callback) {
        if (userID == null || userID.trim().isEmpty() || userSig == null || userSig.trim().isEmpty()) {
            if (callback != null) {
                callback.onError(ERR_INVALID_PARAMETERS, "userID or userSig is empty");
            }
            return;
        }
        loginUser = userID;
        if (callback != null) {
            callback.onSuccess();
        }
        CONVERSATION_MANAGER.notifyTotal(userID);
    }

    public void sendC2CTextMessage(String text, String userID, V2TIMValueCallback<V2TIMMessage> callback) {
        if (text == null || text.trim().isEmpty()) {
            if (callback != null) {
                callback.onError(ERR_INVALID_PARAMETERS, "text is empty");
            }
            return;
        }
        sendC2C(loginUser, new V2TIMTextElem(text), null, userID, callback);
    }

    /** Stand-in plumbing for the stand-in backend: the IM service's own send (its REST API's sendmsg), a text from
        one user to another, whoever is logged in here. */
    public static void sendC2CTextAs(String sender, String userID, String text) {
        INSTANCE.sendC2C(sender, new V2TIMTextElem(text), null, userID, null);
    }

    /** Keeps a text or custom message of the sender in both sides' conversations (unread for the receiver). */
    void sendC2C(String sender, V2TIMTextElem textElem, V2TIMCustomElem customElem, String userID,
                 V2TIMValueCallback<V2TIMMessage> callback) {
        if (!canSend(sender, userID, callback)) {
            return;
        }
        long now = System.currentTimeMillis() / 1000;
        V2TIMMessage own = new V2TIMMessage(sender, true, now, customElem, textElem);
        CONVERSATION_MANAGER.deliver(sender, V2TIMConversationManager.c2cID(userID), own, false);
        if (!userID.equals(sender)) {
            CONVERSATION_MANAGER.deliver(userID, V2TIMConversationManager.c2cID(sender),
                    new V2TIMMessage(sender, false, now, customElem, textElem), true);
        }
        if (callback != null) {
            callback.onSuccess(own);
        }
    }

    public void sendGroupTextMessage(String text, String groupID, int priority, V2TIMValueCallback<V2TIMMessage> callback) {
        String sender = loginUser;
        if (text == null || text.trim().isEmpty()) {
            if (callback != null) {
                callback.onError(ERR_INVALID_PARAMETERS, "text is empty");
            }
            return;
        }
        if (!canSend(sender, groupID, callback)) {
            return;
        }
        long now = System.currentTimeMillis() / 1000;
        String conversationID = V2TIMConversationManager.groupID(groupID);
        for (String member : CONVERSATION_MANAGER.ownersOf(conversationID)) {
            if (!member.equals(sender)) {
                CONVERSATION_MANAGER.deliver(member, conversationID,
                        new V2TIMMessage(sender, false, now, null, new V2TIMTextElem(text)), true);
            }
        }
        V2TIMMessage own = new V2TIMMessage(sender, true, now, null, new V2TIMTextElem(text));
        CONVERSATION_MANAGER.deliver(sender, conversationID, own, false);
        if (callback != null) {
            callback.onSuccess(own);
        }
    }

    private static boolean canSend(String sender, String target, V2TIMValueCallback<V2TIMMessage> callback) {
        String error = null;
        int code = ERR_INVALID_PARAMETERS;
        if (sender == null) {
            code = ERR_NOT_LOGGED_IN;
            error = "not logged in";
        } else if (target == null || target.trim().isEmpty()) {
            error = "receiver is empty";
        }
        if (error != null && callback != null) {
            callback.onError(code, error);
        }
        return error == null;
    }

    public void logout(V2TIMCallback callback) {
        loginUser = null;
        if (callback != null) {
            callback.onSuccess();
        }
    }

    /** The logged-in user id, or null. */
    public String getLoginUser() {
        return loginUser;
    }

    public void addIMSDKListener(V2TIMSDKListener listener) {
        if (listener != null && !sdkListeners.contains(listener)) {
            sdkListeners.add(listener);
        }
    }
}

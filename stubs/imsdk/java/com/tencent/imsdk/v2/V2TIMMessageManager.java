/* Stand-in for the Tencent IM SDK (not served; the IM service is not here): the logged-in user's message
   history (newest first, at most count, older than lastMsg when given), marking a conversation read, and
   creating and sending a custom message to a user (as V2TIMManager sends a text), on the conversations
   V2TIMConversationManager keeps. Callbacks run on the calling thread. */
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.List;

public class V2TIMMessageManager {

    V2TIMMessageManager() {
    }

    public void getC2CHistoryMessageList(String userID, int count, V2TIMMessage lastMsg,
                                         V2TIMValueCallback<List<V2TIMMessage>> callback) {
        history(V2TIMConversationManager.c2cID(userID), count, lastMsg, callback);
    }

    public void getGroupHistoryMessageList(String groupID, int count, V2TIMMessage lastMsg,
                                           V2TIMValueCallback<List<V2TIMMessage>> callback) {
        history(V2TIMConversationManager.groupID(groupID), count, lastMsg, callback);
    }

    public void markC2CMessageAsRead(String userID, V2TIMCallback callback) {
        markRead(V2TIMConversationManager.c2cID(userID), callback);
    }

    public void markGroupMessageAsRead(String groupID, V2TIMCallback callback) {
        markRead(V2TIMConversationManager.groupID(groupID), callback);
    }

    public V2TIMMessage createCustomMessage(byte[] data, String description, byte[] extension) {
        return new V2TIMMessage(null, true, 0, new V2TIMCustomElem(data, description, extension), null);
    }

    /** Sends a created custom message to the user (receiver); group sends of custom messages are not kept. */
    public void sendMessage(V2TIMMessage message, String receiver, String groupID, int priority, boolean onlineUserOnly,
                            Object offlinePushInfo, V2TIMValueCallback<V2TIMMessage> callback) {
        if (message == null || message.getCustomElem() == null || groupID != null) {
            if (callback != null) {
                callback.onError(V2TIMManager.ERR_INVALID_PARAMETERS, "only custom messages to a user are sent here");
            }
            return;
        }
        V2TIMManager.getInstance().sendC2C(V2TIMManager.getInstance().getLoginUser(), null, message.getCustomElem(), receiver, callback);
    }

    private void history(String conversationID, int count, V2TIMMessage lastMsg,
                         V2TIMValueCallback<List<V2TIMMessage>> callback) {
        String user = V2TIMManager.getInstance().getLoginUser();
        if (user == null) {
            callback.onError(V2TIMManager.ERR_NOT_LOGGED_IN, "not logged in");
            return;
        }
        List<V2TIMMessage> all = V2TIMManager.getConversationManager().messages(user, conversationID);
        int start = lastMsg == null ? 0 : all.indexOf(lastMsg) + 1;
        List<V2TIMMessage> page = new ArrayList<>();
        for (int i = start; i < all.size() && page.size() < count; i++) {
            page.add(all.get(i));
        }
        callback.onSuccess(page);
    }

    private void markRead(String conversationID, V2TIMCallback callback) {
        String user = V2TIMManager.getInstance().getLoginUser();
        if (user == null) {
            if (callback != null) {
                callback.onError(V2TIMManager.ERR_NOT_LOGGED_IN, "not logged in");
            }
            return;
        }
        V2TIMManager.getConversationManager().markRead(user, conversationID);
        if (callback != null) {
            callback.onSuccess();
        }
    }
}

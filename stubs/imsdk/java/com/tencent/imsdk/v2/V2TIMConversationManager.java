/* Stand-in for the Tencent IM SDK (not served; the IM service is not here): keeps conversations and their
   pinned state in memory. Conversation ids are "c2c_<userID>" or "group_<groupID>". No message arrives, so
   unread counts stay as kept and the conversation listeners are never told of a change. Callbacks run on
   the calling thread. */
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class V2TIMConversationManager {

    private static final String C2C_PREFIX = "c2c_";
    private static final String GROUP_PREFIX = "group_";

    private final Map<String, V2TIMConversation> conversations = new LinkedHashMap<>();
    private final List<V2TIMConversationListener> listeners = new CopyOnWriteArrayList<>();

    V2TIMConversationManager() {
    }

    public void getConversation(String conversationID, V2TIMValueCallback<V2TIMConversation> callback) {
        V2TIMConversation conversation = find(conversationID);
        if (callback == null) {
            return;
        }
        if (conversation == null) {
            callback.onError(V2TIMManager.ERR_NOT_AVAILABLE, "invalid conversation id: " + conversationID);
        } else {
            callback.onSuccess(conversation);
        }
    }

    public void pinConversation(String conversationID, boolean isPinned, V2TIMCallback callback) {
        V2TIMConversation conversation = find(conversationID);
        if (conversation == null) {
            if (callback != null) {
                callback.onError(V2TIMManager.ERR_NOT_AVAILABLE, "invalid conversation id: " + conversationID);
            }
            return;
        }
        conversation.pinned = isPinned;
        if (callback != null) {
            callback.onSuccess();
        }
    }

    public void addConversationListener(V2TIMConversationListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void getTotalUnreadMessageCount(V2TIMValueCallback<Long> callback) {
        long total = 0;
        synchronized (conversations) {
            for (V2TIMConversation conversation : conversations.values()) {
                total += conversation.unreadCount;
            }
        }
        if (callback != null) {
            callback.onSuccess(total);
        }
    }

    /** Stand-in plumbing for the conversation list stand-in: the conversations kept here, pinned first. */
    public List<V2TIMConversation> getLocalConversationList() {
        List<V2TIMConversation> pinned = new ArrayList<>();
        List<V2TIMConversation> others = new ArrayList<>();
        synchronized (conversations) {
            for (V2TIMConversation conversation : conversations.values()) {
                (conversation.pinned ? pinned : others).add(conversation);
            }
        }
        pinned.addAll(others);
        return pinned;
    }

    /** Returns the kept conversation for a well-formed id, creating it on first use; null otherwise. */
    private V2TIMConversation find(String conversationID) {
        if (conversationID == null) {
            return null;
        }
        int type;
        String targetID;
        if (conversationID.startsWith(C2C_PREFIX)) {
            type = V2TIMConversation.V2TIM_C2C;
            targetID = conversationID.substring(C2C_PREFIX.length());
        } else if (conversationID.startsWith(GROUP_PREFIX)) {
            type = V2TIMConversation.V2TIM_GROUP;
            targetID = conversationID.substring(GROUP_PREFIX.length());
        } else {
            return null;
        }
        if (targetID.isEmpty()) {
            return null;
        }
        synchronized (conversations) {
            V2TIMConversation conversation = conversations.get(conversationID);
            if (conversation == null) {
                conversation = new V2TIMConversation(conversationID, type, targetID);
                conversations.put(conversationID, conversation);
            }
            return conversation;
        }
    }
}

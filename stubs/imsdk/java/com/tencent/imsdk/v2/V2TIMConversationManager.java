/* Stand-in for the Tencent IM SDK (not served; the IM service is not here): keeps each IM user's conversations,
   their messages and pinned state in memory, as the service would for every user of this process. Conversation
   ids are "c2c_<userID>" or "group_<groupID>"; calls act on the logged-in user's conversations (not logged in:
   onError). A message sent to a user is kept in both sides' conversations and counts as unread for the
   receiver until the receiver marks the conversation read; the conversation listeners are told the logged-in
   user's new total when it changes and after a login. Callbacks run on the calling thread. */
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class V2TIMConversationManager {

    private static final String C2C_PREFIX = "c2c_";
    private static final String GROUP_PREFIX = "group_";

    /** IM user id -> that user's conversations by id. */
    private final Map<String, Map<String, V2TIMConversation>> conversations = new HashMap<>();
    private final List<V2TIMConversationListener> listeners = new CopyOnWriteArrayList<>();
    private long order;

    V2TIMConversationManager() {
    }

    public void getConversation(String conversationID, V2TIMValueCallback<V2TIMConversation> callback) {
        V2TIMConversation conversation = find(V2TIMManager.getInstance().getLoginUser(), conversationID, true);
        if (callback == null) {
            return;
        }
        if (conversation == null) {
            callback.onError(V2TIMManager.ERR_NOT_AVAILABLE, "invalid conversation id or not logged in: " + conversationID);
        } else {
            callback.onSuccess(conversation);
        }
    }

    public void pinConversation(String conversationID, boolean isPinned, V2TIMCallback callback) {
        V2TIMConversation conversation = find(V2TIMManager.getInstance().getLoginUser(), conversationID, true);
        if (conversation == null) {
            if (callback != null) {
                callback.onError(V2TIMManager.ERR_NOT_AVAILABLE, "invalid conversation id or not logged in: " + conversationID);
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

    public void removeConversationListener(V2TIMConversationListener listener) {
        listeners.remove(listener);
    }

    public void getTotalUnreadMessageCount(V2TIMValueCallback<Long> callback) {
        String user = V2TIMManager.getInstance().getLoginUser();
        if (callback == null) {
            return;
        }
        if (user == null) {
            callback.onError(V2TIMManager.ERR_NOT_LOGGED_IN, "not logged in");
        } else {
            callback.onSuccess(total(user));
        }
    }

    /** Stand-in plumbing for the conversation list stand-in: the logged-in user's conversations, pinned first,
        then the latest first. */
    public List<V2TIMConversation> getLocalConversationList() {
        List<V2TIMConversation> list = new ArrayList<>();
        String user = V2TIMManager.getInstance().getLoginUser();
        synchronized (conversations) {
            Map<String, V2TIMConversation> own = user == null ? null : conversations.get(user);
            if (own != null) {
                list.addAll(own.values());
            }
        }
        list.sort(Comparator.comparing((V2TIMConversation c) -> !c.pinned).thenComparing(c -> -c.lastOrder));
        return list;
    }

    // ---- used by V2TIMManager and V2TIMMessageManager ----

    /** Keeps the message in the owner's conversation (created on first use), counting it unread if asked. */
    void deliver(String owner, String conversationID, V2TIMMessage message, boolean unread) {
        V2TIMConversation conversation = find(owner, conversationID, true);
        synchronized (conversations) {
            conversation.messages.add(message);
            conversation.lastOrder = ++order;
            if (unread) {
                conversation.unreadCount++;
            }
        }
        if (unread && owner.equals(V2TIMManager.getInstance().getLoginUser())) {
            notifyTotal(owner);
        }
    }

    /** The owners that keep a conversation of this id. */
    List<String> ownersOf(String conversationID) {
        List<String> owners = new ArrayList<>();
        synchronized (conversations) {
            for (Map.Entry<String, Map<String, V2TIMConversation>> e : conversations.entrySet()) {
                if (e.getValue().containsKey(conversationID)) {
                    owners.add(e.getKey());
                }
            }
        }
        return owners;
    }

    /** The owner's messages of the conversation, newest first (none if it does not exist). */
    List<V2TIMMessage> messages(String owner, String conversationID) {
        List<V2TIMMessage> list = new ArrayList<>();
        V2TIMConversation conversation = find(owner, conversationID, false);
        if (conversation != null) {
            synchronized (conversations) {
                list.addAll(conversation.messages);
            }
        }
        java.util.Collections.reverse(list);
        return list;
    }

    void markRead(String owner, String conversationID) {
        V2TIMConversation conversation = find(owner, conversationID, false);
        if (conversation == null || conversation.unreadCount == 0) {
            return;
        }
        synchronized (conversations) {
            conversation.unreadCount = 0;
        }
        notifyTotal(owner);
    }

    void notifyTotal(String owner) {
        long total = total(owner);
        for (V2TIMConversationListener listener : listeners) {
            listener.onTotalUnreadMessageCountChanged(total);
        }
    }

    private long total(String owner) {
        long total = 0;
        synchronized (conversations) {
            Map<String, V2TIMConversation> own = conversations.get(owner);
            Collection<V2TIMConversation> all = own == null ? java.util.Collections.emptyList() : own.values();
            for (V2TIMConversation conversation : all) {
                total += conversation.unreadCount;
            }
        }
        return total;
    }

    /** The owner's conversation for a well-formed id, created on first use if asked; null otherwise. */
    private V2TIMConversation find(String owner, String conversationID, boolean create) {
        if (owner == null || conversationID == null) {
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
            Map<String, V2TIMConversation> own = conversations.get(owner);
            if (own == null) {
                if (!create) {
                    return null;
                }
                own = new LinkedHashMap<>();
                conversations.put(owner, own);
            }
            V2TIMConversation conversation = own.get(conversationID);
            if (conversation == null && create) {
                conversation = new V2TIMConversation(conversationID, type, targetID);
                own.put(conversationID, conversation);
            }
            return conversation;
        }
    }

    static String c2cID(String userID) {
        return C2C_PREFIX + userID;
    }

    static String groupID(String groupID) {
        return GROUP_PREFIX + groupID;
    }
}

/* Stand-in for the Tencent IM SDK (not served; the IM service is not here): a conversation of one user, kept
   locally by V2TIMConversationManager with its messages (oldest first). */
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.List;

public class V2TIMConversation {

    public static final int V2TIM_C2C = 1;
    public static final int V2TIM_GROUP = 2;

    private final String conversationID;
    private final int type;
    private final String targetID;
    boolean pinned;
    int unreadCount;
    /** The conversation's messages, oldest first. */
    final List<V2TIMMessage> messages = new ArrayList<>();
    /** Order of the last change, for the list (latest first). */
    long lastOrder;

    V2TIMConversation(String conversationID, int type, String targetID) {
        this.conversationID = conversationID;
        this.type = type;
        this.targetID = targetID;
    }

    public String getConversationID() {
        return conversationID;
    }

    public int getType() {
        return type;
    }

    public String getUserID() {
        return type == V2TIM_C2C ? targetID : null;
    }

    public String getGroupID() {
        return type == V2TIM_GROUP ? targetID : null;
    }

    /** No profile service is here, so the shown name is the user or group id. */
    public String getShowName() {
        return targetID;
    }

    public int getUnreadCount() {
        return unreadCount;
    }

    public boolean isPinned() {
        return pinned;
    }
}

/* Stand-in for the Tencent IM SDK (not served; the IM service is not here): changes of the conversations.
   The stand-in reports the unread total (see V2TIMConversationManager). */
package com.tencent.imsdk.v2;

public abstract class V2TIMConversationListener {

    /** The total unread count of all conversations changed, e.g. a message arrived. */
    public void onTotalUnreadMessageCountChanged(long totalUnreadCount) {
    }
}

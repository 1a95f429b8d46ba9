/* Stand-in for the Hyphenate/Easemob IM SDK (not served; the IM service is not here): the chat manager. No
   messages arrive here, so there are no local conversations to load. */
package com.hyphenate.chat;

public class EMChatManager {

    EMChatManager() {
    }

    public void loadAllConversations() {
    }
}

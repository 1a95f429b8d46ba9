/* Stand-in for the Hyphenate/Easemob IM SDK (not served; the IM service is not here): login answers onError
   "service not available", so no user is ever logged in and logout has no session to end. Callbacks run on
   the calling thread. */
package com.hyphenate.chat;

import com.hyphenate.EMCallBack;

public class EMClient {

    private static final EMClient INSTANCE = new EMClient();

    private final EMChatManager chatManager = new EMChatManager();

    private EMClient() {
    }

    public static EMClient getInstance() {
        return INSTANCE;
    }

    public void login(String username, String password, EMCallBack callback) {
        if (callback != null) {
            callback.onError(-1, "service not available");
        }
    }

    public void logout(boolean unbindToken) {
    }

    public EMChatManager chatManager() {
        return chatManager;
    }
}

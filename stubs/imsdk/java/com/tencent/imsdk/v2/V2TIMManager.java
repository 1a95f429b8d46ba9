/* Stand-in for the Tencent IM SDK (not served; the IM service is not here): entry point. There is no
   profile service, so user lookups answer onError "not available". Callbacks run on the calling thread. */
package com.tencent.imsdk.v2;

import java.util.List;

public class V2TIMManager {

    /** Error code used by the stand-ins when the IM service would be needed. */
    static final int ERR_NOT_AVAILABLE = -1;

    private static final V2TIMManager INSTANCE = new V2TIMManager();
    private static final V2TIMConversationManager CONVERSATION_MANAGER = new V2TIMConversationManager();

    private V2TIMManager() {
    }

    public static V2TIMManager getInstance() {
        return INSTANCE;
    }

    public static V2TIMConversationManager getConversationManager() {
        return CONVERSATION_MANAGER;
    }

    public void getUsersInfo(List<String> userIDList, V2TIMValueCallback<List<V2TIMUserFullInfo>> callback) {
        if (callback != null) {
            callback.onError(ERR_NOT_AVAILABLE, "not available");
        }
    }
}

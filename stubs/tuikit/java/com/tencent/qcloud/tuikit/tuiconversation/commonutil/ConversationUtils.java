/* Stand-in for TUIKit TUIConversation (not served): turns an IM conversation into a ConversationInfo. */
package com.tencent.qcloud.tuikit.tuiconversation.commonutil;

import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;

public class ConversationUtils {

    private ConversationUtils() {
    }

    public static ConversationInfo convertV2TIMConversation(V2TIMConversation conversation) {
        if (conversation == null) {
            return null;
        }
        boolean group = conversation.getType() == V2TIMConversation.V2TIM_GROUP;
        String id = group ? conversation.getGroupID() : conversation.getUserID();
        // Keeps only id, group and title, unlike the kit's fuller conversion.
        return new ConversationInfo(id, group, conversation.getShowName());
    }
}

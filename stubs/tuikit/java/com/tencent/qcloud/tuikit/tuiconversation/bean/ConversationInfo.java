/* Stand-in for TUIKit TUIConversation (not served): a conversation row, keyed by the user or group id. */
package com.tencent.qcloud.tuikit.tuiconversation.bean;

public class ConversationInfo {

    private final String id;
    private final boolean group;
    private final String title;

    public ConversationInfo(String id, boolean group, String title) {
        this.id = id;
        this.group = group;
        this.title = title;
    }

    public String getId() {
        return id;
    }

    public boolean isGroup() {
        return group;
    }

    public String getTitle() {
        return title;
    }
}

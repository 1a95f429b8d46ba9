/* Stand-in for TUIKit TUIChat (not served; the IM service is not here): the chat page of a group. */
package com.tencent.qcloud.tuikit.tuichat.classicui.page;

import com.tencent.qcloud.tuikit.tuichat.bean.GroupChatInfo;

public class TUIGroupChatFragment extends TUIBaseChatFragment {

    private GroupChatInfo chatInfo;

    public void setChatInfo(GroupChatInfo chatInfo) {
        this.chatInfo = chatInfo;
    }

    @Override
    public GroupChatInfo getChatInfo() {
        return chatInfo;
    }
}

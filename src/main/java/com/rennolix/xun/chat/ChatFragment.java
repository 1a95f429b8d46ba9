package com.rennolix.xun.chat;

import com.tencent.qcloud.tuikit.tuichat.bean.C2CChatInfo;
import com.tencent.qcloud.tuikit.tuichat.classicui.page.TUIBaseChatFragment;

/**
 * 单聊页面，显示 TUIKit 的聊天界面
 */
public class ChatFragment extends TUIBaseChatFragment {

    private C2CChatInfo chatInfo;

    public void setChatInfo(C2CChatInfo chatInfo) {
        this.chatInfo = chatInfo;
    }

    @Override
    public C2CChatInfo getChatInfo() {
        return chatInfo;
    }
}

package com.rennolix.xun.chat;

import android.os.Bundle;
import android.view.View;

import com.lib.provider.vo.EventBusVo;
import com.tencent.qcloud.tuicore.extra.vo.Problem;
import com.tencent.qcloud.tuikit.tuichat.bean.C2CChatInfo;
import com.tencent.qcloud.tuikit.tuichat.classicui.page.TUIBaseChatFragment;
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageBuilder;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 单聊页面，显示 TUIKit 的聊天界面
 * A question tapped on the chat's common-problems card ("发送答案") is sent into the chat as typed text is,
 * by the chat in front only (as ChatFragment2, while resumed).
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

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void watchEvent(EventBusVo<Object> eventBusVo) {
        if ("发送答案".equals(eventBusVo.getTag()) && isResumed()) {
            chatView.sendMessage(ChatMessageBuilder.buildTextMessage(((Problem.PageBean.ListBean) eventBusVo.getContent()).getTitle()), false);
        }
    }
}

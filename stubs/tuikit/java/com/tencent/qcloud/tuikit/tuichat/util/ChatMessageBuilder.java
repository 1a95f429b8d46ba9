/* Stand-in for TUIKit TUIChat (not served): builds the message a chat page sends, here a text message (getExtra
   is its text), as the input row hands one to ChatView.sendMessage. */
package com.tencent.qcloud.tuikit.tuichat.util;

import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;

public class ChatMessageBuilder {

    public static TUIMessageBean buildTextMessage(String message) {
        TUIMessageBean msg = new TUIMessageBean() {
            @Override
            public void onProcessMessage(V2TIMMessage v2TIMMessage) {
            }
        };
        msg.setExtra(message);
        return msg;
    }
}

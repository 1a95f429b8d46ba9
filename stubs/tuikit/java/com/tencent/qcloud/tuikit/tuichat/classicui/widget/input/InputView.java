/* Stand-in for TUIKit TUIChat (not served): the chat's input row, a text box and "发送". A tap hands the typed
   text (not blank) as a text message bean (getExtra is the text) to the message handler and empties the box; the
   ChatView sets a handler that sends it to the chat, a page may set its own. */
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.input;

import android.content.Context;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;

public class InputView extends LinearLayout {

    public interface MessageHandler {
        void sendMessage(TUIMessageBean msg);
    }

    private final EditText input;
    private MessageHandler messageHandler;

    public InputView(Context context) {
        super(context);
        input = new EditText(context);
        addView(input, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        Button send = new Button(context);
        send.setText("发送");
        send.setOnClickListener(v -> send());
        addView(send, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void setMessageHandler(MessageHandler messageHandler) {
        this.messageHandler = messageHandler;
    }

    private void send() {
        String text = input.getText().toString();
        if (text.trim().isEmpty() || messageHandler == null) {
            return;
        }
        TUIMessageBean msg = new TUIMessageBean() {
            @Override
            public void onProcessMessage(V2TIMMessage v2TIMMessage) {
            }
        };
        msg.setExtra(text);
        input.setText("");
        messageHandler.sendMessage(msg);
    }
}

/* Stand-in for TUIKit TUIChat (not served; the IM service is not here): the chat area of one chat. setChatInfo
   lists the chat's messages that the IM stand-in keeps (oldest first, own ones on the right, scrolled to the
   latest) and marks the chat read; a text message is a row of its text, a custom message is drawn by the project's
   CustomMessageHolder from a CustomMessageBean (the pair the kit's message factory registers for custom
   messages). The input row below (getInputLayout) sends its text as a message of the chat ("发送", sendMessage),
   which is then listed, unless a page hands it elsewhere (setMessageHandler). While the view is attached, a change of the unread
   total (a message came in) lists the chat anew. */
package com.tencent.qcloud.tuikit.tuichat.classicui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.imsdk.v2.V2TIMConversationListener;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomMessageBean;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.input.InputView;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder.CustomMessageHolder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ChatView extends LinearLayout {

    private static final int HISTORY_COUNT = 100;

    private ChatInfo chatInfo;
    private final List<V2TIMMessage> messages = new ArrayList<>();
    private final RecyclerView messageList;
    private final InputView inputView;
    private final V2TIMConversationListener incoming = new V2TIMConversationListener() {
        @Override
        public void onTotalUnreadMessageCountChanged(long totalUnreadCount) {
            // told on the thread that delivered the message
            post(() -> setChatInfo(chatInfo));
        }
    };

    private final RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        @Override
        public int getItemViewType(int position) {
            return messages.get(position).getElemType();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            if (viewType == V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM) {
                LinearLayout itemView = new LinearLayout(parent.getContext());
                itemView.setLayoutParams(new RecyclerView.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                return new CustomMessageHolder(itemView);
            }
            TextView textView = new TextView(parent.getContext());
            int padding = (int) (8 * parent.getResources().getDisplayMetrics().density);
            textView.setPadding(padding, padding, padding, padding);
            textView.setLayoutParams(new RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new RowHolder(textView);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
            V2TIMMessage message = messages.get(position);
            if (viewHolder instanceof CustomMessageHolder) {
                CustomMessageBean bean = new CustomMessageBean();
                bean.setV2TIMMessage(message);
                ((CustomMessageHolder) viewHolder).layoutVariableViews(bean, position);
                return;
            }
            RowHolder holder = (RowHolder) viewHolder;
            holder.textView.setGravity(message.isSelf() ? Gravity.END : Gravity.START);
            holder.textView.setText(message.getTextElem() != null ? message.getTextElem().getText()
                    : message.getCustomElem() != null ? message.getCustomElem().getDescription() : null);
        }

        @Override
        public int getItemCount() {
            return messages.size();
        }
    };

    public ChatView(Context context) {
        this(context, null);
    }

    public ChatView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ChatView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        messageList = new RecyclerView(context);
        messageList.setLayoutManager(new LinearLayoutManager(context));
        messageList.setAdapter(adapter);
        addView(messageList, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        inputView = new InputView(context);
        inputView.setMessageHandler(msg -> sendMessage(msg, false));
        addView(inputView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public InputView getInputLayout() {
        return inputView;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        V2TIMManager.getConversationManager().addConversationListener(incoming);
    }

    @Override
    protected void onDetachedFromWindow() {
        V2TIMManager.getConversationManager().removeConversationListener(incoming);
        super.onDetachedFromWindow();
    }

    public void setChatInfo(ChatInfo chatInfo) {
        this.chatInfo = chatInfo;
        messages.clear();
        adapter.notifyDataSetChanged();
        if (chatInfo == null || chatInfo.getId() == null) {
            return;
        }
        V2TIMValueCallback<List<V2TIMMessage>> history = new V2TIMValueCallback<List<V2TIMMessage>>() {
            @Override
            public void onSuccess(List<V2TIMMessage> newestFirst) {
                List<V2TIMMessage> list = new ArrayList<>(newestFirst);
                Collections.reverse(list);
                messages.addAll(list);
                adapter.notifyDataSetChanged();
                // the latest message shows at the bottom
                messageList.scrollToPosition(Math.max(0, messages.size() - 1));
            }

            @Override
            public void onError(int code, String desc) {
            }
        };
        if (chatInfo.getType() == ChatInfo.TYPE_GROUP) {
            // Only the latest 100 messages are fetched, and only once. TUIKit loads older pages as
            // the list is scrolled up.
            V2TIMManager.getMessageManager().getGroupHistoryMessageList(chatInfo.getId(), HISTORY_COUNT, null, history);
            V2TIMManager.getMessageManager().markGroupMessageAsRead(chatInfo.getId(), null);
        } else {
            V2TIMManager.getMessageManager().getC2CHistoryMessageList(chatInfo.getId(), HISTORY_COUNT, null, history);
            V2TIMManager.getMessageManager().markC2CMessageAsRead(chatInfo.getId(), null);
        }
    }

    public ChatInfo getChatInfo() {
        return chatInfo;
    }

    /** Sends the text message (getExtra is its text) to the chat. */
    public void sendMessage(TUIMessageBean msg, boolean retry) {
        // The retry flag is ignored in this stub, and only the getExtra text is sent. In TUIKit
        // the flag marks a resend of a message that failed.
        String text = msg.getExtra();
        if (chatInfo == null) {
            return;
        }
        V2TIMValueCallback<V2TIMMessage> sent = new V2TIMValueCallback<V2TIMMessage>() {
            @Override
            public void onSuccess(V2TIMMessage message) {
                messages.add(message);
                adapter.notifyItemInserted(messages.size() - 1);
                messageList.scrollToPosition(messages.size() - 1);
            }

            // A failed send is dropped without any trace here, whereas TUIKit keeps the message in
            // the list and marks it as failed.
            @Override
            public void onError(int code, String desc) {
            }
        };
        if (chatInfo.getType() == ChatInfo.TYPE_GROUP) {
            V2TIMManager.getInstance().sendGroupTextMessage(text, chatInfo.getId(), 0, sent);
        } else {
            V2TIMManager.getInstance().sendC2CTextMessage(text, chatInfo.getId(), sent);
        }
    }

    private static class RowHolder extends RecyclerView.ViewHolder {
        final TextView textView;

        RowHolder(TextView textView) {
            super(textView);
            this.textView = textView;
        }
    }
}

/* Stand-in for TUIKit TUIChat (not served; the IM service is not here): a chat page showing a ChatView of the
   chat the subclass gives with getChatInfo. showChatView is the project's flag, kept for the screens that set
   and read it. */
package com.tencent.qcloud.tuikit.tuichat.classicui.page;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.ChatView;

public class TUIBaseChatFragment extends Fragment {

    public static boolean showChatView;

    protected ChatView chatView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        chatView = new ChatView(inflater.getContext());
        chatView.setChatInfo(getChatInfo());
        return chatView;
    }

    /** The chat this page shows; the one-to-one and group pages give theirs. */
    public ChatInfo getChatInfo() {
        return null;
    }
}

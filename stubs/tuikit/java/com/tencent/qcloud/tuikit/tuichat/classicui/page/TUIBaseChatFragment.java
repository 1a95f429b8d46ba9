/* Stand-in for TUIKit TUIChat (not served; the IM service is not here): a chat page showing a ChatView.
   showChatView is the project's flag, kept for the screens that set and read it. */
package com.tencent.qcloud.tuikit.tuichat.classicui.page;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.tencent.qcloud.tuikit.tuichat.classicui.widget.ChatView;

public class TUIBaseChatFragment extends Fragment {

    public static boolean showChatView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return new ChatView(inflater.getContext());
    }
}

/* Stand-in for TUIKit TUIConversation (not served; the IM service is not here): the conversation list. It
   lists the conversations the IM stand-in keeps (pinned first), refreshed on every resume; tapping a row
   reports it to the event listener. */
package com.tencent.qcloud.tuikit.tuiconversation.classicui.page;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;
import com.tencent.qcloud.tuikit.tuiconversation.commonutil.ConversationUtils;

import java.util.ArrayList;
import java.util.List;

public class TUIConversationFragment extends Fragment {

    public interface IEventListener {
        void clickConversation(ConversationInfo conversationInfo);
    }

    private IEventListener eventListener;
    private final List<ConversationInfo> rows = new ArrayList<>();
    private final RecyclerView.Adapter<RowHolder> adapter = new RecyclerView.Adapter<RowHolder>() {
        @Override
        public RowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            TextView textView = new TextView(parent.getContext());
            int padding = (int) (16 * parent.getResources().getDisplayMetrics().density);
            textView.setPadding(padding, padding, padding, padding);
            textView.setLayoutParams(new RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new RowHolder(textView);
        }

        @Override
        public void onBindViewHolder(RowHolder holder, int position) {
            final ConversationInfo info = rows.get(position);
            // Each row shows only the title. The kit's list row also shows the avatar, last
            // message, time and unread count.
            holder.titleView.setText(info.getTitle());
            holder.titleView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (eventListener != null) {
                        eventListener.clickConversation(info);
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return rows.size();
        }
    };

    public void setEventListener(IEventListener eventListener) {
        this.eventListener = eventListener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView recyclerView = new RecyclerView(inflater.getContext());
        recyclerView.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        recyclerView.setAdapter(adapter);
        return recyclerView;
    }

    @Override
    public void onResume() {
        super.onResume();
        rows.clear();
        for (V2TIMConversation conversation : V2TIMManager.getConversationManager().getLocalConversationList()) {
            rows.add(ConversationUtils.convertV2TIMConversation(conversation));
        }
        adapter.notifyDataSetChanged();
    }

    private static class RowHolder extends RecyclerView.ViewHolder {
        final TextView titleView;

        RowHolder(TextView titleView) {
            super(titleView);
            this.titleView = titleView;
        }
    }
}

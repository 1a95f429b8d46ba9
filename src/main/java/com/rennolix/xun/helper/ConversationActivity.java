/*
 * Hosts the chat kit's conversation list and opens ChatActivity for each tapped conversation. The
 * tapped entry becomes a ChatInfo holding only its id and a group-or-single type, sent under the
 * "chatInfo" extra. The activity is kept in AppManager's registry from onCreate to onDestroy.
 * Header icons either close the page or start a consultation.
 */
package com.rennolix.xun.helper;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.BarUtils;
import com.lib.base.util.AppManager;
import com.lib.base.util.AppUtil;
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;
import com.tencent.qcloud.tuikit.tuiconversation.classicui.page.TUIConversationFragment;
import com.rennolix.xun.R;
import com.rennolix.xun.chat.BaseActivity;
import com.rennolix.xun.chat.ChatActivity;

/**
 * 会话页
 */
public class ConversationActivity extends BaseActivity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_conversation);
        // Runs before addActivity below, so only an earlier ConversationActivity counts; finish()
        // does not end onCreate, so the setup below still runs.
        if (AppManager.getAppManager().isActivityExit(ConversationActivity.class)) {
            finish();
        }
        AppManager.getAppManager().addActivity(this);
        BarUtils.setStatusBarColor(this, ContextCompat.getColor(this, R.color.white), false);
        BarUtils.setStatusBarLightMode(this, true);

        TUIConversationFragment fragment = new TUIConversationFragment();
        // Allowing state loss avoids an IllegalStateException if the activity state is already
        // saved.
        getSupportFragmentManager().beginTransaction().add(R.id.frameLayout, fragment)
                .commitAllowingStateLoss();
        fragment.setEventListener(new TUIConversationFragment.IEventListener() {
            @Override
            public void clickConversation(ConversationInfo conversationInfo) {
                    startChatActivity(conversationInfo);
            }
        });
        findViewById(R.id.backArrowIV).setOnClickListener(this);
        findViewById(R.id.consultIV).setOnClickListener(this);
    }

    private void startChatActivity(ConversationInfo conversationInfo) {
        ChatInfo chatInfo = new ChatInfo();
        // 2：群聊，1：单聊
        chatInfo.setType(conversationInfo.isGroup() ? 2 : 1);
        chatInfo.setId(conversationInfo.getId());
        Intent intent = new Intent(this, ChatActivity.class);
        intent.putExtra("chatInfo", chatInfo);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.backArrowIV) {
            finish();
        } else if (id == R.id.consultIV) {
            // 去咨询
            AppUtil.callConsult(this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with addActivity in onCreate so the duplicate check no longer sees this instance.
        AppManager.getAppManager().removeActivity(this);
    }
}

package com.caldalia.zhonghuei.IM.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.caldalia.zhonghuei.R;

/**
 * 与好友聊天: opened from the session list with the partner's number ("from"), "name" and
 * "avatar"; the title shows the name and the back arrow closes the chat. (The messages come over
 * XMPP, which is not part of this program.)
 */
public class ChatWithNodeActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat_with_node);
        TextView title = findViewById(R.id.act_chat_with_note_title);
        title.setText(getIntent().getStringExtra("name"));
        findViewById(R.id.act_chat_with_note_back).setOnClickListener(v -> finish());
    }
}

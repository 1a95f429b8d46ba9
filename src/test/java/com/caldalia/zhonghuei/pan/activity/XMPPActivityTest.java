/*
 * Checks the chat list built from sessions stored on the phone. Each test seeds the chat_session
 * table of chat.db and the per-sender unread counts in SPUtils directly, then starts XMPPActivity
 * against the stub backend, which supplies the display names. The list is expected newest first,
 * with the unread counts summed and a picture body shown as a label; a row opens
 * ChatWithNodeActivity for its sender. With no stored session, a placeholder replaces the list,
 * and a session added while the screen was away appears after onRestart.
 */
package com.caldalia.zhonghuei.pan.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.caldalia.zhonghuei.IM.activity.ChatWithNodeActivity;
import com.caldalia.zhonghuei.R;
import com.caldalia.zhonghuei.util.SPUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

import stubserver.StubServer;
import testsupport.Backend;
import testsupport.Screen;

/**
 * The chat list of the earlier version: the sessions kept on the phone, named by the backend's
 * /api/zhChatList, newest first, with their unread counts; a row opens that chat.
 */
@RunWith(RobolectricTestRunner.class)
public class XMPPActivityTest {
    private StubServer server;

    @Before
    public void setUp() {
        server = Backend.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void theKeptSessionsAreListedWithTheBackendsNamesAndOpenTheirChat() {
        Application app = RuntimeEnvironment.getApplication();
        // the sessions as the chat service keeps them on the phone
        SQLiteDatabase db = app.openOrCreateDatabase("chat.db", 0, null);
        // The column names and the primary key on session_from must match what the activity
        // queries; one row per sender.
        db.execSQL("CREATE TABLE chat_session (session_from TEXT PRIMARY KEY, body TEXT, time TEXT)");
        db.execSQL("INSERT INTO chat_session VALUES ('13800000001', '你好', '2026-12-01 10:00')");
        // A body beginning with "image" and followed by a URL is expected to appear as the picture
        // label "图片", not as raw text.
        db.execSQL("INSERT INTO chat_session VALUES ('13800000002', 'imagehttp://x/1.png', '2026-12-02 09:00')");
        db.close();
        // Unread counts are stored as strings per sender; only the first sender has any, so the
        // total read back below must equal this one value.
        SPUtils.setUnread(app, "13800000001", "2");

        Activity list = Screen.start(new Intent(app, XMPPActivity.class));
        RecyclerView rows = list.findViewById(R.id.session_RecyclerVeiw);
        // The adapter is set asynchronously, after the backend's names arrive, so the rows can
        // only be read once it is non-null.
        Backend.await(() -> rows.getAdapter() != null);
        // Robolectric does not lay out a RecyclerView by itself; without this measure and layout
        // it has no children, and both the texts and getChildAt(1) would miss the rows.
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 1920);

        List<String> texts = Screen.texts(list);
        assertTrue(texts.toString(), texts.containsAll(List.of("好友列表", "李用户", "图片", "张律师", "你好", "2")));
        // Newest first: the session of 12-02 must come before the one of 12-01, even though it was
        // inserted second.
        assertTrue(texts.indexOf("李用户") < texts.indexOf("张律师"));
        assertEquals("2", SPUtils.getAllUnread(app));

        // Child 1 is the second row, which under the newest-first order is the older session, so
        // its sender and backend name are what the intent must carry.
        rows.getChildAt(1).performClick();
        Intent chat = Screen.nextIntent();
        assertEquals(ChatWithNodeActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("13800000001", chat.getStringExtra("from"));
        assertEquals("张律师", chat.getStringExtra("name"));
    }

    @Test
    public void withNoKeptSessionTheEmptyListIsShown() {
        Activity list = Screen.start(new Intent(RuntimeEnvironment.getApplication(), XMPPActivity.class));

        // With no chat_session table at all, the list is hidden and the iv_session_tel placeholder
        // is shown instead.
        assertEquals(View.GONE, list.findViewById(R.id.session_RecyclerVeiw).getVisibility());
        assertEquals(View.VISIBLE, list.findViewById(R.id.iv_session_tel).getVisibility());
    }

    @Test
    public void aSessionKeptWhileAwayIsListedOnReturn() {
        Application app = RuntimeEnvironment.getApplication();
        Activity list = Screen.start(new Intent(app, XMPPActivity.class));
        RecyclerView rows = list.findViewById(R.id.session_RecyclerVeiw);
        assertEquals(View.GONE, rows.getVisibility());

        SQLiteDatabase db = app.openOrCreateDatabase("chat.db", 0, null);
        // IF NOT EXISTS lets the insert run whether or not the table already exists in chat.db at
        // this point.
        db.execSQL("CREATE TABLE IF NOT EXISTS chat_session (session_from TEXT PRIMARY KEY, body TEXT, time TEXT)");
        db.execSQL("INSERT INTO chat_session VALUES ('13800000001', '你好', '2026-12-01 10:00')");
        db.close();
        // onRestart is protected, so it is called by reflection; only the restart hook's reload is
        // exercised, not a full stop and start.
        ReflectionHelpers.callInstanceMethod(list, "onRestart");
        Backend.await(() -> rows.getAdapter() != null);

        assertEquals(View.VISIBLE, rows.getVisibility());
        assertEquals(View.GONE, list.findViewById(R.id.iv_session_tel).getVisibility());
    }
}

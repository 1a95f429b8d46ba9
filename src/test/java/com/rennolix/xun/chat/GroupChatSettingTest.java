/*
 * Tests the group settings screens under Robolectric against a StubServer. setUp logs the lawyer
 * in through Backend and then into IM through ChatManager with the stored user's IM name and
 * signature, so every test starts as the group's owner. settings() opens group g1's chat, waits
 * for its name and opens the settings from the chat's icon. Each test then drives a sub-screen,
 * waits for it to finish, checks the toast and, where needed, starts the settings again from their
 * own intent to see the stored change.
 */
package com.rennolix.xun.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lib.base.view.widget.HeaderBar;
import com.lib.provider.user.UserManager;
import com.lib.provider.vo.UserVo;
import com.rennolix.xun.ChatManager;
import com.rennolix.xun.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.time.Duration;

import stubserver.StubServer;
import testsupport.Backend;
import testsupport.Popups;
import testsupport.Screen;
import testsupport.Toasts;

/**
 * The group settings, opened from a group chat as its settings icon does: the members and their role,
 * the group's name and my nickname in it, the history search, handing the group over and leaving it. The seeded group "示范沟通组" has
 * its owner 张律师 (the lawyer) and the member 李用户.
 */
@RunWith(RobolectricTestRunner.class)
public class GroupChatSettingTest {
    /**
     * Restarted per test in setUp and stopped in tearDown.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = Backend.start();
        // Emptied before logging in so queryLoginUser returns this login.
        UserManager.getInstance().deleteAllUser();
        Backend.logIn(Backend.LAWYER_PHONE, Backend.LAWYER_PASSWORD);
        UserVo user = UserManager.getInstance().queryLoginUser();
        // The IM login must come before settings() starts the group chat.
        ChatManager.getInstance().login(RuntimeEnvironment.getApplication(), user.getImUserName(), user.getUserSig(), null);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Runs the main looper with its clock (lists lay out on frames) until the screen shows the text. */
    private static void awaitText(Activity activity, String text) {
        try {
            Backend.await(() -> {
                // Moves the main looper's clock 20 ms per poll so layout work posted for frames
                // runs; on timeout the rethrow names the screen's texts and the last toast.
                Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
                return Screen.texts(activity).contains(text);
            });
        } catch (AssertionError e) {
            throw new AssertionError("no " + text + " on " + Screen.describe(activity) + ", toast " + Toasts.latest());
        }
    }

    /** The group chat (as the web pages open it), then its settings. */
    private static Activity settings() {
        ChatManager.getInstance().startGroupChatActivity(RuntimeEnvironment.getApplication(), "g1");
        Activity chat = Screen.next();
        awaitText(chat, "示范沟通组");
        // Clicked only after the group name shows, that is, once the chat has loaded the group.
        chat.findViewById(R.id.groupChatSettingIV).performClick();
        Activity settings = Screen.next();
        assertEquals(GroupChatSettingActivity.class, settings.getClass());
        return settings;
    }

    @Test
    public void theSettingsListTheMembersAndARenamedGroupShowsItsNewName() {
        Activity settings = settings();
        // The member's name appearing shows the member list has loaded.
        awaitText(settings, "李用户");

        // The group-info row opens the edit screen; the header bar's right text acts as its save
        // button.
        settings.findViewById(R.id.chatGroupInfoLL).performClick();
        Activity edit = Screen.next();
        assertEquals(EditChatGroupInfoActivity.class, edit.getClass());
        ((EditText) edit.findViewById(R.id.editText)).setText("合同沟通组");
        ((HeaderBar) edit.findViewById(R.id.headerBar)).getRightTV().performClick();
        Backend.await(edit::isFinishing);
        assertEquals("修改成功", Toasts.latest());

        // Screen.start launches a fresh settings screen from the same intent, so the name is
        // loaded anew instead of read from the old instance.
        awaitText(Screen.start(settings.getIntent()), "合同沟通组");
    }

    @Test
    public void myNicknameEditedShowsInTheSettingsAndAnEmptyOneIsRefused() {
        Activity settings = settings();
        awaitText(settings, "张律师");
        settings.findViewById(R.id.nicknameLL).performClick();
        Activity edit = Screen.next();
        assertTrue(Screen.texts(edit).contains("编辑我在组里的昵称"));
        EditText editText = edit.findViewById(R.id.editText);
        // A single space counts as empty. The toast comes at once with no await, and the screen
        // stays open for the second try.
        editText.setText(" ");
        ((HeaderBar) edit.findViewById(R.id.headerBar)).getRightTV().performClick();
        assertEquals("请填写内容", Toasts.latest());

        editText.setText("张主任");
        ((HeaderBar) edit.findViewById(R.id.headerBar)).getRightTV().performClick();
        Backend.await(edit::isFinishing);
        assertEquals("修改成功", Toasts.latest());
        awaitText(Screen.start(settings.getIntent()), "张主任");
    }

    @Test
    public void theOwnerMakesAMemberAnAdminWhoseTagThenShows() {
        Activity settings = settings();
        awaitText(settings, "李用户");
        RecyclerView members = settings.findViewById(R.id.recyclerView);
        // Walks only the rows currently laid out and clicks the one whose nickname is 李用户; that
        // click opens the popup Popups.latest returns.
        for (int i = 0; i < members.getChildCount(); i++) {
            View row = members.getChildAt(i);
            if ("李用户".contentEquals(((TextView) row.findViewById(R.id.nicknameTV)).getText())) {
                row.performClick();
            }
        }
        PopupWindow popup = Popups.latest();
        popup.getContentView().findViewById(R.id.managerLL).performClick();
        // The popup closes when the request answers, and only then is the toast read.
        Backend.await(() -> !popup.isShowing());
        assertEquals("操作成功", Toasts.latest());
        awaitText(settings, "管"); // the settings reload on the popup's event
    }

    @Test
    public void theHistorySearchListsOnlyTheMessagesWithTheKeyword() {
        Activity settings = settings();
        settings.findViewById(R.id.historyChatSearchLL).performClick();
        Activity history = Screen.next();
        assertEquals(ChatHistoryListActivity.class, history.getClass());
        awaitText(history, "请问合同审查需要哪些材料"); // newest first

        EditText keyword = history.findViewById(R.id.keywordET);
        keyword.setText("欢迎");
        // The search runs on the IME search action, not on typing.
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        awaitText(history, "欢迎加入示范沟通组");
        // After filtering, the newest message, which lacks the keyword, must be gone.
        assertFalse(Screen.texts(history).contains("请问合同审查需要哪些材料"));
    }

    @Test
    public void theOwnerHandsTheGroupOverThenLeavesIt() {
        Activity settings = settings();
        awaitText(settings, "李用户");
        // As owner, the leave button first offers handing the group over.
        settings.findViewById(R.id.logoutBtn).performClick();
        Screen.click(settings, "转让群主");
        Activity transfer = Screen.next();
        assertEquals(TransferChatGroupListActivity.class, transfer.getClass());
        awaitText(transfer, "李用户");
        // Picks the first member row and confirms with the sure button.
        transfer.findViewById(R.id.itemRL).performClick();
        transfer.findViewById(R.id.sureBtn).performClick();
        Backend.await(transfer::isFinishing);
        assertEquals("操作成功", Toasts.latest());

        // now a member: a plain confirmation
        Activity again = Screen.start(settings.getIntent());
        // A fresh settings screen after the transfer shows the lawyer as a member, so leaving asks
        // only for the plain confirmation.
        awaitText(again, "李用户");
        again.findViewById(R.id.logoutBtn).performClick();
        assertTrue(Screen.texts(again).contains("确定退出“示范沟通组”？"));
        Screen.click(again, "确定");
        Backend.await(again::isFinishing);
        assertEquals("退出成功", Toasts.latest());
    }
}

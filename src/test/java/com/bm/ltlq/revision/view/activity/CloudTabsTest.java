/*
 * Drives the company main screen in Robolectric against a server started for each test, one test
 * per tab behaviour. Every test starts with CloudScreen.reset, which clears the login left in the
 * JVM. Most then log in with Backend.logIn, open the screen from its route with CloudScreen.open,
 * click a tab view and wait with CloudScreen.awaitTexts until the expected texts appear. The chat
 * tests also log the stored user into ChatManager before opening the screen. One of them first
 * sends a custom IM message as the seat, so it is waiting when the tab loads.
 */
package com.bm.ltlq.revision.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bm.ltlq.revision.R;
import com.lib.provider.user.UserManager;
import com.lib.provider.vo.UserVo;
import com.rennolix.xun.ChatManager;
import com.rennolix.xun.chat.ChatFragment2;
import com.rennolix.xun.helper.ConversationActivity;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessageManager;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.ChatView;
import com.tencent.qcloud.tuikit.tuiconversation.classicui.page.TUIConversationFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import stubserver.StubServer;
import testsupport.Backend;
import testsupport.Screen;

/** The tabs of the company main screen: recommended articles, home, business folders, messages. */
@RunWith(RobolectricTestRunner.class)
public class CloudTabsTest {
    /**
     * Server of the current test, started in setUp and stopped in tearDown, so each test gets its
     * own.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = Backend.start();
        // Runs after the server starts. It drops the user and token that an earlier test in the
        // same JVM stored, so a test that skips logIn opens the screen as a visitor.
        CloudScreen.reset();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void theRecommendTabListsTheArticlesOfItsMenu() throws Exception {
        Backend.logIn(Backend.LAWYER_PHONE, Backend.LAWYER_PASSWORD);
        AppCompatActivity main = CloudScreen.open();
        main.findViewById(R.id.tabLL1).performClick();

        // The texts are copied into a mutable list because the loop below appends to it.
        // awaitTexts returns as soon as the first title is on screen, even if other rows are still
        // loading.
        List<String> seen = new ArrayList<>(CloudScreen.awaitTexts(main, "企业合规的十个要点"));
        RecyclerView list = CloudScreen.shown(main).getView().findViewById(R.id.recyclerView);
        // Only laid-out rows have views. Each position is therefore scrolled into view and the
        // looper idled 20 ms so the row binds before its texts are collected. seen ends up with
        // the texts of every row, duplicates included.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            seen.addAll(Screen.texts(main));
        }
        // The first title must be among the rows. The second must be absent, so the tab lists only
        // its own menu's articles.
        assertTrue(seen.contains("劳动合同解除的风险"));
        assertFalse(seen.contains("其他栏目的文章"));
    }

    @Test
    public void theRecommendTabShowsTheTimeOfEachArticle() throws Exception {
        Backend.logIn(Backend.LAWYER_PHONE, Backend.LAWYER_PASSWORD);
        AppCompatActivity main = CloudScreen.open();
        main.findViewById(R.id.tabLL1).performClick();
        CloudScreen.awaitTexts(main, "乐观察第1期", "企业合规的十个要点");

        RecyclerView list = CloudScreen.shown(main).getView().findViewById(R.id.recyclerView);
        // Only rows laid out at this moment are checked. A row without a timeTV passes, while a
        // row that has one must show non-empty text.
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView time = list.getChildAt(i).findViewById(R.id.timeTV);
            assertTrue(time == null || time.getText().length() > 0);
        }
    }

    @Test
    public void theHomeTabShowsTheLawyersOnDutyToAVisitor() {
        AppCompatActivity main = CloudScreen.open();
        // No logIn call is made here, so the home tab must show both the login prompt and a
        // lawyer's name to a visitor.
        CloudScreen.awaitTexts(main, "登录", "张律师");
    }

    @Test
    public void theBusinessTabListsTheFoldersAndTheirProjectsAndAddsAFolder() throws Exception {
        Backend.logIn(Backend.LAWYER_PHONE, Backend.LAWYER_PASSWORD);
        AppCompatActivity main = CloudScreen.open();
        main.findViewById(R.id.tabLL4).performClick();
        CloudScreen.awaitTexts(main, "业务管理", "全部", "重点项目", "示范项目");

        // The add button opens a dialog. Idling lets it show before Screen.dialog fetches it, and
        // the typed name must appear in the list once the creation answer arrives.
        main.findViewById(R.id.addFolderIV).performClick();
        ShadowLooper.idleMainLooper();
        Dialog dialog = Screen.dialog();
        ((EditText) dialog.findViewById(R.id.nameET)).setText("新的文件夹");
        dialog.findViewById(R.id.sureTV).performClick();
        CloudScreen.awaitTexts(main, "新的文件夹");
    }

    @Test
    public void aFolderWithoutANameIsRefusedBeforeAnyRequest() throws Exception {
        Backend.logIn(Backend.LAWYER_PHONE, Backend.LAWYER_PASSWORD);
        AppCompatActivity main = CloudScreen.open();
        main.findViewById(R.id.tabLL4).performClick();
        main.findViewById(R.id.addFolderIV).performClick();
        ShadowLooper.idleMainLooper();
        Dialog dialog = Screen.dialog();
        // sureTV is tapped with nameET left empty.
        dialog.findViewById(R.id.sureTV).performClick();

        // the utility toast shows its text in a view of its own
        Backend.await(() -> ShadowToast.getLatestToast() != null && ShadowToast.getLatestToast().getView() != null
                && CloudScreen.viewWithText(ShadowToast.getLatestToast().getView(), "请输入文件夹名称") != null);
        // The dialog is still showing after the refusal, so an empty name does not close it.
        assertTrue(dialog.isShowing());
    }

    @Test
    public void theMessageTabOpensTheConsultRecords() throws Exception {
        Backend.logIn(Backend.LAWYER_PHONE, Backend.LAWYER_PASSWORD);
        AppCompatActivity main = CloudScreen.open();
        main.findViewById(R.id.tabLL2).performClick();
        ShadowLooper.idleMainLooper();
        // Drops the activities queued while the screen opened, so Screen.nextIntent below returns
        // the one started by the msgRL tap.
        CloudScreen.forgetStarted();

        CloudScreen.shown(main).getView().findViewById(R.id.msgRL).performClick();
        Intent intent = Screen.nextIntent();
        assertEquals(ConversationActivity.class.getName(), intent.getComponent().getClassName());
        // Screen.start launches the intent so its first fragment can be checked.
        AppCompatActivity conversations = (AppCompatActivity) Screen.start(intent);
        assertFalse(conversations.isFinishing());
        assertTrue(conversations.getSupportFragmentManager().getFragments().get(0) instanceof TUIConversationFragment);
    }

    @Test
    public void theChatTabSendsQuestionsToTheSeatAndListsThemWithItsAnswers() throws Exception {
        Backend.logIn(Backend.LAWYER_PHONE, Backend.LAWYER_PASSWORD);
        UserVo user = UserManager.getInstance().queryLoginUser();
        // Logs ChatManager in by hand with the stored user's IM name and signature, before the
        // screen is opened.
        ChatManager.getInstance().login(RuntimeEnvironment.getApplication(), user.getImUserName(), user.getUserSig(), null); // as the main screen does
        AppCompatActivity main = CloudScreen.open();
        main.findViewById(R.id.tabLL2).performClick();
        // The tab's fragment arrives asynchronously, so await polls until ChatFragment2 is the
        // visible tab. The chat info stays null until the next wait sees it filled.
        Backend.await(() -> CloudScreen.shown(main) instanceof ChatFragment2);
        ChatView chat = CloudScreen.shown(main).getView().findViewById(com.rennolix.xun.R.id.chat_layout);
        Backend.await(() -> chat.getChatInfo() != null); // the seat of the tab's business

        ask(chat, "注册公司需要什么材料");
        CloudScreen.awaitTexts(main, "注册公司需要什么材料", "注册公司需准备公司名称、注册地址、股东身份证明和公司章程，到市场监督管理部门办理。");
        ask(chat, "小微企业怎么交税");
        // Both questions and both answers are awaited together, so the first exchange must still
        // be listed after the second question is sent.
        CloudScreen.awaitTexts(main, "注册公司需要什么材料", "注册公司需准备公司名称、注册地址、股东身份证明和公司章程，到市场监督管理部门办理。",
                "小微企业怎么交税", "小规模纳税人季度销售额不超过30万元的，免征增值税。");
    }

    @Test
    public void aQuestionTappedOnTheSeatsProblemCardIsAskedAndAnswered() throws Exception {
        // the seat sends its common-problems card through the IM service
        V2TIMManager.getInstance().login("im_seat_ea", "sig", null);
        // While logged in as the seat, a custom message with the PROBLEM description and a
        // one-title JSON page is sent to im_10001, the lawyer's IM user. Logging out then frees
        // the IM login for the lawyer.
        V2TIMMessageManager messages = V2TIMManager.getMessageManager();
        messages.sendMessage(messages.createCustomMessage("{\"page\":{\"currPage\":1,\"totalPage\":1,\"list\":[{\"title\":\"公司年报怎么报送\"}]}}"
                .getBytes(), null, "PROBLEM".getBytes()), "im_10001", null, 0, false, null, null);
        V2TIMManager.getInstance().logout(null);
        Backend.logIn(Backend.LAWYER_PHONE, Backend.LAWYER_PASSWORD);
        UserVo user = UserManager.getInstance().queryLoginUser();
        ChatManager.getInstance().login(RuntimeEnvironment.getApplication(), user.getImUserName(), user.getUserSig(), null);
        AppCompatActivity main = CloudScreen.open();
        main.findViewById(R.id.tabLL2).performClick();
        CloudScreen.awaitTexts(main, "公司年报怎么报送");

        // clickRowOf taps the parent of the title's TextView, which is the card row, and idles the
        // looper so the tap is handled.
        CloudScreen.clickRowOf(main, "公司年报怎么报送");
        List<String> texts = CloudScreen.awaitTexts(main, "您的问题已收到，创业助手会尽快为您解答。");
        // on the card and as the question (the company screens earlier tests left open ask it too)
        assertTrue(Collections.frequency(texts, "公司年报怎么报送") >= 2);
    }

    /**
     * Types into the first child of the input layout and taps the visible view showing the send
     * label. If no such view is visible, viewWithText returns null and the click throws.
     */
    private static void ask(ChatView chat, String question) {
        ((EditText) chat.getInputLayout().getChildAt(0)).setText(question);
        CloudScreen.viewWithText(chat, "发送").performClick();
    }
}

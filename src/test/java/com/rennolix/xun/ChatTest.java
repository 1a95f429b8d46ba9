/*
 * Drives the chat screens end to end under Robolectric against a StubServer started for each test.
 * Each test logs a user in through Backend and opens screens through ChatManager, ARouter or a
 * presenter. It then takes each started activity or intent from Screen and checks what it shows,
 * the toast, the IM login or what the server stored. setUp also empties UserManager and logs
 * ChatManager out, and tearDown stops the server so the next setUp can start it again. awaitText,
 * nextChatIntent and myTab are the waiting and lookup helpers the tests share.
 */
package com.rennolix.xun;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.test.platform.app.InstrumentationRegistry;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bm.ltlq.revision.view.fragment.MyLtFragment;
import com.company.office.presenter.CheckChatStatusPresenter;
import com.lib.provider.router.AppRoute;
import com.lib.provider.user.UserManager;
import com.lib.provider.vo.UserVo;
import com.rennolix.xun.chat.ChatActivity;
import com.rennolix.xun.chat.ReportActivity;
import com.rennolix.xun.helper.ConversationActivity;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.time.Duration;
import java.util.Collections;

import stubserver.StubServer;
import testsupport.Backend;
import testsupport.Router;
import testsupport.Screen;
import testsupport.Toasts;

/** Chat: IM login with the app's login and the unread badge, a chat and its conversation, the report, the check before consulting. */
@RunWith(RobolectricTestRunner.class)
public class ChatTest {
    /**
     * Credentials of the plain user that Backend.logIn sends; the lawyer's come from Backend
     * itself, so each test picks one side.
     */
    private static final String USER_PHONE = "13800000002";
    private static final String USER_PASSWORD = "654321";

    private StubServer server;
    private Application app;

    @Before
    public void setUp() {
        // Kept in a field so tearDown can stop this test's server and free it for the next test.
        server = Backend.start();
        app = RuntimeEnvironment.getApplication();
        // Must run before mainScreen navigates with ARouter on app.
        Router.useThisTestsApplication();
        // both stay in the JVM between the tests of this class
        UserManager.getInstance().deleteAllUser();
        ChatManager.getInstance().logout();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Runs the main looper with its clock (lists lay out on frames) until the screen shows the text. */
    static void awaitText(Activity activity, String text) {
        try {
            Backend.await(() -> {
                // Each poll moves the paused main looper's clock on by 20 ms instead of only
                // draining it, since work posted for later frames runs only when the clock
                // advances. Backend.await repeats the poll until it holds or fails with an
                // AssertionError.
                Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
                return Screen.texts(activity).contains(text);
            });
        } catch (AssertionError e) {
            // Rethrown so the failure names the missing text, everything Screen.describe finds on
            // the screen and the last toast.
            throw new AssertionError("no " + text + " on " + Screen.describe(activity) + ", toast " + Toasts.latest());
        }
    }

    /**
     * Depth-first search in child order that returns the first EditText, or null when the tree has
     * none; the chat input is found by type, not by id.
     */
    private static EditText firstEditText(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = firstEditText(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The next chat screen the app asked for (other screens it starts meanwhile are passed over). */
    private static Intent nextChatIntent() {
        Intent intent;
        // Pops started intents in order until Screen.nextIntent gives null. Intents without a
        // component or for another activity are dropped, and running out fails the test.
        while ((intent = Screen.nextIntent()) != null) {
            if (intent.getComponent() != null && ChatActivity.class.getName().equals(intent.getComponent().getClassName())) {
                return intent;
            }
        }
        throw new AssertionError("no chat was opened");
    }

    /**
     * Null until the tab's fragment has been added to the main activity.
     */
    private static Fragment myTab(AppCompatActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MyLtFragment) {
                return f;
            }
        }
        return null;
    }

    private AppCompatActivity mainScreen() {
        // Navigating with the application context starts the main activity and Screen.next returns
        // it; the cast is needed because myTab reads its support fragment manager.
        ARouter.getInstance().build(AppRoute.MainActivity).navigation(app);
        return (AppCompatActivity) Screen.next();
    }

    @Test
    public void theMainScreenLogsInToImShowsTheUnreadBadgeAndItsLogoutLeavesIm() throws Exception {
        // the user writes to the lawyer from another device
        V2TIMManager.getInstance().login("im_10002", "sig_10002", null);
        // Sent by im_10002 to im_10001 while the lawyer is still logged out, so an unread message
        // waits for the lawyer's login.
        V2TIMManager.getInstance().sendC2CTextMessage("律师您好", "im_10001", null);
        V2TIMManager.getInstance().logout(null);

        // The main screen is expected to log into IM with the stored user, which getLoginUser
        // checks right after.
        Backend.logIn(Backend.LAWYER_PHONE, Backend.LAWYER_PASSWORD);
        AppCompatActivity main = mainScreen();
        assertEquals("im_10001", V2TIMManager.getInstance().getLoginUser());

        main.findViewById(com.bm.ltlq.revision.R.id.myLL).performClick();
        // The tab switch commits its fragment asynchronously, so the test waits until it exists
        // and is resumed before reading its views.
        Backend.await(() -> myTab(main) != null && myTab(main).isResumed());
        View badge = myTab(main).getView().findViewById(com.bm.ltlq.revision.R.id.redPointMsgTV);
        assertEquals(View.VISIBLE, badge.getVisibility());

        // Logout goes through a confirm dialog. The IM user is gone at once after it, while the
        // badge hides only later, hence the await.
        main.findViewById(com.bm.ltlq.revision.R.id.logoutLL).performClick();
        Screen.click(main, "确认");
        assertNull(V2TIMManager.getInstance().getLoginUser());
        Backend.await(() -> badge.getVisibility() == View.INVISIBLE);
    }

    @Test
    public void aTextSentInAChatIsListedThereAndInTheConversationsAndAReportOfTheChatIsStored() throws Exception {
        Backend.logIn(USER_PHONE, USER_PASSWORD);
        UserVo user = UserManager.getInstance().queryLoginUser();
        // Without a main screen, nothing logs into IM, so the test does it with the stored user's
        // IM name and signature.
        ChatManager.getInstance().login(app, user.getImUserName(), user.getUserSig(), null); // as the main screen does
        // a lawyer card's consult button (LogoLawyerAdapter)
        ChatManager.getInstance().startChatActivity(app, "im_10001", "10001");
        Activity chat = Screen.next();
        assertEquals(ChatActivity.class, chat.getClass());
        // The text is set directly and sent with the button labelled 发送; awaitText then waits for
        // the sent message to be listed.
        firstEditText(chat.getWindow().getDecorView()).setText("合同纠纷怎么处理");
        Screen.click(chat, "发送");
        awaitText(chat, "合同纠纷怎么处理");

        // the consult records entry of the main screens
        ChatManager.getInstance().startConversationActivity(app, "咨询记录");
        Activity conversations = Screen.next();
        assertEquals(ConversationActivity.class, conversations.getClass());
        // The conversation row is labelled with the peer's IM id and is clicked to reopen the same
        // chat.
        awaitText(conversations, "im_10001");
        Screen.click(conversations, "im_10001");
        Activity again = Screen.next();
        assertEquals(ChatActivity.class, again.getClass());
        awaitText(again, "合同纠纷怎么处理");

        // Completion is judged by the report screen finishing. Then the toast and the server's
        // stored complaints are checked, exactly one entry formatted as peer id, colon and text.
        Screen.click(again, "投诉建议");
        Activity report = Screen.next();
        assertEquals(ReportActivity.class, report.getClass());
        ((EditText) report.findViewById(R.id.contentET)).setText("回复不及时");
        Screen.click(report, "提交");
        Backend.await(report::isFinishing);
        assertEquals("提交成功", Toasts.latest());
        assertEquals(Collections.singletonList("im_10001: 回复不及时"), server.chatComplaints());
    }

    @Test
    public void theConsultIconChecksTheMemberLawyerAndItsConsultRightThenOpensTheChat() throws Exception {
        Backend.logIn(USER_PHONE, USER_PASSWORD);
        AppCompatActivity main = mainScreen();
        // the online consult icon of the home icons (HomeIconInfoAdapter, menu home_10005)
        new CheckChatStatusPresenter(main).getMyLawyer(true);
        ChatInfo chatInfo = (ChatInfo) nextChatIntent().getSerializableExtra("chatInfo");
        assertEquals("im_10001", chatInfo.getId());
    }

    @Test
    public void aGroupChatOpenedAgainShowsOneChatOnly() throws Exception {
        Backend.logIn(Backend.LAWYER_PHONE, Backend.LAWYER_PASSWORD);
        UserVo user = UserManager.getInstance().queryLoginUser();
        ChatManager.getInstance().login(app, user.getImUserName(), user.getUserSig(), null);
        // The lawyer opens group g1 after the manual IM login.
        ChatManager.getInstance().startGroupChatActivity(app, "g1");
        AppCompatActivity chat = (AppCompatActivity) Screen.next();
        awaitText(chat, "示范沟通组");
        // the single-task chat gets the group again (a web page opens it once more)
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(chat, chat.getIntent());
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        int chats = 0;
        // Counts fragments hosted in R.id.empty_view; a second chat fragment added rather than
        // replaced would make the count 2.
        for (Fragment f : chat.getSupportFragmentManager().getFragments()) {
            chats += f.getId() == R.id.empty_view ? 1 : 0;
        }
        assertEquals(1, chats);
    }
}

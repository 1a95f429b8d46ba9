/*
 * Sends custom IM messages from one account to another, then logs in as the receiver and opens the
 * chat. Each test checks how a card kind is drawn and what a tap on it starts. send logs the
 * sender into the IM SDK, sends one message and logs out again; chatAs logs the receiver into the
 * backend and the chat manager and returns the opened chat. inCard finds a card by a text it shows
 * and climbs to the wanted view; nextPage checks that a tap opened the web page screen and returns
 * its URL. Only the problem-list test subscribes to the event bus.
 */
package com.rennolix.xun;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bm.tencent.meeting.view.MeetingDetailActivity;
import com.caldalia.zhonghuei.newapp.view.activity.CloudWebViewActivity;
import com.lib.provider.user.UserManager;
import com.lib.provider.vo.EventBusVo;
import com.lib.provider.vo.UserVo;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessageManager;
import com.tencent.qcloud.tuicore.extra.vo.Problem;
import com.tencent.qcloud.tuikit.tuichat.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import stubserver.StubServer;
import testsupport.Backend;
import testsupport.Router;
import testsupport.Screen;
import testsupport.Toasts;

/**
 * The custom message cards a chat shows (drawn by CustomMessageHolder) and what tapping each does. The
 * other side (the lawyer) sends the cards through the IM stand-in, as a second device would; the user
 * then opens the chat as a consult button does.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp") // a tall screen: the cards a test sends all show at once
public class ChatCardTest {
    /**
     * The receiving account in most tests; cards sent to im_10002 appear in the chats it opens.
     */
    private static final String USER_PHONE = "13800000002";
    private static final String USER_PASSWORD = "654321";

    private StubServer server;
    private Application app;
    private final List<EventBusVo<?>> events = new ArrayList<>();

    @Before
    public void setUp() {
        server = Backend.start();
        app = RuntimeEnvironment.getApplication();
        Router.useThisTestsApplication();
        // Clears the app user and any IM session an earlier test left, so each chat starts from a
        // fresh login.
        UserManager.getInstance().deleteAllUser();
        ChatManager.getInstance().logout();
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
        server.stop();
    }

    /** What the problem list posts (the chat pages take it). */
    @Subscribe
    public void onEvent(EventBusVo<?> event) {
        events.add(event);
    }

    /** The IM user sends the custom message (extension = its kind, data = its JSON) to the other one. */
    private static void send(String from, String to, String kind, String json) {
        // Sending needs a logged-in IM user, so the sender logs in just for this send and logs out
        // again; the receiver logs in later and finds the message in the chat.
        V2TIMManager.getInstance().login(from, "sig", null);
        V2TIMMessageManager messages = V2TIMManager.getMessageManager();
        messages.sendMessage(messages.createCustomMessage(json.getBytes(), null, kind.getBytes()), to, null, 0, false, null, null);
        V2TIMManager.getInstance().logout(null);
    }

    /** Logs the user in (app and IM, as the main screen does) and opens the chat with the IM user. */
    private Activity chatAs(String phone, String password, String peer) throws Exception {
        return chatAs(phone, password, peer, null);
    }

    /** The same, with the lawyer the chat is with (a user's chat with his lawyer). */
    private Activity chatAs(String phone, String password, String peer, String lawyerId) throws Exception {
        // Clearing first lets one test switch accounts, as the work-card test does, so
        // queryLoginUser returns the account just logged in.
        UserManager.getInstance().deleteAllUser();
        Backend.logIn(phone, password);
        UserVo user = UserManager.getInstance().queryLoginUser();
        // The IM login uses the IM name and signature the backend login stored on the user.
        ChatManager.getInstance().login(app, user.getImUserName(), user.getUserSig(), null);
        // With a null lawyerId the chat is a plain chat with the peer.
        ChatManager.getInstance().startChatActivity(app, peer, lawyerId);
        return Screen.next();
    }

    /** The view with the id in the chat row (one message) that shows the text. */
    private static View inCard(Activity chat, String text, int id) {
        // Waits until the text shows, because the chat loads its messages asynchronously.
        ChatTest.awaitText(chat, text);
        View view = find(chat.getWindow().getDecorView(), text);
        // up to the view with the id or else to the chat row (the problem list is a list inside a row)
        while (view.getId() != id && (!(view.getParent() instanceof RecyclerView) || ((View) view.getParent()).getId() == R.id.problemRV)) {
            view = (View) view.getParent();
        }
        // From the row, the id is searched among its descendants; a row without that id yields
        // null, and the caller's click then throws.
        return view.getId() == id ? view : view.findViewById(id);
    }

    private static View find(View view, String text) {
        // Depth-first in child order, first match wins. Groups that are not visible are skipped,
        // but a text view is matched without checking its own visibility.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup && view.getVisibility() == View.VISIBLE) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static String nextPage() {
        Intent page = Screen.nextIntent();
        assertEquals(CloudWebViewActivity.class.getName(), page.getComponent().getClassName());
        // The page address comes in the h5Url extra. Tests compare only its ending, so the base
        // address before the card's path does not matter.
        return page.getStringExtra("h5Url");
    }

    @Test
    public void aConsultCardShowsItsNumberAndDialsIt() throws Exception {
        // The card text holds a {mobile} placeholder that the param list fills with the number.
        send("im_10001", "im_10002", "ONlINE_CONSULTATION",
                "{\"text\":\"已为您接通律师，电话{mobile}\",\"param\":[{\"key\":\"mobile\",\"value\":\"13800000001\"}]}");
        Activity chat = chatAs(USER_PHONE, USER_PASSWORD, "im_10001", "10001");
        ChatTest.awaitText(chat, "张律师-在线办公室");
        String consult = null;
        // Picks the card's text by its fixed prefix; if several texts match, the last one is kept.
        for (String text : Screen.texts(chat)) {
            if (text.startsWith("已为您接通律师，电话")) {
                consult = text;
            }
        }
        assertTrue(consult, consult.contains("13800000001"));

        Screen.click(chat, consult);
        // The tap opens the dialer with a tel: URI of the filled-in number and does not place the
        // call itself.
        Intent dial = Screen.nextIntent();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13800000001", dial.getData().toString());
    }

    @Test
    public void aNoticeWithADollarSignAndAHintEndingInItsMarkShowTheirText() throws Exception {
        // The value contains a dollar sign; the awaited text shows it kept literally, with the
        // value set off by a space on each side.
        send("im_10001", "im_10002", "SERVICE_ENGINE", "{\"sign\":\"【通知】\",\"text\":\"服务费{fee}\",\"param\":[{\"key\":\"fee\",\"value\":\"US$15\"}]}");
        // The characters given as mark are removed from the shown hint, leaving the words between
        // them.
        send("im_10001", "im_10002", "NEXT_CONSULTATIO", "{\"msg\":\"本次咨询已结束，#继续咨询#\",\"mark\":\"#\"}");
        Activity chat = chatAs(USER_PHONE, USER_PASSWORD, "im_10001");
        ChatTest.awaitText(chat, "【通知】服务费 US$15 ");
        ChatTest.awaitText(chat, "本次咨询已结束，继续咨询");
    }

    @Test
    public void aProjectCardOpensTheProjectPageForAMemberOfTheProject() throws Exception {
        // the user sends the lawyer a card of project p1, of which the lawyer is a member
        send("im_10002", "im_10001", "IM_GROUP_PROJECT",
                "{\"projectId\":\"p1\",\"projectName\":\"示范项目\",\"leaderName\":\"张律师\",\"url\":\"/#/pages/project/p1\"}");
        // The card came from the user, so here the chat is opened as the lawyer, who is a member
        // of p1.
        Activity chat = chatAs(Backend.LAWYER_PHONE, Backend.LAWYER_PASSWORD, "im_10002");
        // Taps the card's whole project block, found by climbing from its name line.
        inCard(chat, "项目名称：示范项目", R.id.groupProjectLL).performClick();
        // The card's url path is appended to the web base, so only its ending is compared.
        assertTrue(nextPage().endsWith("/#/pages/project/p1"));
    }

    @Test
    public void theArticleReportAndWorkCardsOpenTheirPages() throws Exception {
        send("im_10001", "im_10002", "ARTICLE", "{\"id\":\"501\",\"title\":\"劳动合同解除指南\",\"synopsis\":\"解除前要注意的事\"}");
        send("im_10001", "im_10002", "RESOURCE_SERVICE_REPORT",
                "{\"title\":\"服务报告\",\"name\":\"合同审查\",\"desc\":\"本月审查合同3份\",\"url\":\"/#/pages/report/r1\"}");
        send("im_10001", "im_10002", "WORK", "{\"workName\":\"起草协议\",\"msg\":\"作业已完成\",\"webType\":\"4\"}");
        Activity chat = chatAs(USER_PHONE, USER_PASSWORD, "im_10001");

        inCard(chat, "劳动合同解除指南", R.id.articleDetailTV).performClick();
        // The article card builds its page from its id, while the report card below uses its own
        // url and the work card a fixed list page.
        assertTrue(nextPage().endsWith("/#/pages/contentpage/contentpage?id=501"));
        inCard(chat, "本月审查合同3份", R.id.queryServiceReportDetailTV).performClick();
        assertTrue(nextPage().endsWith("/#/pages/report/r1"));
        inCard(chat, "起草协议", R.id.workDetailTV).performClick();
        assertTrue(nextPage().endsWith("/#/pages/work/list"));
    }

    @Test
    public void aMeetingCardEntersItsRoomAndAMeetingReportOpensTheMeeting() throws Exception {
        send("im_10001", "im_10002", "CONSULT_SERVICE_MEET", "{\"title\":\"会议通知\",\"serviceName\":\"合同审查\","
                + "\"startDate\":\"2026-12-18 10:00\",\"serviceTime\":\"30分钟\",\"roomNo\":\"8001\",\"meetPassword\":\"123\"}");
        send("im_10001", "im_10002", "SERVICE_MEET", "{\"title\":\"会议纪要\",\"msg\":\"会议已结束\",\"roomNo\":\"8002\"}");
        Activity chat = chatAs(USER_PHONE, USER_PASSWORD, "im_10001");
        // Camera and audio permissions are granted before tapping, since entering a room concerns
        // camera and microphone.
        Shadows.shadowOf(app).grantPermissions(
                Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.MODIFY_AUDIO_SETTINGS);

        inCard(chat, "2026-12-18 10:00", R.id.enterMeetingTV).performClick();
        // The room URL takes the room number and password from the card and opens with camera and
        // microphone off.
        assertTrue(nextPage().endsWith("/#/room?roomId=8001&password=123&isOpenCamera=false&isOpenMicrophone=false&isMeeting=true"));
        inCard(chat, "会议已结束", R.id.queryServiceReportDetailTV).performClick();
        Intent meeting = Screen.nextIntent();
        assertEquals(MeetingDetailActivity.class.getName(), meeting.getComponent().getClassName());
        // The meeting report opens the meeting detail screen directly and passes its room number
        // as meetingNum.
        assertEquals("8002", meeting.getStringExtra("meetingNum"));
    }

    @Test
    public void theCouponAndLawyerCardsAskForTheirScreensWhichAreNotHere() throws Exception {
        send("im_10001", "im_10002", "COUPONS", "{\"id\":\"c1\",\"name\":\"咨询抵用券\",\"price\":\"50\","
                + "\"start\":\"2026.12.01\",\"end\":\"2026.12.31\",\"couponStatus\":1}");
        send("im_10001", "im_10002", "LAWYER_CARD", "{\"lawyerId\":\"10001\",\"name\":\"张\"}");
        Activity chat = chatAs(USER_PHONE, USER_PASSWORD, "im_10001");
        ARouter.openLog(); // a navigation that finds no route is logged

        // With couponStatus 1 the coupon card shows its use button.
        assertEquals(View.VISIBLE, inCard(chat, "有效期：2026.12.01-2026.12.31", R.id.goUseTV).getVisibility());
        inCard(chat, "咨询抵用券", R.id.couponContainerRL).performClick();
        inCard(chat, "张律师-在线办公室", R.id.contentLL).performClick();
        // Neither tap starts an activity because neither route exists in this test application.
        // The ARouter log shows both paths were asked for.
        assertNull(Screen.nextIntent());
        StringBuilder log = new StringBuilder();
        ShadowLog.getLogsForTag("ARouter::").forEach(item -> log.append(item.msg).append('\n'));
        assertTrue(log.toString(), log.toString().contains("[/coupon/CouponDetailActivity]"));
        assertTrue(log.toString(), log.toString().contains("[/CloudOfficeRoute/LawyerSpaceActivity]"));
    }

    @Test
    public void theProblemListAsksForAnAnswerOrTheNextPageAndAnAiReplyShowsItsMarkdown() throws Exception {
        send("im_10001", "im_10002", "PROBLEM", "{\"page\":{\"currPage\":2,\"totalPage\":2,"
                + "\"list\":[{\"title\":\"劳动合同怎么解除\"},{\"title\":\"工资被拖欠怎么办\"}]}}");
        send("im_10001", "im_10002", "AI_REPLY", "{\"content\":\"**合同审查**要点\"}");
        Activity chat = chatAs(USER_PHONE, USER_PASSWORD, "im_10001");
        // The bold markers are rendered as formatting, so the view shows only the plain words.
        ChatTest.awaitText(chat, "合同审查要点");
        // Registered only now, so events holds just what the taps below post, starting at index 0.
        EventBus.getDefault().register(this);

        inCard(chat, "工资被拖欠怎么办", R.id.itemLL).performClick();
        // Tapping a question posts its list item under the send-answer tag.
        assertEquals("发送答案", events.get(0).getTag());
        assertEquals("工资被拖欠怎么办", ((Problem.PageBean.ListBean) events.get(0).getContent()).getTitle());
        // the chat page sends the question into the chat: it shows on the card and as a message
        Backend.await(() -> {
            // Idles the looper in 20 ms steps while polling. Two copies of the question mean one
            // on the card and one as the sent message.
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            return Collections.frequency(Screen.texts(chat), "工资被拖欠怎么办") == 2;
        });
        inCard(chat, "劳动合同怎么解除", R.id.refreshProblemLL).performClick();
        // The card shows page 2 of 2, so the refresh event asks for page 1.
        assertEquals("刷新问题", events.get(1).getTag());
        assertEquals(1, events.get(1).getContent()); // after the last page, the first
    }

    @Test
    public void aQuestionTappedInTheChatInFrontIsNotSentByAChatStoppedBehindIt() throws Exception {
        send("im_10003", "im_10002", "PROBLEM", "{\"page\":{\"currPage\":1,\"totalPage\":1,\"list\":[{\"title\":\"工资被拖欠怎么办\"}]}}");
        Activity behind = chatAs(USER_PHONE, USER_PASSWORD, "im_10001");
        // The first chat is paused and stopped as if covered, and the second chat then opens in
        // front of it.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(behind);
        InstrumentationRegistry.getInstrumentation().callActivityOnStop(behind);
        ChatManager.getInstance().startChatActivity(app, "im_10003", null);
        Activity front = Screen.next();

        inCard(front, "工资被拖欠怎么办", R.id.itemLL).performClick();
        Backend.await(() -> {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            return Collections.frequency(Screen.texts(front), "工资被拖欠怎么办") == 2;
        });
        // Extra looper time lets any late delivery reach the chat behind before checking that it
        // shows no copy.
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
        assertFalse(Screen.texts(behind).contains("工资被拖欠怎么办"));
    }

    @Test
    public void aWorkCardOpensTheWorkOnlyForAMemberOfIt() throws Exception {
        send("im_10001", "im_10002", "IM_GROUP_WORK", "{\"workId\":\"w1\",\"projectName\":\"示范项目\",\"workName\":\"示范作业\"}");
        Activity chat = chatAs(USER_PHONE, USER_PASSWORD, "im_10001");
        inCard(chat, "所属项目：示范项目", R.id.groupWorkLL).performClick();
        // The user is not a member of the work, so the tap ends in the backend's refusal toast and
        // opens no page.
        Backend.await(() -> "无权限查看".equals(Toasts.latest()));

        // The same test switches to the lawyer, a member of the work, whose tap opens the work's
        // detail page.
        Activity lawyers = chatAs(Backend.LAWYER_PHONE, Backend.LAWYER_PASSWORD, "im_10002");
        inCard(lawyers, "所属项目：示范项目", R.id.groupWorkLL).performClick();
        assertTrue(nextPage().endsWith("/#/pages/work/company-work-details?id=w1"));
    }

    @Test
    public void aContinueConsultCardWithNoRunningConsultOpensTheLawyersConsultProducts() throws Exception {
        send("im_10001", "im_10002", "ONE_MORE_CONSULTATION", "{\"serviceNo\":\"S2026001\",\"type\":2,\"lawyerId\":\"10001\"}");
        Activity chat = chatAs(USER_PHONE, USER_PASSWORD, "im_10001", "10001");
        inCard(chat, "S2026001", R.id.continueTV).performClick();
        // With no consult running, the page receives the card's lawyerId and tabIndex 1.
        assertTrue(nextPage().endsWith("/#/pages/consultation-products/index?lawyerId=10001&tabIndex=1"));
    }

    @Test
    public void aContinueConsultCardDuringARunningConsultSaysSo() throws Exception {
        // A consult between the user and the lawyer is started on the server before the card is
        // sent.
        server.startConsult("im_10002", "im_10001", 600);
        send("im_10001", "im_10002", "ONE_MORE_CONSULTATION", "{\"serviceNo\":\"S2026002\",\"type\":1,\"lawyerId\":\"10001\"}");
        Activity chat = chatAs(USER_PHONE, USER_PASSWORD, "im_10001");
        inCard(chat, "S2026002", R.id.continueTV).performClick();
        Backend.await(() -> "正在咨询中".equals(Toasts.latest()));
        // While a consult runs, the tap only shows the toast and starts no page.
        assertNull(Screen.nextIntent());
    }
}

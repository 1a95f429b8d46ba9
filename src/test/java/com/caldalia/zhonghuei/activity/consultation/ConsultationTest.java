/*
 * Exercises the consultation list, a question's detail and the answer screen against a StubServer.
 * setUp logs the lawyer in first, so the screens and the direct OkHttp calls share the returned
 * token. The main test walks from a list row to the detail and then to the answer screen, submits
 * through a confirmation dialog, and reads question 501 back to check its status and reply.
 * Another test posts a reply directly first, so the screen's own submit is a second answer and is
 * refused. The rest cover the commit dialog taking new text and the answer screen finishing after
 * it was paused, stopped and saved.
 */
package com.caldalia.zhonghuei.activity.consultation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.TextView;
import android.widget.EditText;

import com.caldalia.zhonghuei.R;
import com.caldalia.zhonghuei.base.BaseActivity;
import com.caldalia.zhonghuei.weight.ProgressCommitDialog;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import stubserver.StubServer;
import testsupport.Backend;
import testsupport.OldestVersion;
import testsupport.Screen;

/**
 * The lawyer's online consultations: the list's three tabs, a waiting question's detail and
 * the reply to it, which the stand-in then holds as answered.
 */
@RunWith(RobolectricTestRunner.class)
public class ConsultationTest {
    private StubServer server;
    /**
     * sso_cookie value from logIn, sent as a header on the direct HTTP calls made by the tests and
     * by detail.
     */
    private String token;

    @Before
    public void setUp() throws Exception {
        server = Backend.start();
        // Login must come before any screen starts so the screens find a logged-in session.
        token = OldestVersion.logIn(Backend.LAWYER_PHONE, Backend.LAWYER_PASSWORD);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void aWaitingQuestionIsAnsweredFromTheList() throws Exception {
        Activity list = Screen.start(new Intent(RuntimeEnvironment.getApplication(), OnlineConsultationActivity.class));
        // Both questions must be listed before a row is picked.
        Backend.await(() -> Screen.texts(list).contains("房东不退押金怎么办？"));
        assertTrue(Screen.texts(list).contains("劳动合同到期不续签有补偿吗？"));

        // The row is found by its text rather than its position; the started intent's Question_ID
        // extra then shows which question was opened.
        clickRow(list.getWindow().getDecorView(), "房东不退押金怎么办？");
        Intent open = Screen.nextIntent();
        assertEquals("501", open.getStringExtra("Question_ID"));
        Activity detail = Screen.start(open);
        // The detail loads asynchronously, so its deadline text is awaited before the visibility
        // of rl_Evaluate is checked.
        Backend.await(() -> Screen.texts(detail).contains("请在12月12日前解答"));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.rl_Evaluate).getVisibility());

        detail.findViewById(R.id.rl_Evaluate).performClick();
        Activity answer = Screen.next();
        assertTrue(Screen.texts(answer).contains("房东不退押金怎么办？"));
        // an empty answer is not sent: no confirmation comes up
        answer.findViewById(R.id.tv_commite).performClick();
        assertNull(Screen.dialog());

        ((EditText) answer.findViewById(R.id.et_ConsultationContent)).setText("可以起诉要求返还押金。");
        answer.findViewById(R.id.tv_commite).performClick();
        Screen.dialog().findViewById(R.id.tvDetermine).performClick();
        // Each poll advances the main looper by 1.5 s, so work the screen posts with a delay runs
        // before isFinishing is read.
        Backend.await(() -> {
            ShadowLooper.idleMainLooper(1500, TimeUnit.MILLISECONDS);
            return answer.isFinishing();
        });

        // Status 1 and the typed reply, both read back from the server, confirm that the answer
        // was stored.
        JSONObject stored = detail("501");
        assertEquals(1, stored.getJSONObject("data").getInt("status"));
        assertEquals("可以起诉要求返还押金。", stored.getJSONObject("data").getString("reply"));
    }

    @Test
    public void aSecondAnswerThatIsRefusedKeepsTheScreenOpen() throws Exception {
        // Posts a reply to 501 directly with the lawyer's token so the screen's submit below is
        // the second answer; the response is closed without being read.
        Request reply = new Request.Builder()
                .url("http://127.0.0.1:" + StubServer.DEFAULT_PORT + "/App/Zhonghui/createReply")
                .header("sso_cookie", token)
                .post(new FormBody.Builder().add("questionId", "501").add("content", "可以起诉。").build())
                .build();
        new OkHttpClient().newCall(reply).execute().close();

        Activity answer = Screen.start(new Intent(RuntimeEnvironment.getApplication(), AnswerConsultationActivity.class)
                .putExtra("Question_ID", "501"));
        ((EditText) answer.findViewById(R.id.et_ConsultationContent)).setText("可以起诉要求返还押金。");
        answer.findViewById(R.id.tv_commite).performClick();
        Screen.dialog().findViewById(R.id.tvDetermine).performClick();
        Backend.await(() -> "提交失败".equals(ShadowToast.getTextOfLatestToast()));
        // The looper is advanced by the same 1.5 s as on the success path, so a delayed close
        // would have run if one had been posted.
        ShadowLooper.idleMainLooper(1500, TimeUnit.MILLISECONDS);
        assertFalse(answer.isFinishing());
    }

    @Test
    public void theSendingDialogShownAgainShowsItsNewText() {
        BaseActivity answer = (BaseActivity) Screen.start(new Intent(RuntimeEnvironment.getApplication(), AnswerConsultationActivity.class)
                .putExtra("Question_ID", "501"));
        // Two calls on the same screen with the looper idled after each; only the second call's
        // text is checked for in the view tree.
        ProgressCommitDialog.showCommiteDlg(answer, "正在提交", true);
        ShadowLooper.idleMainLooper();
        ProgressCommitDialog dialog = ProgressCommitDialog.showCommiteDlg(answer, "仍在提交", true);
        ShadowLooper.idleMainLooper();
        assertTrue(Screen.texts(answer).contains("仍在提交"));
        dialog.dismiss(); // one dialog serves every screen
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void anAnswerSentJustBeforeLeavingTheAppStillClosesItsScreen() {
        // An ActivityController is used instead of Screen.start so the lifecycle can be driven by
        // hand afterwards.
        ActivityController<AnswerConsultationActivity> screen = Robolectric.buildActivity(AnswerConsultationActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AnswerConsultationActivity.class).putExtra("Question_ID", "501")).setup();
        AnswerConsultationActivity answer = screen.get();
        ((EditText) answer.findViewById(R.id.et_ConsultationContent)).setText("可以起诉要求返还押金。");
        answer.findViewById(R.id.tv_commite).performClick();
        Screen.dialog().findViewById(R.id.tvDetermine).performClick();
        // The success text in the view tree marks the moment the result shows and the screen has
        // not yet closed.
        Backend.await(() -> Screen.texts(answer).contains("提交成功"));
        // the user leaves the app while the result shows
        screen.pause().stop().saveInstanceState(new Bundle());
        // After pause, stop and saveInstanceState the looper is advanced by 1.5 s, and the screen
        // must still end up finishing.
        ShadowLooper.idleMainLooper(1500, TimeUnit.MILLISECONDS);
        assertTrue(answer.isFinishing());
    }

    /** Clicks the list row that shows the text. */
    private static boolean clickRow(View view, String text) {
        // Depth-first search over the view tree: the first TextView whose text equals the target
        // ends the search, its row is clicked and true is returned so that callers stop; false
        // means nothing matched.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            // Climbs to the direct child of an AbsListView, which is the row; with no such
            // ancestor the climb reaches a parent that is not a View and fails with a
            // ClassCastException.
            while (!(view.getParent() instanceof AbsListView)) {
                view = (View) view.getParent();
            }
            view.performClick();
            // Idling the main looper runs the click's handler before the caller looks for the
            // started intent.
            ShadowLooper.idleMainLooper();
            return true;
        }
        // Only ViewGroups are searched further, child by child in order.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (clickRow(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Reads a question's detail straight from the server with the token, bypassing the app;
     * try-with-resources closes the response after the body is parsed as JSON.
     */
    private JSONObject detail(String id) throws Exception {
        Request request = new Request.Builder()
                .url("http://127.0.0.1:" + StubServer.DEFAULT_PORT + "/App/Zhonghui/questionDetail")
                .header("sso_cookie", token)
                .post(new FormBody.Builder().add("questionId", id).build())
                .build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return new JSONObject(response.body().string());
        }
    }
}

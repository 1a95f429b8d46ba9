/*
 * Drives the team-building flow against the stub backend with a lawyer logged in.
 * TeamBuildActivity, reached through ARouter, must show the themes split between a grid and a
 * second list with a banner. Its submit button opens CustomTeamBuildActivity, which validates the
 * form, posts the request and closes on success. The request body the server records is then
 * checked field by field. A second test checks that the consult button leads to a chat with the
 * duty lawyer. setUp clears stored users before routing and logging in, so each test starts from
 * one known account.
 */
package com.company.cloud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.company.cloud.view.activity.CustomTeamBuildActivity;
import com.company.cloud.view.activity.TeamBuildActivity;
import com.lib.provider.router.CloudBusinessRoute;
import com.lib.provider.user.UserManager;
import com.rennolix.xun.chat.ChatActivity;
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import stubserver.StubServer;
import testsupport.Backend;
import testsupport.Popups;
import testsupport.Router;
import testsupport.Screen;
import testsupport.Toasts;

/** Team building: the themes from the backend, then a custom request sent and stored. */
@RunWith(RobolectricTestRunner.class)
public class TeamBuildTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = Backend.start();
        UserManager.getInstance().deleteAllUser();
        Router.useThisTestsApplication();
        Backend.logIn(Backend.LAWYER_PHONE, Backend.LAWYER_PASSWORD);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Setting the text directly skips any key handling; only the field's content is changed.
     */
    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** Clicks the row of the type grid that shows the label. */
    private static void check(Activity activity, String label) {
        // Only attached children are searched, so a label scrolled out of the grid is reported as
        // missing, not clicked.
        RecyclerView types = activity.findViewById(R.id.typeRV);
        for (int i = 0; i < types.getChildCount(); i++) {
            View row = types.getChildAt(i);
            // contentEquals compares against the CharSequence itself, so a styled label text still
            // matches without calling toString.
            if (label.contentEquals(((TextView) row.findViewById(R.id.labelTV)).getText())) {
                row.findViewById(R.id.itemRL).performClick();
                return;
            }
        }
        throw new AssertionError("no type " + label);
    }

    @Test
    public void showsTheThemesAndSendsACustomRequest() {
        ARouter.getInstance().build(CloudBusinessRoute.TeamBuildActivity).navigation(RuntimeEnvironment.getApplication());
        Activity home = Screen.next();
        assertEquals(TeamBuildActivity.class, home.getClass());
        Backend.await(() -> Screen.texts(home).contains("年度团建"));
        List<String> texts = Screen.texts(home);
        // four themes in the grid, the fifth in the list below; three of them have a banner image
        assertEquals(4, ((RecyclerView) home.findViewById(R.id.typeListRV)).getAdapter().getItemCount());
        assertEquals(1, ((RecyclerView) home.findViewById(R.id.typeListRV2)).getAdapter().getItemCount());
        // "1/3" is the banner's position indicator: first of three images.
        assertTrue(texts.toString(), texts.contains("两天一夜 · 团队协作") && texts.contains("1/3"));

        home.findViewById(R.id.submitTV).performClick();
        Activity custom = Screen.next();
        assertEquals(CustomTeamBuildActivity.class, custom.getClass());
        Backend.await(() -> Screen.texts(custom).contains("主题沙龙"));
        // The phone field arrives prefilled with the logged-in lawyer's number, so the form reads
        // the current user.
        assertEquals(Backend.LAWYER_PHONE, ((TextView) custom.findViewById(R.id.telephoneET)).getText().toString());

        custom.findViewById(R.id.submitTV).performClick();
        // Submitting the empty form must stop at the first check, the organisation name of at
        // least 2 characters, and send nothing; the single stored request below relies on this.
        assertEquals("单位名称最少2个字符", Toasts.latest());

        type(custom, R.id.orgNameET, "示范律师事务所");
        custom.findViewById(R.id.planDateET).performClick();
        // Confirming the picker without changing it keeps its default day; the test only pins the
        // yyyy/MM/dd shape, since the day itself varies.
        Popups.click("确定");
        String planDate = ((TextView) custom.findViewById(R.id.planDateET)).getText().toString();
        assertTrue(planDate, planDate.matches("\\d{4}/\\d{2}/\\d{2}"));
        type(custom, R.id.planDaysET, "2");
        type(custom, R.id.planPersonET, "20");
        type(custom, R.id.personFormET, "律师和助理");
        type(custom, R.id.perCapitaBudgetET, "500");
        type(custom, R.id.planPlaceET, "西湖");
        // Picking the salon theme must reach the body as the code "SALON" inside a JSON array.
        check(custom, "主题沙龙");
        type(custom, R.id.otherNeedET, "需要接送");
        custom.findViewById(R.id.submitTV).performClick();

        // The screen finishing is the sign that the post succeeded; the toast is checked after it.
        Backend.await(custom::isFinishing);
        assertEquals("提交成功", Toasts.latest());
        List<String> stored = server.recorded("teamBuildingApplies");
        assertEquals(1, stored.size());
        // The date in the body must be exactly the text shown in the field, and userId must be the
        // logged-in lawyer's id.
        assertTrue(stored.get(0), stored.get(0).contains("\"orgName\":\"示范律师事务所\"") && stored.get(0).contains("[\"SALON\"]")
                && stored.get(0).contains("\"planDate\":\"" + planDate + "\"") && stored.get(0).contains("\"userId\":\"10001\""));
    }

    @Test
    public void theConsultButtonOpensTheChatWithTheDutyLawyer() {
        ARouter.getInstance().build(CloudBusinessRoute.TeamBuildActivity).navigation(RuntimeEnvironment.getApplication());
        Activity home = Screen.next();
        home.findViewById(R.id.consultLL).performClick();
        Intent chat = null;
        // Other activities may start before the chat, so intents are drained for up to ten seconds
        // until one targets ChatActivity; if none comes, chat stays null and the read below fails
        // the test.
        for (long end = System.currentTimeMillis() + 10_000; chat == null && System.currentTimeMillis() < end; ) {
            Intent next = Screen.nextIntent();
            if (next != null && ChatActivity.class.getName().equals(next.getComponent().getClassName())) chat = next;
        }
        // The chat id is the user id with the prefix "im_".
        assertEquals("im_10001", ((ChatInfo) chat.getSerializableExtra("chatInfo")).getId());
    }
}

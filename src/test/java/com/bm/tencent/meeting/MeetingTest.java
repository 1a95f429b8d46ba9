/*
 * Covers three meeting flows, with the lawyer logged in on a fresh StubServer. MeetingManager
 * opens the detail page of room 8001, where joining first shows a camera and microphone notice;
 * once the permissions are granted and the notice is confirmed, CloudWebViewActivity starts with
 * the room URL. The booking screen leads to SelectPersonListActivity, whose search shows either
 * the no-data view or a matching person to pick and hand back. ShareMeetingPopup closes after its
 * WeChat option is tapped. Screen finds the activities and intents that were started and clicks
 * controls by their visible text.
 */
package com.bm.tencent.meeting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bm.tencent.meeting.presenter.MeetingVo;
import com.bm.tencent.meeting.view.MeetingDetailActivity;
import com.bm.tencent.meeting.view.ScheduleMeetingActivity;
import com.bm.tencent.meeting.view.SelectPersonListActivity;
import com.bm.tencent.meeting.view.ShareMeetingPopup;
import com.caldalia.zhonghuei.newapp.view.activity.CloudWebViewActivity;
import com.google.gson.Gson;
import com.lib.base.view.widget.HeaderBar;
import com.lib.provider.user.UserManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.ArrayList;

import stubserver.StubServer;
import testsupport.Backend;
import testsupport.FragmentHost;
import testsupport.Router;
import testsupport.Screen;
import testsupport.Toasts;

/** Meetings: joining from a meeting's page asks for the camera and microphone first; inviting people found by a search. */
@RunWith(RobolectricTestRunner.class)
public class MeetingTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = Backend.start();
        // Stored users are cleared before logging in, so the session comes only from this test's
        // login.
        UserManager.getInstance().deleteAllUser();
        Router.useThisTestsApplication();
        Backend.logIn(Backend.LAWYER_PHONE, Backend.LAWYER_PASSWORD);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void joiningAsksForTheCameraAndMicrophoneThenOpensTheRoom() {
        // as a meeting card of the chat opens it
        MeetingManager.getInstance().startMeetingDetailActivity(RuntimeEnvironment.getApplication(), "8001");
        Activity detail = Screen.next();
        assertEquals(MeetingDetailActivity.class, detail.getClass());

        Screen.click(detail, "加入会议");
        assertTrue(Screen.texts(detail).contains("相机和麦克风权限说明"));
        Screen.click(detail, "取消");
        // Cancelling leaves no dialog and starts nothing, so no room opens without the notice
        // being confirmed.
        assertNull(Screen.dialog());
        assertNull(Screen.nextIntent());

        Screen.click(detail, "加入会议");
        // Granted between showing the second notice and confirming it, so the confirm finds all
        // three permissions held.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.MODIFY_AUDIO_SETTINGS);
        Screen.click(detail, "确定");
        Intent room = Screen.nextIntent();
        assertEquals(CloudWebViewActivity.class.getName(), room.getComponent().getClassName());
        // Only the end of the URL is compared, since its base comes from the config: room 8001, an
        // empty password, camera and microphone off. The message shows the actual URL.
        assertTrue(room.getStringExtra("h5Url"), room.getStringExtra("h5Url").endsWith("/#/room?roomId=8001&password=&isOpenCamera=false&isOpenMicrophone=false&isMeeting=true"));
    }

    @Test
    public void peopleFoundByASearchAreInvited() {
        Activity schedule = startSchedule();
        Screen.click(schedule, "选择参会人员");
        Activity select = Screen.next();
        assertEquals(SelectPersonListActivity.class, select.getClass());

        ((HeaderBar) select.findViewById(R.id.headerBar)).getRightTV().performClick();
        // Confirming with nobody picked is refused by this toast.
        assertEquals("请选择相关人员", Toasts.latest());

        search(select, "无此人");
        Backend.await(() -> select.findViewById(R.id.noDataView).getVisibility() == View.VISIBLE);
        search(select, "李");
        RecyclerView list = select.findViewById(R.id.recyclerView);
        // Waits for the list to show and to lay out exactly one row for the keyword.
        Backend.await(() -> list.getVisibility() == View.VISIBLE && list.getChildCount() == 1);
        assertEquals("李用户", ((TextView) list.getChildAt(0).findViewById(R.id.nameTV)).getText().toString());
        list.getChildAt(0).performClick();
        ((HeaderBar) select.findViewById(R.id.headerBar)).getRightTV().performClick();

        // The select screen finishes and the picked name appears on the booking screen, which
        // shows the choice was handed back.
        assertTrue(select.isFinishing());
        assertTrue(Screen.texts(schedule).toString(), Screen.texts(schedule).contains("李用户"));
    }

    /** The meeting booking screen as the manager opens it from a meeting's page. */
    private static Activity startSchedule() {
        // The detail page is opened first, so there is an activity to start the booking screen
        // from.
        MeetingManager.getInstance().startMeetingDetailActivity(RuntimeEnvironment.getApplication(), "8001");
        Activity host = Screen.next();
        MeetingManager.getInstance().scheduleMeetingActivity(host, "s1", new ArrayList<>());
        Activity schedule = Screen.next();
        assertEquals(ScheduleMeetingActivity.class, schedule.getClass());
        return schedule;
    }

    private static void search(Activity select, String keyword) {
        EditText editText = select.findViewById(R.id.editText);
        editText.setText(keyword);
        // Sends the same action the keyboard's search key would, which starts the search.
        editText.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    @Test
    public void sharingAMeetingHandsItToWeChatAndCloses() {
        Activity host = FragmentHost.activity();
        // Gson fills only roomNo and roomName; every other field keeps its default.
        MeetingVo meeting = new Gson().fromJson("{\"roomNo\":\"8001\",\"roomName\":\"周会\"}", MeetingVo.class);
        ShareMeetingPopup popup = new ShareMeetingPopup(host, meeting);
        popup.showBottom(host.getWindow().getDecorView());
        popup.getContentView().findViewById(com.bm.tencent.meeting.R.id.weiXinShareLL).performClick();
        assertFalse(popup.isShowing());
    }
}

/*
 * Opens the entry screen from a meeting link and follows it to the web meeting screen, once
 * without a login and once with one. The link's meetingNum and password come back in the h5Url
 * extra of the CloudWebViewActivity intent, as roomId and password. Without a login, the link
 * leads through the login screen and then the main screen before the meeting. With a login stored
 * beforehand, it goes straight to the main screen, and the meeting follows once main-looper time
 * is advanced.
 */
package com.caldalia.zhonghuei.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.widget.EditText;

import com.bm.ltlq.revision.view.activity.LtsqMainActivity;
import com.caldalia.zhonghuei.R;
import com.caldalia.zhonghuei.newapp.view.activity.CloudWebViewActivity;
import com.lib.base.util.JsonParseUtil;
import com.lib.provider.user.TokenManager;
import com.lib.provider.user.UserManager;
import com.lib.provider.vo.UserVo;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import stubserver.StubServer;
import testsupport.Backend;
import testsupport.Router;
import testsupport.Screen;
import testsupport.Toasts;

/** A meeting link opening the entry screen: meetingNum and password are handed on. */
@RunWith(RobolectricTestRunner.class)
public class MeetingLinkTest {
    private StubServer server;

    @Before
    public void setUp() {
        server = Backend.start();
        // Clears any user a previous test stored, so that every test starts logged out.
        UserManager.getInstance().deleteAllUser();
        Router.useThisTestsApplication();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** The entry screen opened by a link, as a link opens it: ACTION_VIEW with the link as data. */
    private static Intent meetingLink() {
        Intent intent = Screen.launcherIntent();
        intent.setAction(Intent.ACTION_VIEW);
        // meetingNum=8001 and password=2468 turn up in the meeting URL as
        // roomId=8001&password=2468.
        intent.setData(Uri.parse("http://127.0.0.1:8787/h5/meeting?meetingNum=8001&password=2468"));
        return intent;
    }

    @Test
    public void withoutALoginTheLinkOpensTheLoginAndAfterItTheMeeting() {
        grantMeetingPermissions();
        Settings.System.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.System.ANDROID_ID, "device-1");
        Screen.start(meetingLink());
        // The toast asks the user to log in first, and the login screen is the next one started.
        assertEquals("请先登录app", Toasts.latest());
        Activity login = Screen.next();
        assertEquals(LoginActivity.class, login.getClass());

        ((EditText) login.findViewById(R.id.et_UserTel)).setText(Backend.LAWYER_PHONE);
        ((EditText) login.findViewById(R.id.et_validateCode)).setText(Backend.LAWYER_PASSWORD);
        login.findViewById(R.id.img_login).performClick();
        Backend.await(login::isFinishing);
        // After the login the main screen opens first, and the meeting intent is the next one
        // after it.
        assertEquals(LtsqMainActivity.class, Screen.next().getClass());
        Intent meeting = Screen.nextIntent();
        assertEquals(CloudWebViewActivity.class.getName(), meeting.getComponent().getClassName());
        // The URL is passed as the assertion message, so that a failure shows it.
        assertTrue(meeting.getStringExtra("h5Url"), meeting.getStringExtra("h5Url").contains("/#/room?roomId=8001&password=2468&"));
    }

    /**
     * Grants the camera, audio-recording and audio-settings permissions on the shadow application;
     * both tests do this before the link is opened.
     */
    private static void grantMeetingPermissions() {
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.MODIFY_AUDIO_SETTINGS);
    }

    @Test
    public void loggedInTheLinkOpensTheMainScreenAndThenEntersTheMeeting() throws Exception {
        // logged in as the login screen leaves it: the answer's user and token
        Request request = new Request.Builder().url("http://127.0.0.1:8787/App/Home/pasdLogin")
                .post(new FormBody.Builder().add("mobile", Backend.LAWYER_PHONE).add("password", Backend.LAWYER_PASSWORD).build()).build();
        // Logs in straight against the server's password-login endpoint. The answer's data object
        // holds the token and the user JSON, which is mapped to UserVo and stored;
        // try-with-resources closes the response.
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            JSONObject data = new JSONObject(response.body().string()).getJSONObject("data");
            TokenManager.getInstance().setToken(data.getString("token"));
            UserManager.getInstance().insertOrReplace(JsonParseUtil.jsonStrToObject(data.getJSONObject("user").toString(), UserVo.class));
        }
        grantMeetingPermissions();

        Screen.start(meetingLink());
        assertEquals(LtsqMainActivity.class.getName(), Screen.nextIntent().getComponent().getClassName());
        // The main screen's intent comes first. The meeting intent is read only after three
        // seconds of main-looper time, because it is expected to follow the main screen rather
        // than arrive with it.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        Intent meeting = Screen.nextIntent();
        assertEquals(CloudWebViewActivity.class.getName(), meeting.getComponent().getClassName());
        assertTrue(meeting.getStringExtra("h5Url"), meeting.getStringExtra("h5Url").contains("/#/room?roomId=8001&password=2468&"));
    }
}

package com.caldalia.zhonghuei.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;

import com.bm.ltlq.revision.view.activity.LtsqMainActivity;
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
        intent.setData(Uri.parse("http://127.0.0.1:8787/h5/meeting?meetingNum=8001&password=2468"));
        return intent;
    }

    @Test
    public void withoutALoginTheLinkOpensTheLoginWithTheMeeting() {
        Screen.start(meetingLink());
        assertEquals("请先登录app", Toasts.latest());
        Intent login = Screen.nextIntent();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertEquals("8001", login.getStringExtra("meetingNum"));
        assertEquals("2468", login.getStringExtra("meetingPassword"));
    }

    @Test
    public void loggedInTheLinkOpensTheMainScreenAndThenEntersTheMeeting() throws Exception {
        // logged in as the login screen leaves it: the answer's user and token
        Request request = new Request.Builder().url("http://127.0.0.1:8787/App/Home/pasdLogin")
                .post(new FormBody.Builder().add("mobile", Backend.LAWYER_PHONE).add("password", Backend.LAWYER_PASSWORD).build()).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            JSONObject data = new JSONObject(response.body().string()).getJSONObject("data");
            TokenManager.getInstance().setToken(data.getString("token"));
            UserManager.getInstance().insertOrReplace(JsonParseUtil.jsonStrToObject(data.getJSONObject("user").toString(), UserVo.class));
        }
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.MODIFY_AUDIO_SETTINGS);

        Screen.start(meetingLink());
        assertEquals(LtsqMainActivity.class.getName(), Screen.nextIntent().getComponent().getClassName());
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        Intent meeting = Screen.nextIntent();
        assertEquals(CloudWebViewActivity.class.getName(), meeting.getComponent().getClassName());
        assertTrue(meeting.getStringExtra("h5Url"), meeting.getStringExtra("h5Url").contains("/#/room?roomId=8001&password=2468&"));
    }
}

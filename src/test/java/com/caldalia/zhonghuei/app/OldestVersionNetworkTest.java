package com.caldalia.zhonghuei.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.provider.Settings;
import android.widget.EditText;
import android.widget.TextView;

import com.caldalia.zhonghuei.R;
import com.caldalia.zhonghuei.activity.common.LoginActivity;
import com.caldalia.zhonghuei.activity.platformres.PlatformResMainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;
import testsupport.Backend;
import testsupport.Screen;
import testsupport.Toasts;

/**
 * The oldest version's network layer (RequestNetManager, GlobalHttpManager + LeTuAsyncHttpClient, the parsers):
 * a request of an oldest-version screen without a session is answered 10001 and the screen asks for the login; the
 * SMS-code login stores the sso_cookie, and the same request then carries it and its answer (code
 * 10000) is parsed onto the screen.
 */
@RunWith(RobolectricTestRunner.class)
public class OldestVersionNetworkTest {
    private StubServer server;

    @Before
    public void setUp() {
        server = Backend.start();
        Application app = RuntimeEnvironment.getApplication();
        Settings.System.putString(app.getContentResolver(), Settings.System.ANDROID_ID, "device-1");
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.RECORD_AUDIO);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void aRequestWithoutSessionAsksForLoginAndAfterTheSmsLoginItsAnswerIsShown() {
        Activity overview = Screen.start(new Intent(RuntimeEnvironment.getApplication(), PlatformResMainActivity.class));
        Backend.await(() -> Screen.dialog() != null);
        assertTrue(Screen.texts(overview).contains("您当前还未登录，请先登录"));
        Screen.dialog().findViewById(R.id.tvDetermine).performClick();

        Intent loginIntent = Screen.nextIntent();
        Activity login = Screen.start(loginIntent);
        assertEquals(LoginActivity.class, login.getClass());
        ((EditText) login.findViewById(R.id.et_UserTel)).setText(Backend.LAWYER_PHONE);
        login.findViewById(R.id.rl_GetValidateCode).performClick();
        Backend.await(() -> server.lastSmsCode(Backend.LAWYER_PHONE) != null);
        ((EditText) login.findViewById(R.id.et_validateCode)).setText(server.lastSmsCode(Backend.LAWYER_PHONE));
        login.findViewById(R.id.img_login).performClick();
        Backend.await(login::isFinishing);
        assertEquals("登录成功", Toasts.latest());

        // back on the overview (request code 100): the summary is asked again, now with the session
        shadowOf(overview).receiveResult(loginIntent, Activity.RESULT_CANCELED, null);
        TextView count = overview.findViewById(R.id.tv_ResAccount);
        Backend.await(() -> "2".contentEquals(count.getText()));
        assertEquals("1", ((TextView) overview.findViewById(R.id.tv_ResSeekNewCount)).getText().toString());
    }
}

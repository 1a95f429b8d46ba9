/*
 * Tests the earlier version's settings screen, opened by its ARouter route for an account logged
 * in as a personal user. Switching to the lawyer identity must set login flag "2" and issue a new
 * token that the gateway accepts. Logging out must remove the stored user, set the flag to "0",
 * and make the gateway refuse that token. An account that is no lawyer is sent to the lawyer login
 * instead, and keeps its personal login.
 */
package com.caldalia.zhonghuei.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bm.ltlq.revision.view.activity.LtsqMainActivity;
import com.caldalia.zhonghuei.util.SPUtils;
import com.lib.provider.user.TokenManager;
import com.lib.provider.user.UserManager;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import stubserver.StubServer;
import testsupport.Backend;
import testsupport.Router;
import testsupport.Screen;

/** Settings of the earlier version (from the office tab): switch to the lawyer identity, log out. */
@RunWith(RobolectricTestRunner.class)
public class VersionUserSettingTest {
    private StubServer server;
    /**
     * The application context, used both for the preferences and for navigation.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        server = Backend.start();
        Router.useThisTestsApplication();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Logged in as a personal user (login flag "1") with the account's phone stored; the settings opened by their route. */
    private Activity openSettings(String phone, String password) throws Exception {
        Backend.logIn(phone, password);
        // Flag "1" marks the personal login, the state from which the settings offer the switch to
        // the lawyer identity.
        SPUtils.setIsLogin(context, "1");
        SPUtils.setLawyerMobiles(context, phone);
        ARouter.getInstance().build("/app/VersionUserSettingActivity").navigation(context);
        return Screen.next();
    }

    /** The gateway's answer code for a request made with the token. */
    private static int codeWithToken(String token) throws Exception {
        // Calls the stub gateway directly with the token header, bypassing the app, so the token's
        // validity can be checked on its own.
        Request request = new Request.Builder().url("http://127.0.0.1:" + StubServer.DEFAULT_PORT + "/api/sys/user/getPersonalData")
                .header("token", token).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            // Returns the "code" field of the JSON answer: 0 when the token is accepted and 401
            // after the session has ended.
            return new JSONObject(response.body().string()).getInt("code");
        }
    }

    @Test
    public void switchesToTheLawyerIdentityThenLogsOut() throws Exception {
        Activity settings = openSettings(Backend.LAWYER_PHONE, Backend.LAWYER_PASSWORD);
        // Kept to show that the switch issued a different token.
        String personalToken = TokenManager.getInstance().getToken();

        // each row says what it opens
        assertTrue(Screen.texts(settings).containsAll(Arrays.asList(
                "新消息通知", "个人资料", "修改密码", "联系我们", "意见反馈", "关注律师", "律师登录", "我的收藏")));
        Screen.click(settings, "律师登录");
        // The switch is asynchronous; the flag turning "2" marks its end.
        Backend.await(() -> "2".equals(SPUtils.getIsLogin(context)));
        String lawyerToken = TokenManager.getInstance().getToken();
        assertNotEquals(personalToken, lawyerToken);
        assertEquals(0, codeWithToken(lawyerToken));

        Screen.click(settings, "退出登录");
        // The first click opens the logout confirmation; the second confirms it.
        Screen.click(settings, "退出");
        Intent main = Screen.nextIntent();
        assertEquals(LtsqMainActivity.class.getName(), main.getComponent().getClassName());
        assertNull(UserManager.getInstance().queryLoginUser());
        assertEquals("0", SPUtils.getIsLogin(context));
        // The old lawyer token must now be refused by the gateway.
        assertEquals("the backend ended the session", 401, codeWithToken(lawyerToken));
    }

    @Test
    public void anAccountThatIsNoLawyerIsSentToTheLawyerLogin() throws Exception {
        // This account logs in but is no lawyer, so the switch does not happen.
        Activity settings = openSettings("13800000002", "654321");
        Screen.click(settings, "律师登录");
        Intent login = Screen.nextIntent();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // Extra 100 is the login_status the settings pass to the login screen in this case, and
        // the personal flag "1" stays.
        assertEquals(100, login.getIntExtra("login_status", 0));
        assertEquals("1", SPUtils.getIsLogin(context));
    }
}

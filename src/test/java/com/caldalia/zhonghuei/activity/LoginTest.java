package com.caldalia.zhonghuei.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.provider.Settings;
import android.widget.EditText;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bm.ltlq.revision.view.activity.LtsqMainActivity;
import com.caldalia.zhonghuei.R;
import com.lib.provider.router.AppRoute;
import com.lib.provider.user.TokenManager;
import com.lib.provider.user.UserManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;
import testsupport.Backend;
import testsupport.Screen;

/** Password login from the login route: the whole program is logged in afterwards. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    private StubServer server;
    private Activity login;

    @Before
    public void setUp() {
        server = Backend.start();
        UserManager.getInstance().deleteAllUser(); // the user a test before stored stays in the JVM
        Settings.System.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.System.ANDROID_ID, "device-1");
        // with this test's application: ARouter keeps the first one of the JVM (one per test class)
        ARouter.getInstance().build(AppRoute.UserLoginActivity).navigation(RuntimeEnvironment.getApplication());
        login = Screen.next();
        assertEquals(LoginActivity.class, login.getClass());
        login.findViewById(R.id.tv_password_login).performClick();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private void logIn(String phone, String password) {
        ((EditText) login.findViewById(R.id.et_UserTel)).setText(phone);
        ((EditText) login.findViewById(R.id.et_validateCode)).setText(password);
        login.findViewById(R.id.img_login).performClick();
    }

    @Test
    public void aRightPasswordLogsTheProgramInAndOpensTheMainScreen() {
        logIn(Backend.LAWYER_PHONE, Backend.LAWYER_PASSWORD);
        Backend.await(login::isFinishing);

        assertEquals(LtsqMainActivity.class.getName(), Screen.nextIntent().getComponent().getClassName());
        assertEquals("10001", UserManager.getInstance().getUserId());
        assertFalse(TokenManager.getInstance().getToken().isEmpty());
    }

    @Test
    public void aWrongPasswordIsRefusedWithTheServersMessage() {
        logIn(Backend.LAWYER_PHONE, "000000");
        Backend.await(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(login.isFinishing());
        assertEquals("", UserManager.getInstance().getUserId());
    }

    @Test
    public void anEmptyPhoneIsRefusedBeforeAnyRequest() {
        logIn("", "123456");
        assertEquals("手机号不可为空", ShadowToast.getTextOfLatestToast());
    }
}

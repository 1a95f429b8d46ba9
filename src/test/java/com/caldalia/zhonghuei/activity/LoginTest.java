/*
 * Drives the login screen, opened through its ARouter route, against a local server, switching it
 * to password login before each test. The helper logIn fills the phone and a second field, which
 * holds the password or the SMS code depending on the mode, then clicks login. The helper sendCode
 * switches to code login and returns the code the server recorded for the phone. A success shows
 * as the screen finishing, the main screen's intent, and the user id and token held by the
 * UserManager and TokenManager singletons. A refusal shows as the server's toast and an empty user
 * id.
 */
package com.caldalia.zhonghuei.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.provider.Settings;
import android.view.View;
import android.widget.EditText;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bm.ltlq.revision.view.activity.CloudMainActivity;
import com.bm.ltlq.revision.view.activity.LtsqMainActivity;
import com.caldalia.zhonghuei.R;
import com.caldalia.zhonghuei.utils.MyUtils;
import com.caldalia.zhonghuei.util.SPUtils;
import com.caldalia.zhonghuei.utils.SharedPreferencesUtil;
import com.lib.provider.router.AppRoute;
import com.lib.provider.user.TokenManager;
import com.lib.provider.user.UserManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import stubserver.StubServer;
import testsupport.Backend;
import testsupport.Router;
import testsupport.Screen;
import testsupport.Toasts;

/**
 * Password and SMS-code login from the login route: the whole program is logged in afterwards;
 * logging out from the main screen's drawer is kept when the app starts again.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    private StubServer server;
    private Activity login;

    @Before
    public void setUp() {
        server = Backend.start();
        UserManager.getInstance().deleteAllUser(); // the user a test before stored stays in the JVM
        // A fixed ANDROID_ID, so the device id is the same on every run.
        Settings.System.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.System.ANDROID_ID, "device-1");
        Router.useThisTestsApplication(); // for the main screen's context-less navigations
        // with this test's application: ARouter keeps the first one of the JVM (one per test class)
        ARouter.getInstance().build(AppRoute.UserLoginActivity).navigation(RuntimeEnvironment.getApplication());
        login = Screen.next();
        assertEquals(LoginActivity.class, login.getClass());
        // it opens in password login, which asks for no code
        assertEquals(View.GONE, login.findViewById(R.id.rl_GetValidateCode).getVisibility());
        // Selects password login explicitly, so logIn's second field is read as the password.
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

        // The intent started by the finishing login must name the main screen; 10001 is the user
        // id the server returns for the lawyer's phone.
        assertEquals(LtsqMainActivity.class.getName(), Screen.nextIntent().getComponent().getClassName());
        assertEquals("10001", UserManager.getInstance().getUserId());
        assertFalse(TokenManager.getInstance().getToken().isEmpty());
        // the password itself is not kept on the phone
        assertEquals("", SPUtils.getPassword(login));
    }

    @Test
    public void aWrongPasswordIsRefusedWithTheServersMessage() {
        logIn(Backend.LAWYER_PHONE, "000000");
        Backend.await(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(login.isFinishing());
        // When nobody is logged in the user id is an empty string, not null.
        assertEquals("", UserManager.getInstance().getUserId());
    }

    @Test
    public void theEarlierVersionsSettingsSeeTheLoginAndSwitchToTheLawyerWithItsPhone() {
        logIn(Backend.LAWYER_PHONE, Backend.LAWYER_PASSWORD);
        Backend.await(login::isFinishing);
        // Navigating with the finished login activity as context opens the earlier version's
        // settings screen.
        ARouter.getInstance().build("/app/VersionUserSettingActivity").navigation(login);
        Activity settings = Screen.next();

        assertEquals(View.VISIBLE, settings.findViewById(R.id.version_setting_logout).getVisibility());
        settings.findViewById(R.id.version_setting_lsdl).performClick(); // the stored phone asks for the lawyer identity
        // The identity switch completes after the click returns, so the test waits until the
        // stored login flag reads "2".
        Backend.await(() -> "2".equals(SPUtils.getIsLogin(login)));
    }

    @Test
    public void aCompanyUsersCompanyEntryOpensTheCompanyScreen() {
        // Phone 13800000003 with its own password logs in as a company user, whose main screen
        // carries the company entry.
        logIn("13800000003", "135790");
        Backend.await(login::isFinishing);
        Activity main = Screen.next();

        main.findViewById(R.id.companyInfoLL).performClick();
        assertEquals(CloudMainActivity.class.getName(), Screen.nextIntent().getComponent().getClassName());
    }

    /** Switches to the code login, asks the stand-in for a code and waits for it to be sent. */
    private String sendCode(String phone) {
        login.findViewById(R.id.tv_phone_login).performClick();
        ((EditText) login.findViewById(R.id.et_UserTel)).setText(phone);
        login.findViewById(R.id.tv_GetValicodeResult).performClick();
        // The code is sent through the server, so the test waits until the server has recorded one
        // for this phone before reading it.
        Backend.await(() -> server.lastSmsCode(phone) != null);
        return server.lastSmsCode(phone);
    }

    @Test
    public void anSmsCodeLogsTheProgramInAndOpensTheMainScreen() {
        logIn(Backend.LAWYER_PHONE, sendCode(Backend.LAWYER_PHONE));
        Backend.await(login::isFinishing);

        assertEquals(LtsqMainActivity.class.getName(), Screen.nextIntent().getComponent().getClassName());
        assertEquals("10001", UserManager.getInstance().getUserId());
        assertFalse(TokenManager.getInstance().getToken().isEmpty());
    }

    @Test
    public void aWrongCodeIsRefusedWithTheServersMessage() {
        String code = sendCode(Backend.LAWYER_PHONE);
        // Picks a code that always differs from the sent one: "111111" if the server sent
        // "000000", otherwise "000000".
        logIn(Backend.LAWYER_PHONE, code.equals("000000") ? "111111" : "000000");
        Backend.await(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(login.isFinishing());
        assertEquals("", UserManager.getInstance().getUserId());
    }

    @Test
    public void anUnregisteredPhoneIsOfferedTheRegistration() {
        logIn("13900000009", "123456");
        // The unregistered phone makes the screen show a dialog. Once it is up, the toast is read,
        // and the dialog's register button must open EntryZhonghuiActivity.
        Backend.await(() -> Screen.dialog() != null);
        assertEquals("此号码还未注册，请先注册", ShadowToast.getTextOfLatestToast());
        Screen.click(login, "去注册");
        assertEquals(EntryZhonghuiActivity.class.getName(), Screen.nextIntent().getComponent().getClassName());
    }

    @Test
    public void anEmptyPhoneIsRefusedBeforeAnyRequest() {
        logIn("", "123456");
        // The toast is read right after the click with no waiting, because an empty phone is
        // refused before any request is sent.
        assertEquals("手机号不可为空", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aLogoutFromTheDrawerIsKeptWhenTheAppStartsAgain() throws InterruptedException {
        // consent and this version's guide were given on an earlier start
        FristActivity.saveFirstEnterApp(login);
        SharedPreferencesUtil.setVersion(login, "first_open", MyUtils.getLocalVersionName(login));
        logIn(Backend.LAWYER_PHONE, Backend.LAWYER_PASSWORD);
        Backend.await(login::isFinishing);
        Activity main = Screen.next();

        main.findViewById(R.id.logoutLL).performClick();
        // The drawer's logout asks for confirmation, and clicking the confirm text carries it out.
        Screen.click(main, "确认");
        assertEquals("退出成功", Toasts.latest());
        assertFalse(UserManager.getInstance().isLogin());

        // Restarting from the launcher intent opens StartActivity as the splash screen.
        Screen.start(Screen.launcherIntent());
        Activity splash = Screen.next();
        assertEquals(StartActivity.class, splash.getClass());
        // Advances main-looper time in 500 ms steps, with a short real sleep for work off the main
        // thread, until the splash finishes or 200 rounds pass. The bound makes a splash that
        // never finishes fail the assertions instead of hanging the test.
        for (int i = 0; i < 200 && !splash.isFinishing(); i++) {
            ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
            Thread.sleep(10);
        }
        // After the logged-out restart the main screen still opens, but with no stored login user
        // and an empty token.
        assertEquals(LtsqMainActivity.class, Screen.next().getClass());
        assertNull(UserManager.getInstance().queryLoginUser()); // as stored
        assertEquals("", TokenManager.getInstance().getToken());
    }
}

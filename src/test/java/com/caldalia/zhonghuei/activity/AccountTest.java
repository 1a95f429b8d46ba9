/*
 * Walks the login screen's two links against the StubServer. Forgot password sends an SMS code,
 * which the test reads back from the server, sets a new password and checks that
 * Backend.loginToken works with it. Lawyer registration fills the entry form, waits until the
 * number reaches the server's chat telephones and, after approval, logs in with it. A certificate
 * number of the wrong length is refused by toast. setUp opens UserLoginActivity through ARouter
 * for every test.
 */
package com.caldalia.zhonghuei.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.provider.Settings;
import android.widget.EditText;

import com.alibaba.android.arouter.launcher.ARouter;
import com.caldalia.zhonghuei.R;
import com.lib.provider.router.AppRoute;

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

/** The login screen's links: reset the password, register as a lawyer. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    /**
     * Only the registration test uses this number, which it registers and then approves.
     */
    private static final String NEW_PHONE = "13900000009";

    private StubServer server;
    private Activity login;

    @Before
    public void setUp() {
        server = Backend.start();
        // Set before the login screen opens, so any code reading the device id sees the same value
        // on every run.
        Settings.System.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.System.ANDROID_ID, "device-1");
        ARouter.getInstance().build(AppRoute.UserLoginActivity).navigation(RuntimeEnvironment.getApplication());
        login = Screen.next();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    @Test
    public void aResetPasswordIsStoredAndLogsIn() throws Exception {
        login.findViewById(R.id.tv_forgetpassword).performClick();
        Activity reset = Screen.next();
        assertEquals(ForgetPasswordActivity.class, reset.getClass());

        type(reset, R.id.et_phone, Backend.LAWYER_PHONE);
        reset.findViewById(R.id.tv_send_verification_code).performClick();
        // The code is read back from the server's last SMS to the phone; the await covers the
        // asynchronous send.
        Backend.await(() -> server.lastSmsCode(Backend.LAWYER_PHONE) != null);
        type(reset, R.id.et_verification, server.lastSmsCode(Backend.LAWYER_PHONE));
        type(reset, R.id.et_password, "abc12345");
        reset.findViewById(R.id.btn_regist_now).performClick();

        // The reset screen finishing is the sign that the server took the new password.
        Backend.await(reset::isFinishing);
        assertEquals("密码修改成功", ShadowToast.getTextOfLatestToast());
        // A non-empty token from logging in with the new password shows that the server stored it.
        assertFalse(Backend.loginToken(Backend.LAWYER_PHONE, "abc12345").isEmpty());
    }

    @Test
    public void aRegisteredLawyerWaitsForReviewAndIsAddedToTheChatTelephones() throws Exception {
        login.findViewById(R.id.tv_EntryRigist).performClick();
        Activity entry = Screen.next();
        assertEquals(EntryZhonghuiActivity.class, entry.getClass());

        type(entry, R.id.et_inputName, "王律师");
        type(entry, R.id.et_InputWorkTime, "5");
        // This 17-digit number passes the form's check, while the 3-digit one in the last test is
        // refused.
        type(entry, R.id.et_CertificateNum, "11101201510123456");
        type(entry, R.id.et_WorkOffice, "青禾律所");
        type(entry, R.id.et_InputEmail, "wang@example.com");
        type(entry, R.id.et_InputTel, NEW_PHONE);
        entry.findViewById(R.id.tv_SendCode).performClick();
        Backend.await(() -> server.lastSmsCode(NEW_PHONE) != null);
        type(entry, R.id.et_validateCode, server.lastSmsCode(NEW_PHONE));
        type(entry, R.id.et_password, "abc12345");
        entry.findViewById(R.id.tv_entryZhonghui).performClick();

        // Waiting on the server's chat telephones shows the registration reached it before the
        // screen and toast are checked.
        Backend.await(() -> server.chatTelephones().contains(NEW_PHONE));
        assertTrue(entry.isFinishing());
        assertEquals("注册成功等待审核", ShadowToast.getTextOfLatestToast());
        // Approving the pending number is what lets it log in below.
        assertTrue(server.approve(NEW_PHONE));
        assertFalse(Backend.loginToken(NEW_PHONE, "abc12345").isEmpty());
    }

    @Test
    public void aCertificateNumberOfTheWrongLengthIsRefused() {
        login.findViewById(R.id.tv_EntryRigist).performClick();
        Activity entry = Screen.next();
        type(entry, R.id.et_inputName, "王律师");
        type(entry, R.id.et_InputWorkTime, "5");
        type(entry, R.id.et_CertificateNum, "123");
        // Only name, work years and certificate number are typed and no code was sent, so the
        // refusal comes from the form itself.
        entry.findViewById(R.id.tv_entryZhonghui).performClick();
        assertEquals("执业证输入格式不标准", ShadowToast.getTextOfLatestToast());
    }
}

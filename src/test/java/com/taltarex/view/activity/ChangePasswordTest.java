/*
 * Tests the change-password screen under Robolectric against a StubServer. setUp logs the lawyer
 * in, opens ChangePasswordActivity by route and keeps it in screen. sendCode asks for an SMS code
 * and reads it back from the server; submit fills in the code and the password twice and presses
 * the button. Outcomes are read from the login state, the toasts, the next started intent and
 * fresh password logins posted to the server.
 */
package com.taltarex.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bm.ltlq.revision.view.activity.LtsqMainActivity;
import com.lib.provider.router.SettingRoute;
import com.lib.provider.user.UserManager;
import com.taltarex.LoggedIn;
import com.taltarex.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import com.taltarex.Toasts;

import stubserver.StubServer;
import testsupport.Backend;
import testsupport.Screen;

/** Change password from the drawer's route: SMS code, new password twice, then log in again. */
@RunWith(RobolectricTestRunner.class)
public class ChangePasswordTest {
    private static final String PHONE = Backend.LAWYER_PHONE;
    private StubServer server;
    private Activity screen;

    @Before
    public void setUp() throws Exception {
        server = Backend.start();
        LoggedIn.as(PHONE, Backend.LAWYER_PASSWORD);
        ARouter.getInstance().build(SettingRoute.ChangePasswordActivity).navigation(RuntimeEnvironment.getApplication());
        screen = Screen.next();
        assertEquals(ChangePasswordActivity.class, screen.getClass());
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private String sendCode() {
        screen.findViewById(R.id.sendCodeTV).performClick();
        // hintTV becomes visible once sending succeeded, so the test waits for it before reading
        // the recorded code.
        Backend.await(() -> screen.findViewById(R.id.hintTV).getVisibility() == View.VISIBLE);
        assertTrue(server.lastSmsCode(PHONE) != null);
        return server.lastSmsCode(PHONE);
    }

    private void submit(String code, String password, String again) {
        ((EditText) screen.findViewById(R.id.verifyCodeET)).setText(code);
        ((EditText) screen.findViewById(R.id.newPasswordET)).setText(password);
        ((EditText) screen.findViewById(R.id.surePasswordET)).setText(again);
        screen.findViewById(R.id.sureBtn).performClick();
    }

    @Test
    public void theNewPasswordLogsOutAndIsTheOneThatLogsInNow() throws Exception {
        submit(sendCode(), "abc123", "abc123");
        // A successful change logs the user out; the next started intent must be LtsqMainActivity.
        Backend.await(() -> UserManager.getInstance().queryLoginUser() == null);

        assertEquals(LtsqMainActivity.class.getName(), Screen.nextIntent().getComponent().getClassName());
        assertTrue(LoggedIn.post("/App/Home/pasdLogin", PHONE, "abc123").startsWith("{\"code\":0,"));
        // The old password must no longer log in.
        assertFalse(LoggedIn.post("/App/Home/pasdLogin", PHONE, Backend.LAWYER_PASSWORD).startsWith("{\"code\":0,"));
    }

    @Test
    public void aWrongCodeIsRefusedByTheServer() {
        String code = sendCode();
        // Builds a different code in the same format: add 1, wrap at 1,000,000, pad to six digits.
        // For example, 004521 gives 004522 and 999999 gives 000000.
        submit(String.format("%06d", (Integer.parseInt(code) + 1) % 1_000_000), "abc123", "abc123");
        Backend.await(() -> "验证码错误".equals(Toasts.latest()));
        // A refused code leaves the user logged in.
        assertTrue(UserManager.getInstance().isLogin());
    }

    @Test
    public void passwordsThatDifferAreRefusedBeforeAnyRequest() {
        // No code is sent, since the mismatch must be caught locally; the toast is read at once.
        submit("123456", "abc123", "abc124");
        assertEquals("两次密码不一致", Toasts.latest());
    }
}

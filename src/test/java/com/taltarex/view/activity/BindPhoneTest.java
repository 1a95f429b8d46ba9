/*
 * Tests binding a new phone under Robolectric against a StubServer, with the lawyer logged in by
 * LoggedIn.as in setUp. checkPhone opens the bind screen by route, checks that it shows the
 * current phone, moves on to CheckPhoneActivity and submits a number. It leaves the next screen or
 * the refusal to the caller. The test that succeeds reads the code the server recorded for the new
 * number and enters it. A password login posted straight to the server then proves the binding.
 */
package com.taltarex.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lib.provider.router.SettingRoute;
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

/** Bind a new phone: check the number, verify the code sent to it, the success page; the new number logs in. */
@RunWith(RobolectricTestRunner.class)
public class BindPhoneTest {
    private static final String NEW_PHONE = "13900000009";
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = Backend.start();
        LoggedIn.as(Backend.LAWYER_PHONE, Backend.LAWYER_PASSWORD);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Returns the check screen so a refused number's message can be read on it.
     */
    private Activity checkPhone(String phone) {
        ARouter.getInstance().build(SettingRoute.BindPhoneActivity).navigation(RuntimeEnvironment.getApplication());
        Activity bind = Screen.next();
        assertEquals("绑定的手机号：" + Backend.LAWYER_PHONE, ((TextView) bind.findViewById(R.id.phoneTV)).getText().toString());
        bind.findViewById(R.id.bindPhoneTV).performClick();
        Activity check = Screen.next();
        assertEquals(CheckPhoneActivity.class, check.getClass());
        ((EditText) check.findViewById(R.id.phoneET)).setText(phone);
        check.findViewById(R.id.nextTV).performClick();
        return check;
    }

    @Test
    public void theCodeSentToTheNewPhoneBindsIt() throws Exception {
        checkPhone(NEW_PHONE);
        Activity verify = Screen.next();
        assertEquals(VerifyCodeActivity.class, verify.getClass());
        // Waits for the send toast so the server has recorded the code before lastSmsCode reads
        // it.
        Backend.await(() -> "已发送验证码到手机".equals(Toasts.latest()));

        ((EditText) verify.findViewById(R.id.codeInputView)).setText(server.lastSmsCode(NEW_PHONE));
        verify.findViewById(R.id.sureTV).performClick();
        Activity success = Screen.next();
        assertEquals(UpdatePhoneSuccessActivity.class, success.getClass());
        assertEquals(NEW_PHONE, ((TextView) success.findViewById(R.id.phoneTV)).getText().toString());
        // The new number with the lawyer's old password must now log in, that is, answer with code
        // 0.
        assertTrue(LoggedIn.post("/App/Home/pasdLogin", NEW_PHONE, Backend.LAWYER_PASSWORD).startsWith("{\"code\":0,"));
    }

    @Test
    public void aPhoneOfAnotherUserIsRefused() {
        Activity check = checkPhone("13800000002");
        Backend.await(() -> Screen.texts(check).contains("该手机号码已被绑定，请更换手机号码重新验证！"));
    }

    @Test
    public void anIncompleteCodeIsRefusedBeforeAnyRequest() {
        // Opens VerifyCodeActivity by route with the phone extra, without going through the check.
        // Three digits must be refused on the screen itself.
        ARouter.getInstance().build(SettingRoute.VerifyCodeActivity).withString("phone", NEW_PHONE)
                .navigation(RuntimeEnvironment.getApplication());
        Activity verify = Screen.next();
        ((EditText) verify.findViewById(R.id.codeInputView)).setText("123");
        verify.findViewById(R.id.sureTV).performClick();
        assertTrue(Screen.texts(verify).contains("请输入正确的验证码！"));
    }
}

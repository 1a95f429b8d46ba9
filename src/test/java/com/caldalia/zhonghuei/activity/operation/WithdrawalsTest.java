package com.caldalia.zhonghuei.activity.operation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.caldalia.zhonghuei.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;
import testsupport.Backend;
import testsupport.G1;
import testsupport.Screen;
import testsupport.Toasts;

/** G1 withdrawals: the cash form (its required fields), the stand-in takes the amount off, the log lists it. */
@RunWith(RobolectricTestRunner.class)
public class WithdrawalsTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = Backend.start();
        G1.logIn(Backend.LAWYER_PHONE, Backend.LAWYER_PASSWORD);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void aCashWithdrawalIsListedAsPending() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WithdrawalsBalanceActivity.class).putExtra("BalanceNum", 1200);
        Activity form = Screen.start(intent);
        ((EditText) form.findViewById(R.id.et_ReflectBalance)).setText("1000");
        ((EditText) form.findViewById(R.id.et_OpenBank)).setText("招商银行");
        ((EditText) form.findViewById(R.id.et_BankNumber)).setText("6225880012345678");
        // the firm is required: refused on the screen, nothing sent
        form.findViewById(R.id.tv_Reflect).performClick();
        assertEquals("请填写律所名称", Toasts.latest());
        assertNull(Screen.nextIntent());

        ((EditText) form.findViewById(R.id.et_LawyerOffice)).setText("示范律师事务所");
        form.findViewById(R.id.tv_Reflect).performClick();
        Backend.await(form::isFinishing);
        Activity log = Screen.next();
        assertEquals(WithdrawalsRecorderActivity.class, log.getClass());
        Backend.await(() -> Screen.texts(log).contains("收入提现1000元（招商银行）"));
        assertTrue(Screen.texts(log).contains("提现中"));
    }
}

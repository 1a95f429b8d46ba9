/*
 * Opens the earlier version's account screen with the sso cookie set to a login token the server
 * issues for a given phone and password, then checks the balance and the withdrawal path. With a
 * balance of 1200.00 the withdrawal form opens, and a submitted request shows as pending in the
 * withdrawal log. With 0.00 the tap is refused with a toast and no screen opens.
 */
package com.caldalia.zhonghuei.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.caldalia.zhonghuei.R;
import com.caldalia.zhonghuei.pan.activity.WithdrawActivity;
import com.caldalia.zhonghuei.util.SPUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;
import testsupport.Backend;
import testsupport.EarlierVersion;
import testsupport.Screen;

/** The earlier version's income account: balance, withdrawal, withdrawal log (the sso cookie of the earlier version's login). */
@RunWith(RobolectricTestRunner.class)
public class MyAccountTest {
    private StubServer server;

    @Before
    public void setUp() {
        server = Backend.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static Activity account(String phone, String password) throws Exception {
        // The account shows a different balance for each login, so the cookie has to be stored
        // before the screen starts.
        SPUtils.setSso_cookies(RuntimeEnvironment.getApplication(), Backend.loginToken(phone, password));
        return Screen.start(new Intent(RuntimeEnvironment.getApplication(), MyAccountActivity.class));
    }

    @Test
    public void aWithdrawalFromTheBalanceIsPendingInTheLog() throws Exception {
        Activity account = account(Backend.LAWYER_PHONE, Backend.LAWYER_PASSWORD);
        // 1200.00 is the lawyer's balance, and the income line shows alongside it.
        Backend.await(() -> Screen.texts(account).contains("1200.00"));
        assertTrue(Screen.texts(account).contains("面谈预约收入"));

        EarlierVersion.tap(account.findViewById(R.id.tv_myaccount_view));
        Activity form = Screen.next();
        assertEquals(IncomePresentationActivity.class, form.getClass());
        ((EditText) form.findViewById(R.id.ed_income_name)).setText("示范律师事务所");
        ((EditText) form.findViewById(R.id.ed_income_bank)).setText("中国银行");
        ((EditText) form.findViewById(R.id.ed_income_code)).setText("6222000011112222");
        ((EditText) form.findViewById(R.id.ed_income_price)).setText("1000");
        EarlierVersion.tap(form.findViewById(R.id.btn_income_view));
        Backend.await(() -> "提现申请已提交".equals(ShadowToast.getTextOfLatestToast()));

        account.findViewById(R.id.head_tv_right).performClick();
        Activity log = Screen.next();
        assertEquals(WithdrawActivity.class, log.getClass());
        // The log line is built from the form: 1000 formatted as 1000.00, the bank name, and the
        // last four digits of the card number, so 6222000011112222 gives 2222.
        Backend.await(() -> Screen.texts(log).contains("提现1000.00元至中国银行(尾号2222)"));
        assertTrue(Screen.texts(log).contains("提现中"));
    }

    @Test
    public void aBalanceBelow800OpensNoWithdrawal() throws Exception {
        Activity account = account("13800000002", "654321");
        // The second user's balance is 0.00, below the 800 minimum that the toast names.
        Backend.await(() -> Screen.texts(account).contains("0.00"));
        EarlierVersion.tap(account.findViewById(R.id.tv_myaccount_view));
        assertEquals("提现金额不能小于800", ShadowToast.getTextOfLatestToast());
        // No intent was started, so the withdrawal form never opened.
        assertEquals(null, Screen.nextIntent());
    }
}

package com.caldalia.zhonghuei.activity.member;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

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

/** The G1 member centre: the lawyer's points, balance and name, and from there the account. */
@RunWith(RobolectricTestRunner.class)
public class MemberCentreTest {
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
    public void theCentreShowsTheLawyerAndOpensTheAccount() {
        Activity centre = Screen.start(new Intent(RuntimeEnvironment.getApplication(), UserManageCenterActivity.class));
        Backend.await(() -> Screen.texts(centre).contains("张律师律师"));
        assertTrue(Screen.texts(centre).contains("9000"));
        assertTrue(Screen.texts(centre).contains("1200.0"));

        centre.findViewById(R.id.rl_MyAccount).performClick();
        Activity account = Screen.next();
        assertEquals(LawyerAmountActivity.class, account.getClass());
        Backend.await(() -> Screen.texts(account).contains("在线解答收入 +600"));
        assertTrue(Screen.texts(account).contains("1200"));
        assertTrue(Screen.texts(account).contains("公益积分"));
    }
}

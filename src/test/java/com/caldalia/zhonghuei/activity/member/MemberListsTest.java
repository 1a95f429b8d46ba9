package com.caldalia.zhonghuei.activity.member;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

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

/** The G1 member centre's lists: the lawyer's own evaluations (with their count) and customers. */
@RunWith(RobolectricTestRunner.class)
public class MemberListsTest {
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
    public void theLawyersOwnEvaluationsAndCustomersAreListed() {
        Activity evaluations = Screen.start(new Intent(RuntimeEnvironment.getApplication(), UserEvaluateActivity.class));
        Backend.await(() -> Screen.texts(evaluations).contains("共2条记录"));
        assertTrue(Screen.texts(evaluations).contains("回复及时。"));
        assertFalse(Screen.texts(evaluations).contains("很满意。"));

        Activity customers = Screen.start(new Intent(RuntimeEnvironment.getApplication(), MyCustomerActivity.class));
        Backend.await(() -> Screen.texts(customers).contains("周先生"));
        assertFalse(Screen.texts(customers).contains("郑先生"));
    }
}

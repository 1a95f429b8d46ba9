package com.caldalia.zhonghuei.activity.operation;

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

/** G1 learning exchange: the activities with their sign-up state. */
@RunWith(RobolectricTestRunner.class)
public class LearningExchangeTest {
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
    public void theActivitiesAreListedWithTheirSignUpState() {
        Activity learning = Screen.start(new Intent(RuntimeEnvironment.getApplication(), LearningExchangeActivity.class));
        Backend.await(() -> Screen.texts(learning).contains("合同纠纷实务沙龙"));
        assertTrue(Screen.texts(learning).contains("报名中"));
        assertTrue(Screen.texts(learning).contains("报名截止"));
    }
}

package com.caldalia.zhonghuei.activity.member;

import static org.junit.Assert.assertFalse;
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
import org.robolectric.shadows.ShadowLooper;

import stubserver.StubServer;
import testsupport.Backend;
import testsupport.G1;
import testsupport.Screen;

/** The G1 work record: the phone-answer tab, then the interview tab, each with the lawyer's own rows and count. */
@RunWith(RobolectricTestRunner.class)
public class WorkRecordTest {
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
    public void thePhoneAndInterviewTabsShowTheLawyersRecords() {
        Activity record = Screen.start(new Intent(RuntimeEnvironment.getApplication(), LawyerWorkerRecorderActivity.class));
        Backend.await(() -> Screen.texts(record).contains("孙先生"));
        assertTrue(Screen.texts(record).contains("累计共处理1次"));
        assertFalse(Screen.texts(record).contains("钱女士"));

        record.findViewById(R.id.rd_BookTalk).performClick();
        ShadowLooper.idleMainLooper();
        Backend.await(() -> Screen.texts(record).contains("公司股权纠纷咨询"));
        assertTrue(Screen.texts(record).contains("累计共处理2次"));
    }
}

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

/** The G1 member centre's card and records: the lawyer's card, own interviews (and one's detail) and phone records. */
@RunWith(RobolectricTestRunner.class)
public class MemberRecordsTest {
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

    private static Activity open(Class<?> screen, String... extra) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        if (extra.length == 2) {
            intent.putExtra(extra[0], extra[1]);
        }
        return Screen.start(intent);
    }

    @Test
    public void theCardAndTheLawyersOwnRecordsAreShown() {
        Activity card = open(LawyerCardActivity.class);
        Backend.await(() -> Screen.texts(card).contains("合同纠纷、劳动争议"));
        assertTrue(Screen.texts(card).contains("张律师"));

        Activity talks = open(LawyerTalkRecorderActivity.class);
        Backend.await(() -> Screen.texts(talks).contains("公司股权纠纷咨询"));
        assertTrue(Screen.texts(talks).contains("离婚财产分割咨询"));
        assertFalse(Screen.texts(talks).contains("借款合同咨询"));

        Activity talk = open(LawyerTalkDetailActivity.class, "TALK_ID", "801");
        Backend.await(() -> Screen.texts(talk).contains("周先生预约2026-12-18 10:00在示范律师事务所会议室"));

        Activity calls = open(UserTelRecorderActivity.class);
        Backend.await(() -> Screen.texts(calls).contains("孙先生"));
        assertFalse(Screen.texts(calls).contains("钱女士"));
    }
}

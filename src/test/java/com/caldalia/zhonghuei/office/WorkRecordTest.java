/*
 * Checks that the work record screen of a user logged in through EarlierVersion shows the total of
 * handled consultations, both for its first list and after switching to the second tab. It also
 * checks that a row of the second tab opens InterviewDetailsActivity with the interview's phone,
 * place, fee and subject. A stub backend is started before each test and stopped after it.
 */
package com.caldalia.zhonghuei.office;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.caldalia.zhonghuei.R;
import com.caldalia.zhonghuei.activity.InterviewDetailsActivity;

import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;
import testsupport.Backend;
import testsupport.EarlierVersion;
import testsupport.Screen;

/** The earlier version's work record: phone answers and interview bookings the lawyer handled. */
@RunWith(RobolectricTestRunner.class)
public class WorkRecordTest {
    private StubServer server;

    @Before
    public void setUp() {
        server = Backend.start();
        EarlierVersion.logIn("10001");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void theRecordCountsTheLawyersConsultationsAndAnInterviewOpensItsDetails() {
        Activity record = Screen.start(new Intent(RuntimeEnvironment.getApplication(), WorkRecordActivity.class));
        // The wait for a row's name comes before the total is asserted, so the check does not run
        // ahead of the backend's answer; the total is matched as a whole string, dashes included.
        Backend.await(() -> Screen.texts(record).contains("孙先生"));
        assertTrue(Screen.texts(record).contains("-累计共处理1次-"));

        // The total rising from 1 to 2 after this click is what proves the tab reloaded its own
        // rows rather than keeping the first list.
        record.findViewById(R.id.record_rb_rb2).performClick();
        Backend.await(() -> Screen.texts(record).contains("-累计共处理2次-"));
        EarlierVersion.clickRow(record, "赵先生");
        Activity details = Screen.next();
        // The details screen must be the next activity started, so a row click that opened
        // something else first would fail here.
        assertEquals(InterviewDetailsActivity.class, details.getClass());
        assertTrue(Screen.texts(details).containsAll(Arrays.asList(
                "面谈详情", "13900000021", "成都高新区天府大道100号", "300元", "房屋买卖合同违约")));
    }
}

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

/** G1 special research: the stand-in's research items with their counts. */
@RunWith(RobolectricTestRunner.class)
public class SpecialResearchTest {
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
    public void theResearchItemsAreListed() {
        Activity research = Screen.start(new Intent(RuntimeEnvironment.getApplication(), SpecialResearchActivity.class));
        Backend.await(() -> Screen.texts(research).contains("中小企业合规现状调研"));
        assertTrue(Screen.texts(research).contains("了解中小企业合规管理情况"));
        assertTrue(Screen.texts(research).contains("120"));
    }
}

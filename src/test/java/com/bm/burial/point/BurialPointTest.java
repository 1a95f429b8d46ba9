/*
 * Drives the help centre screen under Robolectric against a stub backend and checks which tracking
 * points it posts. Nothing is sent while logged out. Once logged in, opening the screen posts an
 * enter point, a tap posts a button point, and pausing posts a leave point that links back to the
 * enter point. Each test first starts the stub server and clears stored users.
 */
package com.bm.burial.point;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bm.ltlq.revision.R;
import com.bm.ltlq.revision.view.activity.HelpCenterActivity;
import com.lib.provider.router.LtsqNewRoute;
import com.lib.provider.user.UserManager;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;


import stubserver.StubServer;
import testsupport.Backend;
import testsupport.Router;
import testsupport.Screen;

/** Page and button points of a screen (the help centre) reach the backend, only for a logged-in user. */
@RunWith(RobolectricTestRunner.class)
public class BurialPointTest {
    private StubServer server;

    @Before
    public void setUp() {
        // A fresh stub server for each test, so recorded points never carry over from an earlier
        // test.
        server = Backend.start();
        // With no stored user the app is logged out until Backend.logIn runs.
        UserManager.getInstance().deleteAllUser();
        Router.useThisTestsApplication();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * ARouter only starts the Intent. Screen.nextIntent takes it back, and Robolectric builds the
     * activity from it, so the screen gets the route's extras and runs through create, start and
     * resume.
     */
    private static ActivityController<HelpCenterActivity> openHelpCenter() {
        ARouter.getInstance().build(LtsqNewRoute.HelpCenterActivity).navigation(RuntimeEnvironment.getApplication());
        Intent intent = Screen.nextIntent();
        return Robolectric.buildActivity(HelpCenterActivity.class, intent).setup();
    }

    @Test
    public void entering_clicking_andLeavingAPageAreRecorded() throws Exception {
        // not logged in: nothing is sent
        openHelpCenter().pause();
        // The absence of points cannot be awaited, so the test waits a fixed time before checking
        // that the log is still empty.
        Thread.sleep(300);
        assertTrue(server.recorded("pagePoints").isEmpty());

        Backend.logIn(Backend.LAWYER_PHONE, Backend.LAWYER_PASSWORD);
        ActivityController<HelpCenterActivity> help = openHelpCenter();
        // Points are sent asynchronously, so the test polls until the first one arrives.
        Backend.await(() -> server.recorded("pagePoints").size() == 1);
        JSONObject enter = new JSONObject(server.recorded("pagePoints").get(0));
        assertEquals("page_50002", enter.getString("pointCode"));
        assertEquals("1", enter.getString("pagePointType"));
        assertEquals("ANDROID", enter.getString("systemType"));

        help.get().findViewById(R.id.publishLifeTV).performClick();
        Backend.await(() -> server.recorded("buttonPoints").size() == 1);
        assertEquals("button_500024", new JSONObject(server.recorded("buttonPoints").get(0)).getString("pointCode"));

        // leaving names the visit the backend answered on entering
        help.pause();
        Backend.await(() -> server.recorded("pagePoints").size() == 2);
        JSONObject leave = new JSONObject(server.recorded("pagePoints").get(1));
        assertEquals("2", leave.getString("pagePointType"));
        assertEquals(enter.getString("id"), leave.getString("pid"));
    }
}

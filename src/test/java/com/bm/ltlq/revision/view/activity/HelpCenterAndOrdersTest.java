/*
 * Opens the help centre and the order screen from their ARouter routes and checks which activity
 * each tap starts. Each test navigates with the application as context and takes the started
 * screen from Screen.next, then clicks views and reads the next started intent. webPageOf asserts
 * that this intent targets CloudWebViewActivity and returns its h5Url extra, which the asserts
 * compare with links built from EnvConfig.getH5MainCloud.
 */
package com.bm.ltlq.revision.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bm.ltlq.revision.R;
import com.caldalia.zhonghuei.activity.LoginActivity;
import com.caldalia.zhonghuei.newapp.view.activity.CloudWebViewActivity;
import com.lib.config.EnvConfig;
import com.lib.provider.router.LtsqNewRoute;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;
import testsupport.Backend;
import testsupport.Router;
import testsupport.Screen;

/** The help centre and my orders from their routes: their H5 links open the program's web screen. */
@RunWith(RobolectricTestRunner.class)
public class HelpCenterAndOrdersTest {
    private StubServer server;

    @Before
    public void setUp() {
        server = Backend.start();
        // Points ARouter's context-less navigation at this test's application before open
        // navigates.
        Router.useThisTestsApplication();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static Activity open(String route) {
        ARouter.getInstance().build(route).navigation(RuntimeEnvironment.getApplication());
        // Screen.next hands back the activity the route started. The tests then assert its class,
        // so a route that resolves elsewhere fails at once.
        return Screen.next();
    }

    /** Clicks the view and returns the h5Url of the web screen it opens. */
    private static String webPageOf(Activity screen, int id) {
        screen.findViewById(id).performClick();
        Intent web = Screen.nextIntent();
        assertEquals(CloudWebViewActivity.class.getName(), web.getComponent().getClassName());
        return web.getStringExtra("h5Url");
    }

    @Test
    public void helpCentreOpensThePublishPagesAndTheRecordScreenIsNotHere() {
        Activity help = open(LtsqNewRoute.HelpCenterActivity);
        assertEquals(HelpCenterActivity.class, help.getClass());
        String h5 = EnvConfig.getH5MainCloud();
        // Both publish links share one page path and differ only in applyType, LIFE or CAUSE.
        assertEquals(h5 + "/#/pages/life-cause-help/publishLifeCauseHelp?applyType=LIFE", webPageOf(help, R.id.publishLifeTV));
        assertEquals(h5 + "/#/pages/life-cause-help/publishLifeCauseHelp?applyType=CAUSE", webPageOf(help, R.id.publishCauseTV));
        // /ltlq/LifeCauseRecordActivity is a part of the larger program that is not here
        help.findViewById(R.id.lifeRecordsLL).performClick();
        // Screen.nextIntent returns null here, so tapping lifeRecordsLL started no activity.
        assertNull(Screen.nextIntent());
    }

    @Test
    public void myOrdersAsksALoggedOutUserToLogInThenOpensTheFourOrderLists() throws Exception {
        Activity orders = open(LtsqNewRoute.LTMyOrderActivity);
        assertEquals(LTMyOrderActivity.class, orders.getClass());
        orders.findViewById(R.id.memberOrderLL).performClick();
        // Before any login, the member-order tap starts LoginActivity instead of a web page.
        assertEquals(LoginActivity.class.getName(), Screen.nextIntent().getComponent().getClassName());

        // The same orders activity stays open while the user logs in. Its taps now open web pages,
        // so the login state is checked when each view is tapped.
        Backend.logIn(Backend.LAWYER_PHONE, Backend.LAWYER_PASSWORD);
        // Prefix shared by the four order-list pages; only the last path part differs, and the
        // consult list alone takes a type query.
        String h5 = EnvConfig.getH5MainCloud() + "/#/pages/order-center/";
        assertEquals(h5 + "memberOrderList", webPageOf(orders, R.id.memberOrderLL));
        assertEquals(h5 + "index?type=1", webPageOf(orders, R.id.consultOrderLL));
        assertEquals(h5 + "smartContractOrderList", webPageOf(orders, R.id.contactOrderLL));
        assertEquals(h5 + "lawDiagnosisOrderList", webPageOf(orders, R.id.diagnosisOrderLL));
    }
}

/*
 * Checks that paths from two route classes open their activities once the application has started.
 * Each navigation runs without a context, and next() reads the class name of the next intent the
 * application started.
 */
package com.lib.base.app;

import static org.junit.Assert.assertEquals;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bm.ltlq.revision.view.activity.LtsqMainActivity;
import com.lib.provider.router.AppRoute;
import com.lib.provider.router.SettingRoute;
import com.taltarex.view.activity.AboutActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testsupport.Screen;

/** The application's start registers the route tables of Kotlin and Java screens. */
@RunWith(RobolectricTestRunner.class)
public class RouteTablesTest {

    private static String next() {
        // If a route starts nothing, nextIntent gives no intent and this line throws, which fails
        // the test.
        return Screen.nextIntent().getComponent().getClassName();
    }

    @Test
    public void routesOpenTheirScreens() {
        ARouter.getInstance().build(AppRoute.MainActivity).navigation();
        assertEquals(LtsqMainActivity.class.getName(), next());

        ARouter.getInstance().build(SettingRoute.AboutActivity).navigation();
        assertEquals(AboutActivity.class.getName(), next());
    }
}

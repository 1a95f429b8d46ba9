package com.bm.ltlq.revision.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bm.ltlq.revision.R;
import com.bm.ltlq.revision.view.fragment.LtLogoFragment;
import com.bm.ltlq.revision.view.fragment.MyLtFragment;
import com.lib.provider.router.AppRoute;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import stubserver.StubServer;
import testsupport.Backend;
import testsupport.Screen;

/** The personal main screen from its route: home first, tabs switch by hide/show. */
@RunWith(RobolectricTestRunner.class)
public class MainShellTest {
    private StubServer server;

    @Before
    public void setUp() {
        server = Backend.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** The tab fragment of the container that shows (Glide adds fragments of its own). */
    private static Fragment shown(AppCompatActivity activity) {
        Fragment shown = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f.getId() == R.id.containerFL && !f.isHidden()) {
                assertEquals("one tab shows", null, shown);
                shown = f;
            }
        }
        return shown;
    }

    @Test
    public void opensOnHomeAndSwitchesTabsKeepingTheOthers() {
        ARouter.getInstance().build(AppRoute.MainActivity).navigation(RuntimeEnvironment.getApplication());
        AppCompatActivity main = (AppCompatActivity) Screen.next();
        assertEquals(LtsqMainActivity.class, main.getClass());
        assertTrue(shown(main) instanceof LtLogoFragment);
        Fragment home = shown(main);

        main.findViewById(R.id.myLL).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(shown(main) instanceof MyLtFragment);
        assertTrue(home.isAdded());
        assertTrue(home.isHidden());

        main.findViewById(R.id.homeLL).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(home, shown(main));
        assertFalse(main.isFinishing());
    }
}

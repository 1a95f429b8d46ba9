/*
 * Each test starts the StubServer, logs in as the lawyer, and opens the About screen through
 * ARouter, keeping it in the about field. The first test checks the version text and that the
 * privacy row opens the web view on the privacy page. The second goes from About to unregister to
 * the success screen. It checks that the stored user is gone and that the server no longer accepts
 * the password login, then expects the main screen.
 */
package com.taltarex.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bm.ltlq.revision.view.activity.LtsqMainActivity;
import com.caldalia.zhonghuei.newapp.view.activity.CloudWebViewActivity;
import com.lib.config.EnvConfig;
import com.lib.provider.router.SettingRoute;
import com.lib.provider.user.UserManager;
import com.taltarex.LoggedIn;
import com.taltarex.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;
import testsupport.Backend;
import testsupport.Screen;

/** About (from the drawer's route) shows the version; from it the account is unregistered and the app returns to the main screen. */
@RunWith(RobolectricTestRunner.class)
public class UnregisterTest {
    private StubServer server;
    /**
     * Assigned afresh in setUp for each test, so neither test sees the other's screen.
     */
    private Activity about;

    @Before
    public void setUp() throws Exception {
        server = Backend.start();
        LoggedIn.as(Backend.LAWYER_PHONE, Backend.LAWYER_PASSWORD);
        ARouter.getInstance().build(SettingRoute.AboutActivity).navigation(RuntimeEnvironment.getApplication());
        about = Screen.next();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void aboutShowsTheAppsVersionAndThePrivacyPolicy() {
        // Confirms the route resolved to AboutActivity before its views are used.
        assertEquals(AboutActivity.class, about.getClass());
        assertEquals("Version 1.0.0", ((TextView) about.findViewById(R.id.versionTV)).getText().toString());

        about.findViewById(R.id.agreeUV).performClick();
        Intent web = Screen.nextIntent();
        assertEquals(CloudWebViewActivity.class.getName(), web.getComponent().getClassName());
        // This page is built on EnvConfig.getH5Main(), not the cloud host that the order pages
        // use.
        assertEquals(EnvConfig.getH5Main() + "/privacyAgreement.html", web.getStringExtra("h5Url"));
    }

    @Test
    public void unregisteringRemovesTheAccountAndReturnsToTheMainScreen() throws Exception {
        about.findViewById(R.id.unregisterUV).performClick();
        Activity unregister = Screen.next();
        assertEquals(UnregisterActivity.class, unregister.getClass());
        unregister.findViewById(R.id.unregisterTV).performClick();

        Activity success = Screen.next();
        assertEquals(UnregisterSuccessActivity.class, success.getClass());
        // A null login user shows that the local user record was deleted.
        assertNull(UserManager.getInstance().queryLoginUser());
        // The same credentials are posted again; a body beginning with {"code":0, counts as a
        // successful login, so this shows the server has removed the account too.
        assertFalse(LoggedIn.post("/App/Home/pasdLogin", Backend.LAWYER_PHONE, Backend.LAWYER_PASSWORD).startsWith("{\"code\":0,"));

        success.findViewById(R.id.sureTV).performClick();
        // Confirming on the success screen must start the main screen.
        assertEquals(LtsqMainActivity.class.getName(), Screen.nextIntent().getComponent().getClassName());
    }
}

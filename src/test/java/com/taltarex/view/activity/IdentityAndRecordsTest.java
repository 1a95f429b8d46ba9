/*
 * Robolectric tests that open screens through ARouter, tap their views, and check the Intent each
 * tap starts. The first test picks the company identity and expects the login screen with roleType
 * 2. The second starts the StubServer, logs in as the lawyer and opens service records; its
 * security row must open the cloud web view on the guarantee order list of user 10001.
 */
package com.taltarex.view.activity;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.caldalia.zhonghuei.activity.LoginActivity;
import com.caldalia.zhonghuei.newapp.view.activity.CloudWebViewActivity;
import com.lib.config.EnvConfig;
import com.lib.provider.router.SettingRoute;
import com.taltarex.LoggedIn;
import com.taltarex.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;
import testsupport.Backend;
import testsupport.Router;
import testsupport.Screen;

/** Select identity leads to the login with that role; service records open the user's order pages. */
@RunWith(RobolectricTestRunner.class)
public class IdentityAndRecordsTest {

    @Test
    public void theCompanyIdentityOpensTheLoginAsCompany() throws Exception {
        Router.useThisTestsApplication();
        ARouter.getInstance().build(SettingRoute.SelectIdentityActivity).navigation(RuntimeEnvironment.getApplication());
        Activity select = Screen.next();
        // Order matters: companyLL selects the role, and nextBtn then starts the login with it.
        select.findViewById(R.id.companyLL).performClick();
        select.findViewById(R.id.nextBtn).performClick();

        Intent login = Screen.nextIntent();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // getIntExtra falls back to 0 when the extra is absent, so a missing roleType fails here
        // as well as a wrong one.
        assertEquals(2, login.getIntExtra("roleType", 0));
    }

    @Test
    public void serviceRecordsOpenTheUsersOrderPage() throws Exception {
        StubServer server = Backend.start();
        try {
            // The userId=10001 in the expected URL belongs to the logged-in user, so the login has
            // to come before the records screen opens.
            LoggedIn.as(Backend.LAWYER_PHONE, Backend.LAWYER_PASSWORD);
            ARouter.getInstance().build(SettingRoute.ServiceRecordsActivity).navigation(RuntimeEnvironment.getApplication());
            Activity records = Screen.next();
            records.findViewById(R.id.securityUV).performClick();

            Intent web = Screen.nextIntent();
            assertEquals(CloudWebViewActivity.class.getName(), web.getComponent().getClassName());
            // The expected URL is built on EnvConfig.getH5MainCloud(), so the check follows the
            // configured environment; LEGAL_GUARANTEE is the order type the security row asks for.
            assertEquals(EnvConfig.getH5MainCloud() + "/#/pages/serviceOrder/orderList?orderType=LEGAL_GUARANTEE&userId=10001",
                    web.getStringExtra("h5Url"));
        } finally {
            // Stopped in finally so the next Backend.start can bind the same fixed port even after
            // a failed assertion.
            server.stop();
        }
    }
}

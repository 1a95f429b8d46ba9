/*
 * Tests the home tab (LtLogoFragment, reached by homeLL) of the main screen, logged in as the
 * lawyer after clearing stored users. Tests wait for the banner and plan rows fed by the backend,
 * switch to the lawyer tab, or use the service group that carries the ask card. Each tap is
 * checked through the h5Url of the next started Intent. askGroup finds that group among the
 * laid-out rows of ltHomeSvcRV.
 */
package com.bm.ltlq.revision.view.fragment;

import testsupport.Toasts;
import static com.bm.ltlq.revision.view.fragment.TabTestSupport.openMain;
import static com.bm.ltlq.revision.view.fragment.TabTestSupport.rows;
import static com.bm.ltlq.revision.view.fragment.TabTestSupport.shows;
import static com.bm.ltlq.revision.view.fragment.TabTestSupport.tab;
import static com.bm.ltlq.revision.view.fragment.TabTestSupport.view;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;

import com.bm.ltlq.revision.LoggedIn;
import com.bm.ltlq.revision.R;
import com.caldalia.zhonghuei.newapp.view.activity.CloudWebViewActivity;
import com.custom.banner.Banner;
import com.lib.config.EnvConfig;
import com.lib.provider.user.UserManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;
import testsupport.Backend;
import testsupport.Screen;

/** The home tab: banners, member plans, the lawyer card, its entries. */
@RunWith(RobolectricTestRunner.class)
public class HomeTabTest {
    /**
     * Started in setUp and stopped in tearDown for each test.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = Backend.start();
        // Clearing stored users first means the login below starts from no user.
        UserManager.getInstance().deleteAllUser();
        LoggedIn.as(Backend.LAWYER_PHONE, Backend.LAWYER_PASSWORD);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void showsTheBannersAndPlansAndItsCtaOpensTheFirstPlan() {
        AppCompatActivity main = openMain();
        LtLogoFragment home = tab(main, R.id.homeLL, LtLogoFragment.class);
        // Waits for the banner card to show and for its banner to hold 2 items, then for 2 plan
        // cards.
        Backend.await(() -> shows(home, R.id.ltHomeBannerCardFL) && ((Banner) view(home, R.id.banner)).getRealCount() == 2);
        Backend.await(() -> rows(home, R.id.ltHomePlanCardRV) == 2);
        assertTrue(shows(home, R.id.ltHomePlanSectionLL));

        // The call-to-action opens the member centre on the first plan, activeId=11.
        view(home, R.id.ltHomePlanCtaTV).performClick();
        Intent page = Screen.nextIntent();
        assertEquals(CloudWebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(EnvConfig.getH5MainCloud() + "/#/pages/memberCenter/memberCenter?activeId=11", page.getStringExtra("h5Url"));
    }

    @Test
    public void theLawyerTabShowsTheDutyLawyer() {
        AppCompatActivity main = openMain();
        LtLogoFragment home = tab(main, R.id.homeLL, LtLogoFragment.class);
        // lawTabRL1 switches to the lawyer view, whose banner holds 1 item and whose card shows
        // the duty lawyer's name.
        view(home, R.id.lawTabRL1).performClick();
        Backend.await(() -> shows(home, R.id.lawBanner) && ((Banner) view(home, R.id.lawBanner)).getRealCount() == 1);
        Backend.await(() -> Screen.texts(main).contains("张律师"));
    }

    /** The service group row that carries the ask card. */
    private static View askGroup(LtLogoFragment home) {
        // Only laid-out children are searched, so the frames run first; a group not yet laid out
        // cannot be found.
        TabTestSupport.frames();
        RecyclerView groups = (RecyclerView) view(home, R.id.ltHomeSvcRV);
        for (int i = 0; i < groups.getChildCount(); i++) {
            View group = groups.getChildAt(i);
            // Every group row has the ask card view, and only the one where it is VISIBLE is
            // returned.
            if (group.findViewById(R.id.ltHomeAskCardLL).getVisibility() == View.VISIBLE) return group;
        }
        throw new AssertionError("no ask card");
    }

    @Test
    public void theAskCardRefusesABlankQuestionAndOpensTheConsultWithIt() {
        AppCompatActivity main = openMain();
        LtLogoFragment home = tab(main, R.id.homeLL, LtLogoFragment.class);
        View group = askGroup(home);
        EditText ask = group.findViewById(R.id.ltHomeAskET);

        // A question of spaces is refused with a toast and starts nothing.
        ask.setText("   ");
        group.findViewById(R.id.ltHomeAskSendFL).performClick();
        Backend.await(() -> "先简单描述一下你的问题".equals(Toasts.latest()));

        // The question is form-encoded into pendingMessage: "a&b c" becomes a%26b+c, with & as %26
        // and the space as +.
        ask.setText("a&b c");
        group.findViewById(R.id.ltHomeAskSendFL).performClick();
        assertEquals(EnvConfig.getH5MainCloud() + "/#/pages/ai-consult/chat?showNavbar=0&pendingMessage=a%26b+c",
                Screen.nextIntent().getStringExtra("h5Url"));
        // Sending clears the field.
        assertEquals("", ask.getText().toString());
    }

    @Test
    public void aServiceOpensItsProductPage() {
        AppCompatActivity main = openMain();
        LtLogoFragment home = tab(main, R.id.homeLL, LtLogoFragment.class);
        // The service rows live inside the same group as the ask card.
        ViewGroup rows = askGroup(home).findViewById(R.id.ltHomeSvcRowsLL);
        rows.getChildAt(0).performClick();
        // Only the prefix is checked, since the id depends on the first service the backend
        // returns.
        assertTrue(Screen.nextIntent().getStringExtra("h5Url")
                .startsWith(EnvConfig.getH5MainCloud() + "/#/pages/ai-service-engine/product-intro?id="));
    }

    @Test
    public void anEntryOpensItsPage() {
        AppCompatActivity main = openMain();
        LtLogoFragment home = tab(main, R.id.homeLL, LtLogoFragment.class);
        // sqjjLL opens the intro page.
        view(home, R.id.sqjjLL).performClick();
        assertEquals(EnvConfig.getH5MainCloud() + "/#/pages/lt-intro/index", Screen.nextIntent().getStringExtra("h5Url"));
    }
}

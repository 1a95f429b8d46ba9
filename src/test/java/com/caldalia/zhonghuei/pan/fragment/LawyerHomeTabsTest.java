/*
 * Checks the four tabs of a lawyer's home page, each shown alone in a FragmentHost after logging
 * in as a fixed user against the stub backend. Each tab must list that lawyer's rows from the
 * backend, the reviews in the backend's order. Clicking a research row opens WebViewBtnActivity
 * with that research's page.
 */
package com.caldalia.zhonghuei.pan.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.caldalia.zhonghuei.activity.WebViewBtnActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;
import testsupport.Backend;
import testsupport.FragmentHost;
import testsupport.EarlierVersion;
import testsupport.Screen;


/** The earlier version's lawyer home-page tabs: history, social duties, reviews, special research. */
@RunWith(RobolectricTestRunner.class)
public class LawyerHomeTabsTest {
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

    /**
     * Returns the activity hosting the tab only once the given text is on screen, so later reads
     * see loaded rows; it waits through Backend.await with no other check.
     */
    private static Activity shown(Fragment tab, String text) {
        Activity host = FragmentHost.show(tab).requireActivity();
        Backend.await(() -> Screen.texts(host).contains(text));
        return host;
    }

    @Test
    public void eachTabListsTheLawyersRowsAndAResearchOpensItsPage() {
        // Each call builds a fresh host, so the tabs do not share a screen, and a text from one
        // tab cannot satisfy another's wait.
        shown(new LSCJfragment(), "代理某建设工程合同纠纷案");
        shown(new SHZRfragment(), "区律师协会理事");
        Activity reviews = shown(new YHPJfragment(), "回复及时，分析清楚");
        // The reviewer shown first in the backend's data must stay first on screen.
        assertTrue(Screen.texts(reviews).indexOf("李先生") < Screen.texts(reviews).indexOf("王女士"));
        Activity research = shown(new ZYYJfragment(), "电子证据的审查与认定");

        EarlierVersion.clickRow(research, "电子证据的审查与认定");
        Intent page = Screen.nextIntent();
        assertEquals(WebViewBtnActivity.class.getName(), page.getComponent().getClassName());
        // The page address travels in the web_url extra and has to point at the stub server's
        // research entry, id 1.
        assertEquals("http://127.0.0.1:8787/h5/research/1", page.getStringExtra("web_url"));
    }
}

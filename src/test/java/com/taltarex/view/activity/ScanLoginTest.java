/*
 * Exercises scan-to-log-in against the StubServer. Each test starts the server, logs in as the
 * lawyer, and opens the scan login screen with a ScanVo parsed from the scanner's JSON. The
 * scanned helper waits until the server records the uuid as scanned. Confirming or cancelling must
 * then close the page and move that uuid's status on the server to confirmed or cancelled. An
 * unknown uuid is refused with the expired-code toast, and the page stays open.
 */
package com.taltarex.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lib.provider.router.SettingRoute;
import com.lib.provider.util.JsonParseUtil;
import com.lib.scan.qrcode.bean.ScanVo;
import com.taltarex.LoggedIn;
import com.taltarex.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import com.taltarex.Toasts;

import stubserver.StubServer;
import testsupport.Backend;
import testsupport.Screen;

/** Scan to log in: the scanned web login is confirmed or cancelled; a used code is refused. */
@RunWith(RobolectricTestRunner.class)
public class ScanLoginTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = Backend.start();
        LoggedIn.as(Backend.LAWYER_PHONE, Backend.LAWYER_PASSWORD);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** The page for a scanned code (its content as the scanner reads it), once the scan is reported. */
    private Activity scanned(String uuid) {
        // Parsed from the JSON text the scanner reads, with type "1" and the uuid, so the route
        // carries the same ScanVo a scan would.
        ScanVo scanVo = JsonParseUtil.jsonStrToObject("{\"type\":\"1\",\"uuid\":\"" + uuid + "\"}", ScanVo.class);
        ARouter.getInstance().build(SettingRoute.ScanLoginActivity).withSerializable("scanVo", scanVo)
                .navigation(RuntimeEnvironment.getApplication());
        Activity page = Screen.next();
        // Opening the page reports the scan; waiting for the "scanned" status makes sure the taps
        // below act on a scan the server has registered.
        Backend.await(() -> "scanned".equals(server.webLoginStatus(uuid)));
        return page;
    }

    @Test
    public void confirmingLogsTheWebPageIn() {
        Activity page = scanned("web-login-1");
        page.findViewById(R.id.sureLoginTV).performClick();
        // The page finishes only after the server answers, so the loop keeps idling the looper
        // until then.
        Backend.await(page::isFinishing);
        assertEquals("操作成功", Toasts.latest());
        assertEquals("confirmed", server.webLoginStatus("web-login-1"));
    }

    @Test
    public void cancellingLeavesTheWebPageLoggedOut() {
        Activity page = scanned("web-login-2");
        page.findViewById(R.id.cancelLoginTV).performClick();
        Backend.await(page::isFinishing);
        assertEquals("cancelled", server.webLoginStatus("web-login-2"));
    }

    @Test
    public void aCodeTheServerDoesNotKnowIsRefusedAndThePageStays() {
        // "expired" is a uuid the server does not know, so scanned() is not used here: its
        // "scanned" status would never arrive and it would time out.
        ScanVo scanVo = JsonParseUtil.jsonStrToObject("{\"type\":\"1\",\"uuid\":\"expired\"}", ScanVo.class);
        ARouter.getInstance().build(SettingRoute.ScanLoginActivity).withSerializable("scanVo", scanVo)
                .navigation(RuntimeEnvironment.getApplication());
        Activity page = Screen.next();
        // The refusal toast appears on opening, before any tap.
        Backend.await(() -> "二维码已失效，请刷新后重新扫码".equals(Toasts.latest()));

        page.findViewById(R.id.sureLoginTV).performClick();
        // A count of 2 means the opening refusal plus one toast for the confirm tap, and the page
        // must still be open after both.
        Backend.await(() -> org.robolectric.shadows.ShadowToast.shownToastCount() == 2);
        assertFalse(page.isFinishing());
    }
}

/*
 * Each test starts the local backend and opens the help-center screen by route only to have an
 * activity that hosts the share calls. The two share helpers take a page link, fetch the detail
 * from the backend and then show the board of platforms as a dialog. An unknown id ends with the
 * backend's message as a toast and no dialog. shareLink needs no lookup: it ignores a blank
 * address and otherwise shows the board.
 */
package com.lib.umeng;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lib.provider.router.LtsqNewRoute;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import stubserver.StubServer;
import testsupport.Backend;
import testsupport.Router;
import testsupport.Screen;
import testsupport.Toasts;

/** Sharing a dynamic or an article by the id in its page's link: the detail from the backend, then the share board. */
@RunWith(RobolectricTestRunner.class)
public class ShareTest {
    private StubServer server;
    private Activity screen;

    @Before
    public void setUp() {
        server = Backend.start();
        Router.useThisTestsApplication();
        ARouter.getInstance().build(LtsqNewRoute.HelpCenterActivity).navigation(RuntimeEnvironment.getApplication());
        screen = Screen.next();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void aDynamicIsLookedUpThenOfferedToWeChat() {
        // The id sits in the query after the # of the link, and a further token parameter does not
        // disturb it.
        UmengShareUtils.shareDynamicWithId(screen, "http://127.0.0.1:8787/h5/#/pages/dynamic/detail?id=d1&token=abc");
        Backend.await(() -> Screen.dialog() != null);
        assertTrue(Screen.texts(screen).toString(), Screen.texts(screen).containsAll(java.util.List.of("WEIXIN", "WEIXIN_CIRCLE")));
        // choosing WeChat: the stand-in answers that no share platform is here, and the board closes
        ((AlertDialog) Screen.dialog()).getListView().performItemClick(null, 0, 0);
        // Runs the main-thread work the click posted, so the board has closed before the check.
        ShadowLooper.idleMainLooper();
        assertNull(Screen.dialog());
    }

    @Test
    public void anUnknownDynamicOnlyShowsTheBackendsAnswer() {
        UmengShareUtils.shareDynamicWithId(screen, "http://127.0.0.1:8787/h5/#/pages/dynamic/detail?id=d9");
        Backend.await(() -> "动态不存在".equals(Toasts.latest()));
        // Without a detail the board never opens; the toast shows only the backend's message.
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void anArticleIsLookedUpThenOfferedToWeChat() {
        UmengShareUtils.shareArticleWithId(screen, "http://127.0.0.1:8787/h5/#/pages/article/detail?id=a1");
        Backend.await(() -> Screen.dialog() != null);
        assertTrue(Screen.texts(screen).contains("WEIXIN"));
    }

    @Test
    public void aLinkWithoutAnAddressIsNotShared() {
        // A blank address returns before any dialog is shown.
        UmengShareUtils.shareLink(screen, " ", "标题", "摘要", null);
        assertNull(Screen.dialog());
        // A real address with null for the other arguments still opens the board once the main
        // looper has run.
        UmengShareUtils.shareLink(screen, "http://127.0.0.1:8787/h5/invite", null, null, null);
        ShadowLooper.idleMainLooper();
        assertTrue(Screen.texts(screen).contains("WEIXIN_CIRCLE"));
    }
}

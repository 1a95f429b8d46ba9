/*
 * Tests the update dialog that the splash shows when the stub backend publishes a newer version,
 * either forced (no cancel button) or optional. setUp marks this version's guide as already seen,
 * so the splash goes straight to its version check. Updating downloads the package from the stub
 * server and then starts either the installer or, when the app may not install packages, the
 * settings page that grants this. A failed download shows a retry row, which the last test uses
 * after the server comes back.
 */
package com.caldalia.zhonghuei.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.provider.Settings;
import android.view.View;

import com.bm.ltlq.revision.view.activity.LtsqMainActivity;
import com.caldalia.zhonghuei.R;
import com.caldalia.zhonghuei.utils.MyUtils;
import com.caldalia.zhonghuei.utils.SharedPreferencesUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import stubserver.StubServer;
import testsupport.Backend;
import testsupport.Screen;

/** The splash's version check: the update dialog when the backend offers a newer version. */
@RunWith(RobolectricTestRunner.class)
public class VersionUpdateTest {
    private StubServer server;
    /**
     * Set by startSplash and used by the tests to click the dialog's buttons through the splash's
     * window.
     */
    private Activity splash;

    @Before
    public void setUp() {
        server = Backend.start();
        Application app = RuntimeEnvironment.getApplication();
        // this version's guide was seen on an earlier start, as the guide's last page records it
        SharedPreferencesUtil.setVersion(app, "first_open", MyUtils.getLocalVersionName(app));
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private Dialog startSplash() {
        splash = Screen.start(new Intent(RuntimeEnvironment.getApplication(), StartActivity.class));
        // The version check answers asynchronously, so the dialog appears only some time after the
        // splash starts.
        Backend.await(() -> Screen.dialog() != null);
        return Screen.dialog();
    }

    /** The intent the app starts next, waiting for the download that comes before it. */
    private Intent awaitInstaller() {
        // A one-element array lets the lambda keep the intent, which getNextStartedActivity takes
        // out of the queue, so a second call would not return it.
        Intent[] started = new Intent[1];
        Backend.await(() -> (started[0] = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return started[0];
    }

    @Test
    public void aForcedUpdateDownloadsThePackageAndHandsItToTheInstaller() throws Exception {
        // With permission to install packages, the download ends in the installer intent; the
        // retry test denies it to reach the settings page instead.
        Shadows.shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setCanRequestPackageInstalls(true);
        server.publishVersion("99.0", true);
        startSplash();
        assertTrue(Screen.texts(splash).contains("99.0"));
        assertFalse(Screen.texts(splash).contains("取消"));

        Screen.click(splash, "立即更新");
        Intent installer = awaitInstaller();
        assertEquals(Intent.ACTION_VIEW, installer.getAction());
        assertEquals("application/vnd.android.package-archive", installer.getType());
        // The package is saved under external storage, and its bytes must be the content the stub
        // served for version 99.0.
        File pkg = new File(Environment.getExternalStorageDirectory(), "zhls_file/zhls.apk");
        assertTrue(new String(Files.readAllBytes(pkg.toPath()), StandardCharsets.UTF_8).contains("version 99.0"));
    }

    @Test
    public void anOptionalUpdateCanBeSkippedToTheMainScreen() {
        server.publishVersion("99.0", false);
        startSplash();
        // An optional update offers a cancel button, which leads on to the main screen.
        Screen.click(splash, "取消");
        assertEquals(LtsqMainActivity.class.getName(), Screen.nextIntent().getComponent().getClassName());
    }

    @Test
    public void aFailedDownloadOffersARetry() {
        Shadows.shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setCanRequestPackageInstalls(false);
        server.publishVersion("99.0", true);
        Dialog dialog = startSplash();
        // Stopping the server before the tap makes the download fail, which reveals the retry row.
        server.stop();
        Screen.click(splash, "立即更新");
        View retry = dialog.findViewById(R.id.update_retry_linear);
        Backend.await(() -> retry.getVisibility() == View.VISIBLE);

        // The restarted server is a new instance, so the version has to be published again before
        // the retry.
        server = Backend.start();
        server.publishVersion("99.0", true);
        retry.performClick();
        // downloaded; without the leave to install unknown apps, the settings page for it opens
        assertEquals(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, awaitInstaller().getAction());
    }
}

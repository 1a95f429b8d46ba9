package testsupport;

import android.app.Activity;
import android.content.Intent;

import com.google.zxing.client.android.Intents;
import com.journeyapps.barcodescanner.CaptureActivity;

import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

/** The camera's part of a scan (no camera here): the scan screen the app opened gets the capture screen's decoded text. */
public final class Scanner {
    private Scanner() {
    }

    public static void scan(String text) {
        Activity scan = Screen.next();
        Intent capture = Screen.nextIntent();
        if (capture == null || !CaptureActivity.class.getName().equals(capture.getComponent().getClassName())) {
            throw new AssertionError("no capture screen was opened: " + capture);
        }
        Shadows.shadowOf(scan).receiveResult(capture, Activity.RESULT_OK, new Intent().putExtra(Intents.Scan.RESULT, text));
        ShadowLooper.idleMainLooper();
    }
}

package testsupport;

import android.view.View;
import android.widget.PopupWindow;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

/** The popup window shown last (the app's bottom pickers and share panels), read and clicked by text. */
public final class Popups {
    private Popups() {
    }

    public static PopupWindow latest() {
        PopupWindow popup = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return popup != null && popup.isShowing() ? popup : null;
    }

    /** Clicks the visible view of the latest popup whose text is the given one. */
    public static void click(String text) {
        PopupWindow popup = latest();
        View view = popup == null ? null : Screen.find(popup.getContentView(), text);
        if (view == null) {
            throw new AssertionError("no popup shows " + text);
        }
        view.performClick();
        ShadowLooper.idleMainLooper();
    }
}

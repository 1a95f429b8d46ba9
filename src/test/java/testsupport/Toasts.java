package testsupport;

import android.widget.TextView;
import android.widget.Toast;

import org.robolectric.shadows.ShadowToast;

/** The text of the toast shown last, also of one shown with its own view (blankj ToastUtils). */
public final class Toasts {
    private Toasts() {
    }

    public static String latest() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) return null;
        String text = ShadowToast.getTextOfLatestToast();
        if (text != null && !text.isEmpty()) return text;
        TextView message = toast.getView() == null ? null : toast.getView().findViewById(android.R.id.message);
        return message == null ? text : message.getText().toString();
    }
}

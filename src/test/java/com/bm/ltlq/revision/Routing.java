package com.bm.ltlq.revision;

import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import org.robolectric.shadows.ShadowToast;

import testsupport.Router;

/** What the app shows outside a screen: where ARouter starts screens from, and the text of the last toast. */
public final class Routing {
    private Routing() {
    }

    /**
     * ARouter keeps the context of its one init in the JVM; a navigation without context starts its
     * screen from there. Each test has its own application, so point ARouter at it (as a device has one).
     */
    public static void fromThisApplication() {
        Router.useThisTestsApplication();
    }

    /** The text of the last toast, plain or in the view utilcode's ToastUtils gives it. */
    public static String lastToast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) return null;
        String text = ShadowToast.getTextOfLatestToast();
        if (text != null && !text.isEmpty()) return text;
        View view = toast.getView();
        TextView message = view == null ? null : view.findViewById(android.R.id.message);
        return message == null ? text : message.getText().toString();
    }
}

/*
 * Shows a short toast using the context held by ContextHolder, cancelling any toast this class
 * showed before so only the latest message remains.
 */
package com.tordevio.util;

import android.widget.Toast;

public class ToastUtil {
    /**
     * Last toast shown, kept so the next show call can cancel it.
     */
    private static Toast toast;

    private ToastUtil() {

    }

    public static void show(String msg) {

        if (toast == null) {
            toast = Toast.makeText(ContextHolder.getContext(), msg, Toast.LENGTH_SHORT);
        } else {
            toast.cancel();
            toast = null;
            toast = Toast.makeText(ContextHolder.getContext(), msg, Toast.LENGTH_SHORT);
        }

        toast.show();
    }

}

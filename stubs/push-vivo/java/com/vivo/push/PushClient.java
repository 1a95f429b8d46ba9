/* Stand-in for vivo push (not served; vivo push is not here): initialize() throws "not supported" and the
   push switches answer a non-zero (failed) state. */
package com.vivo.push;

import android.content.Context;

import com.vivo.push.util.VivoPushException;

public class PushClient {

    private static final int STATE_NOT_SUPPORTED = -1;
    private static final PushClient INSTANCE = new PushClient();

    private PushClient() {
    }

    public static PushClient getInstance(Context context) {
        return INSTANCE;
    }

    public void initialize() throws VivoPushException {
        throw new VivoPushException("not supported");
    }

    public void turnOnPush(IPushActionListener listener) {
        if (listener != null) {
            listener.onStateChanged(STATE_NOT_SUPPORTED);
        }
    }

    public void turnOffPush(IPushActionListener listener) {
        if (listener != null) {
            listener.onStateChanged(STATE_NOT_SUPPORTED);
        }
    }
}

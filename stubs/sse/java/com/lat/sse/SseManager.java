/* Stand-in for com.lat.sse (private SSE client, not served): the only call, connect(Context), gives no server URL and nothing reads events back, so connect opens nothing; it only notes (and logs) that a connection was asked for. */
package com.lat.sse;

import android.content.Context;
import android.util.Log;

public class SseManager {

    private static final String TAG = "SseManager";
    private static final SseManager INSTANCE = new SseManager();

    private boolean connectRequested;

    private SseManager() {
    }

    public static SseManager getInstance() {
        return INSTANCE;
    }

    public void connect(Context context) {
        connectRequested = true;
        Log.i(TAG, "connect requested; no SSE server is configured, so no stream is opened");
    }
}

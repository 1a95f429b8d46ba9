/*
 * Stand-in for the video SDK's EglBase (no GPU here): an EGL context handle the renderers and the
 * capturer share; release() ends it, a second release throws as the SDK's does.
 */
package com.sohu.rloud;

public class EglBase {

    public static class Context {
    }

    private Context context = new Context();

    public static EglBase create() {
        return new EglBase();
    }

    public Context getEglBaseContext() {
        return context;
    }

    public void release() {
        if (context == null) throw new RuntimeException("EglBase already released");
        context = null;
    }
}

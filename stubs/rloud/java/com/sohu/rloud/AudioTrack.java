/*
 * Stand-in for the video SDK's AudioTrack (no media here): a stream's sound, on or off.
 */
package com.sohu.rloud;

public class AudioTrack {

    private final String id;
    private boolean enabled = true;

    public AudioTrack(String id) {
        this.id = id;
    }

    public String id() {
        return id;
    }

    public boolean setEnabled(boolean enable) {
        enabled = enable;
        return true;
    }

    public boolean enabled() {
        return enabled;
    }
}

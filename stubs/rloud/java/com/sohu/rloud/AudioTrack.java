/*
 * Stand-in for the video SDK's AudioTrack (no media here): a stream's sound, on or off.
 */
package com.sohu.rloud;

public class AudioTrack {

    private boolean enabled = true;

    public AudioTrack() {
    }

    public boolean setEnabled(boolean enable) {
        enabled = enable;
        return true;
    }
}

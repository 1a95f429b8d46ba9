/*
 * Stand-in for the video SDK's AudioTrack (no media here): a stream's sound, on or off, and the
 * data pipes attached to it until it is disposed.
 */
package com.sohu.rloud;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class AudioTrack {

    private boolean enabled = true;
    private final List<AudioDataPipe> pipes = new CopyOnWriteArrayList<>();

    public AudioTrack() {
    }

    public boolean setEnabled(boolean enable) {
        enabled = enable;
        return true;
    }

    public void addDataPipe(AudioDataPipe pipe) {
        pipes.add(pipe);
    }

    public void removeDataPipe(AudioDataPipe pipe) {
        pipes.remove(pipe);
    }

    public void dispose() {
        pipes.clear();
        enabled = false;
    }
}

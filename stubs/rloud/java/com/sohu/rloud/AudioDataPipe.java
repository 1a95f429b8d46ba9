/*
 * Stand-in for the video SDK's AudioDataPipe (no media here): the pipe a stream hands its sound
 * through, in frames of samples; none flows here.
 */
package com.sohu.rloud;

import java.nio.ByteBuffer;

public class AudioDataPipe {

    public static class AudioFrame {
        public final ByteBuffer data;
        public final int bitsPerSample;
        public final int sampleRate;
        public final int numberOfChannels;
        public final int numberOfFrames;

        public AudioFrame(ByteBuffer data, int bitsPerSample, int sampleRate, int numberOfChannels,
                int numberOfFrames) {
            this.data = data;
            this.bitsPerSample = bitsPerSample;
            this.sampleRate = sampleRate;
            this.numberOfChannels = numberOfChannels;
            this.numberOfFrames = numberOfFrames;
        }
    }
}

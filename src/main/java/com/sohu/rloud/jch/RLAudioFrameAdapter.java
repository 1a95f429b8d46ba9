/*
 * Relays audio frames through a single static RLAudioFrameEvent receiver. pushAudioData hands each
 * frame to it, or drops the frame when none is set. TempAudioFrame wraps raw sample parameters
 * into an AudioDataPipe.AudioFrame.
 */
package com.sohu.rloud.jch;

import com.sohu.rloud.AudioDataPipe;

import java.nio.ByteBuffer;

public class RLAudioFrameAdapter {

    public static RLAudioFrameEvent event;

    public static void setEvent(RLAudioFrameEvent paramEvent){
        event = paramEvent;
    }

    public interface RLAudioFrameEvent{
        void pushFrameData(final AudioDataPipe.AudioFrame frame);
    }

    public static void pushAudioData(AudioDataPipe.AudioFrame frameData) {
        if (event != null){
            event.pushFrameData(frameData);
        }
    }

    public static AudioDataPipe.AudioFrame TempAudioFrame(ByteBuffer srcBufferInShort, int bits_per_sample,
            int sample_rate, int number_of_channels, int number_of_frames){
        return new AudioDataPipe.AudioFrame(srcBufferInShort,bits_per_sample,sample_rate,number_of_channels,number_of_frames);
    }

}

/*
 * Stand-in for the video SDK's AudioDataPipe (no media here): the pipe a stream hands its sound
 * through; none flows here.
 */
package com.sohu.rloud;

public class AudioDataPipe {
}

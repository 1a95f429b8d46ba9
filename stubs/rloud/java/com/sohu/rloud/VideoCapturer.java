/*
 * Stand-in for the video SDK's VideoCapturer (no media here): a source of camera frames.
 */
package com.sohu.rloud;

public interface VideoCapturer {
}

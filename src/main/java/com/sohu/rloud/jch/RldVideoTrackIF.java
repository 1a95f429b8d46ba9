/*
 * Renderer operations a video track wrapper offers: attaching, detaching and swapping callbacks,
 * and clearing them all. RldVideoTrack implements it.
 */
package com.sohu.rloud.jch;

import com.sohu.rloud.VideoRenderer;

public interface RldVideoTrackIF {

    void clearTrack();

    void addRenderer( VideoRenderer.Callbacks callbacks) throws Exception;

    void removeRender(VideoRenderer.Callbacks callBack);

    void replaceRender( VideoRenderer.Callbacks newRenderer,  VideoRenderer.Callbacks oldRender) throws Exception;

    void replaceRender( VideoRenderer.Callbacks newRenderer) throws Exception;
}

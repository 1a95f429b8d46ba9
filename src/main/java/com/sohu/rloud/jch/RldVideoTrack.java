/*
 * Wraps a VideoTrack and records which renderer callbacks are attached to it. Each callback gets
 * its own VideoRenderer stored in renderMap, and that wrapper is what is added to and removed from
 * the underlying track. The map is therefore the only way back from a callback to its wrapper.
 * Adding, removing and replacing go through the internal helpers under the object lock, and the
 * first-frame listener is attached as just another callback.
 */
package com.sohu.rloud.jch;

import com.sohu.jch.rloud.util.NBMLogCat;
import com.sohu.rloud.VideoRenderer;
import com.sohu.rloud.VideoTrack;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

public class RldVideoTrack implements RldVideoTrackIF {

    VideoTrack videoTrack;
    private ConcurrentMap<VideoRenderer.Callbacks, VideoRenderer> renderMap = new ConcurrentHashMap<>();
    private FirstFrameCallBack firstFrameCallBack = null;


    public RldVideoTrack(VideoTrack videoTrack) {
        this.videoTrack = videoTrack;
    }


    public synchronized void clearTrack() {
        NBMLogCat.debug("RldVideoTrack.clearTrack: ");
        // Iterates over a snapshot of the keys because each removal changes renderMap.
        Set<VideoRenderer.Callbacks> tempSet = new HashSet<>(renderMap.keySet());
        Iterator<VideoRenderer.Callbacks> iterator = tempSet.iterator();
        while (iterator.hasNext()) {
            VideoRenderer.Callbacks renderer = iterator.next();
            removeRenderInternale(renderer);
        }
        renderMap.clear();
    }
    public synchronized void dispose() {
        // Removes whichever key the map yields first until none remain, detaching each wrapper
        // from the track.
        while(renderMap.keySet().iterator().hasNext()){
            removeRender(renderMap.keySet().iterator().next());
        }
    }

    public synchronized VideoTrack getVideoTrack() {
        return videoTrack;
    }

    public void setEnabled(boolean enable) {
        videoTrack.setEnabled(enable);
    }

    public boolean getEnabled() {
        return videoTrack.enabled();
    }

    @Override
    public synchronized void addRenderer(VideoRenderer.Callbacks callbacks)
            throws Exception {
        addRendererInternale(callbacks);
    }

    private synchronized void addRendererInternale(VideoRenderer.Callbacks callbacks)
            throws Exception {
        // A callback may be attached only once per track; a repeat throws instead of adding a
        // second wrapper.
        if (renderMap.keySet().contains(callbacks)) {
            throw new Exception("render callBack has already been in the Renderer");
        }
        NBMLogCat.debug("RldVideoTrack.addRendererInternale: " +
                "[callbacks]- RldVideoTrack hash: " + this.hashCode()
                + "; " + " renderMap size : " + renderMap.size() + "; addRender callBack : " + callbacks);
        if (callbacks != null) {
            VideoRenderer renderer = new VideoRenderer(callbacks);
            renderMap.put(callbacks, renderer);
            addRenderer(renderer);
        } else {
            throw new Exception("Renderer callback should  not be null.");

        }
    }

    public void addRenderer(VideoRenderer renderer) {
        videoTrack.addRenderer(renderer);
    }


    @Override
    public synchronized void removeRender(VideoRenderer.Callbacks callbacks) {
        removeRenderInternale(callbacks);
    }

    private void removeRenderInternale(VideoRenderer.Callbacks callbacks) {
        VideoRenderer renderer = renderMap.remove(callbacks);
        if (renderer != null) {
            videoTrack.removeRenderer(renderer);
        }
    }


    @Override
    public synchronized void replaceRender(VideoRenderer.Callbacks newRenderer,
            VideoRenderer.Callbacks oldRender)
            throws Exception {
        // Does nothing when oldRender is not attached. If newRenderer is already attached,
        // oldRender is still removed before the add throws.
        if (renderMap.keySet().contains(oldRender)) {
            NBMLogCat.debug("RldVideoTrack.replaceRender: [newRenderer, oldRender]-" +
                    newRenderer.toString() + " , " + oldRender.toString());
            removeRender(oldRender);
            addRendererInternale(newRenderer);
        }
    }

    @Override
    public synchronized void replaceRender(VideoRenderer.Callbacks newRenderer)
            throws Exception {
        // Removes at most one existing callback, whichever the map yields first, which may be the
        // first-frame callback. With an empty map, newRenderer is simply added.
        Iterator<VideoRenderer.Callbacks> iterator = renderMap.keySet().iterator();
        if (iterator.hasNext()) {
            removeRender(iterator.next());
        }
        addRendererInternale(newRenderer);

    }

    public boolean contains(VideoRenderer.Callbacks rendererCallBack) {
        return renderMap.keySet().contains(rendererCallBack);
    }

    static class FirstFrameCallBack implements VideoRenderer.Callbacks {

        private boolean firstFrame = true;
        private FirstFrameEvent event;

        public FirstFrameCallBack(FirstFrameEvent event) {
            this.event = event;
        }

        /**
         * onFirstFrame fires only for the first frame delivered. Every frame is then handed back
         * through renderFrameDone, even when no event is set.
         */
        public void renderFrame(VideoRenderer.I420Frame frame) {
            if (event != null) {
                if (firstFrame) {
                    event.onFirstFrame();
                }
                firstFrame = false;
            }
            VideoRenderer.renderFrameDone(frame);
        }
    }

    public void addFirstFrameEvent(FirstFrameEvent event) {
        firstFrameCallBack = new FirstFrameCallBack(event);
        // Failures, such as this exact callback already being attached, are printed and not
        // rethrown.
        try {
            addRendererInternale(firstFrameCallBack);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Detaches the latest first-frame callback but keeps the field set, so a second call finds
     * nothing in the map to remove.
     */
    public void removeFirstFrameEvent() {
        if (firstFrameCallBack != null) {
            removeRenderInternale(firstFrameCallBack);
        }
    }


    //定义个接口，处理视频第一帧事件
    public interface FirstFrameEvent {
        void onFirstFrame();
    }



}

/*
 * Shows one video in a renderer that fills the frame, with a name label at the bottom. A view
 * watches at most one source at a time: subscribing first detaches from the previous source, and
 * release detaches before freeing the renderer.
 */
package com.caldalia.zhonghuei.pan.rloud.video.multiVideo.videoView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.sohu.rloud.EglBase;
import com.sohu.rloud.RendererCommon;
import com.sohu.rloud.SurfaceViewRenderer;

/**
 * One video on screen: a renderer with the peer's name over it. subScribe attaches the renderer to
 * a video source (a peer), unSubScribe detaches it.
 */
public class NBMVideoView extends FrameLayout {

    public enum NBMVideoState { CREATE, PLAY, RESUME, PAUSE, STOP, DESTROY }

    /**
     * This renderer is the object registered with the source's observer list.
     */
    private final SurfaceViewRenderer renderer;
    private final TextView nameTv;
    /**
     * The source currently watched, or null when detached.
     */
    private NBMVideoRendererObservable observable;

    public NBMVideoView(Context context) {
        this(context, null);
    }

    public NBMVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        renderer = new SurfaceViewRenderer(context);
        // The renderer is added before the label so the label draws over the video.
        addView(renderer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        nameTv = new TextView(context);
        addView(nameTv, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }

    /**
     * Sets up the renderer with the shared EGL context and aspect-fill scaling, which crops rather
     * than letterboxes; isOverlap goes to setZOrderMediaOverlay.
     */
    public void initVideoContext(EglBase eglBase, boolean isOverlap) {
        renderer.init(eglBase.getEglBaseContext(), null);
        renderer.setZOrderMediaOverlay(isOverlap);
        renderer.setScalingType(RendererCommon.ScalingType.SCALE_ASPECT_FILL);
    }

    public void subScribe(NBMVideoRendererObservable observable) {
        // Detaching first keeps the renderer on one source only. Re-subscribing to the same source
        // fires its removed hook, then its added hook.
        unSubScribe();
        this.observable = observable;
        // Passing null just leaves the view detached.
        if (observable != null) {
            observable.addObserver(renderer);
        }
    }

    /**
     * Clearing the field after removal makes a second call a no-op.
     */
    public void unSubScribe() {
        if (observable != null) {
            observable.removeObserver(renderer);
            observable = null;
        }
    }

    public NBMVideoRendererObservable getObservable() {
        return observable;
    }

    public void setName(String name) {
        nameTv.setText(name);
    }

    public String getName() {
        // Returns whatever setName last put on the label, so it follows the label, not any stored
        // id.
        return nameTv.getText().toString();
    }

    /**
     * Unsubscribes before releasing so the source stops holding a renderer that is about to be
     * freed.
     */
    public void release() {
        unSubScribe();
        renderer.release();
    }
}

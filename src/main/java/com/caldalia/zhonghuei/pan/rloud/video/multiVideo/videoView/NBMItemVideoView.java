/*
 * Builds a thumbnail from an NBMVideoView that fills the frame, with a check box in the top-end
 * corner. Toggling the box reports the name label currently shown on the video view along with the
 * new checked state.
 */
package com.caldalia.zhonghuei.pan.rloud.video.multiVideo.videoView;

import android.content.Context;
import android.view.Gravity;
import android.widget.CheckBox;
import android.widget.FrameLayout;

/**
 * One thumbnail of the peer list: the peer's video with a check box that turns its recording on
 * or off (reported with the peer's name).
 */
public class NBMItemVideoView extends FrameLayout {

    public interface OnItemCheckedChangeCallBack {
        void onRecorderEnable(String userId, boolean recordAble);
    }

    private final NBMVideoView videoView;
    /**
     * May be null; toggles made before it is set are dropped, not queued.
     */
    private OnItemCheckedChangeCallBack callBack;

    public NBMItemVideoView(Context context) {
        super(context);
        videoView = new NBMVideoView(context);
        // The video is added first so the check box, added after, draws on top of it.
        addView(videoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        CheckBox recordCb = new CheckBox(context);
        // TOP | END puts the box in the top corner on the end side, which follows the layout
        // direction.
        addView(recordCb, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        recordCb.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // The name comes from the label text at the moment of the toggle, so setName on the
            // video view must be called before toggles mean anything.
            if (callBack != null) callBack.onRecorderEnable(videoView.getName(), isChecked);
        });
    }

    public NBMVideoView getVideoView() {
        return videoView;
    }

    public void setOnItemCheckedChange(OnItemCheckedChangeCallBack callBack) {
        this.callBack = callBack;
    }
}

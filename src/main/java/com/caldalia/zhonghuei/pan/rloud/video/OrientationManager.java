/*
 * Turns raw sensor angles into four sides and reports only changes of side. Events arrive only
 * after the inherited enable() is called.
 */
package com.caldalia.zhonghuei.pan.rloud.video;

import android.content.Context;
import android.view.OrientationEventListener;

/**
 * Follows the device's orientation sensor and tells the listener which side is up whenever it
 * changes (TOP for upright portrait).
 */
public class OrientationManager extends OrientationEventListener {

    public enum Side { TOP, BOTTOM, LEFT, RIGHT }

    public interface OnOrientationListener {
        void onOrientationChanged(Side currentSide);
    }

    private OnOrientationListener listener;
    /**
     * Starts as TOP, so an upright first reading sends no callback.
     */
    private Side currentSide = Side.TOP;

    public OrientationManager(Context context) {
        super(context);
    }

    public void setOnOrientationListener(OnOrientationListener listener) {
        this.listener = listener;
    }

    public Side getCurrentSide() {
        return currentSide;
    }

    @Override
    public void onOrientationChanged(int orientation) {
        // The unknown value (device flat or no reading) is ignored, keeping the last side.
        if (orientation == ORIENTATION_UNKNOWN) return;
        Side side;
        // Angles are in degrees 0 to 359. For example, 44 and 315 give TOP, 90 gives LEFT, 180
        // gives BOTTOM and 300 gives RIGHT.
        if (orientation >= 315 || orientation < 45) side = Side.TOP;
        else if (orientation < 135) side = Side.LEFT;
        else if (orientation < 225) side = Side.BOTTOM;
        else side = Side.RIGHT;
        // Only a change of side is reported, so small movements inside one 90-degree band send
        // nothing.
        if (side != currentSide) {
            currentSide = side;
            // With no listener set, the side is still tracked but nothing is told.
            if (listener != null) listener.onOrientationChanged(side);
        }
    }
}

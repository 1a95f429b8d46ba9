package com.caldalia.zhonghuei.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 说明 A counter text: setShowNum gives the number to show and the number it starts from,
 * setRunCount the steps it counts up in, and startRun counts from the start to the number, one step
 * a frame (50 ms), ending on the number exactly.
 */
public class DcTextViewRunNumber extends AppCompatTextView {

    private static final long FRAME_MS = 50;

    private long showNum;
    private long startNum;
    private int runCount = 1;
    private int step;

    private final Runnable run = new Runnable() {
        @Override
        public void run() {
            step++;
            if (step >= runCount) {
                setText(String.valueOf(showNum));
                return;
            }
            setText(String.valueOf(startNum + (showNum - startNum) * step / runCount));
            postDelayed(this, FRAME_MS);
        }
    };

    public DcTextViewRunNumber(Context context) {
        super(context);
    }

    public DcTextViewRunNumber(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DcTextViewRunNumber(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** The number to show (digits; anything else shows 0) and the number the count starts from. */
    public void setShowNum(String showNum, int startNum) {
        long num;
        try {
            num = Long.parseLong(showNum.trim());
        } catch (RuntimeException e) {
            num = 0;
        }
        this.showNum = num;
        this.startNum = startNum;
    }

    public void setRunCount(int runCount) {
        this.runCount = Math.max(1, runCount);
    }

    public void startRun() {
        removeCallbacks(run);
        step = 0;
        setText(String.valueOf(startNum));
        postDelayed(run, FRAME_MS);
    }
}

/*
 * A progress bar for page loading that mixes a simulated climb with real progress reports.
 * loadStart resets it to zero, shows it and starts a Timer that, every 30 ms on the UI thread,
 * raises the value by one until it reaches 90 and then stops itself. onProgressChanged feeds real
 * progress through the UI thread as well: it only moves the bar forward, and at 100 it stops the
 * timer and hides the bar. Both paths cast the context to Activity to reach runOnUiThread, so the
 * bar must be built with an Activity context.
 */
package com.caldalia.zhonghuei.weight;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

import java.util.Timer;
import java.util.TimerTask;

/**
 * WebView加载用的进度条
 *
 */
public class WebViewProgressbar extends ProgressBar {

    private Context mContext;
    private Timer timer = new Timer();
    private int currentProgress = 0;

    public WebViewProgressbar(Context context) {
        super(context);
        this.mContext = context;
    }

    public WebViewProgressbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
    }

    public WebViewProgressbar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.mContext = context;
    }

    /**
     * 根据webview加载进度进行更新进度
     *
     * @param progress
     */
    public void onProgressChanged(final int progress) {
        ((Activity) mContext).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (progress == 100) {
                    stopTimeTask();
                    setVisibility(GONE);
                } else if (progress > currentProgress) {
                    setProgress(progress);
                    currentProgress = progress;
                }
            }
        });
    }

    /**
     * 开启一个定时任务做进度更新
     */
    public void loadStart() {
        currentProgress = 0;
        setProgress(0);
        setVisibility(VISIBLE);
        startTimeTask();
    }


    private void startTimeTask() {
        // Cancels any running timer first, so repeated loadStart calls do not stack several
        // ticking tasks.
        stopTimeTask();
        timer = new Timer();
        // Starts with no delay and repeats every 30 ms, so reaching 90 takes about 90 ticks,
        // roughly 2.7 seconds.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                ((Activity) (mContext)).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The simulated climb halts at 90, leaving the rest of the bar to real
                        // reports, which hide it at 100.
                        if (currentProgress < 90) {
                            currentProgress++;
                            setProgress(currentProgress);
                        } else {
                            stopTimeTask();
                        }
                    }
                });
            }
        }, 0, 30);
    }

    private void stopTimeTask() {
        // The null check lets stopTimeTask run twice, for example when the timer already stopped
        // at 90 and a report of 100 arrives later.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }
}

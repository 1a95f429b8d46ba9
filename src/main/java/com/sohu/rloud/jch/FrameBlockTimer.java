/*
 * Watches for stalled frame delivery. A java.util.Timer runs checkFrame every blockTime
 * milliseconds, comparing System.nanoTime with the last frame time reported by the
 * FrameBlockEvents callback. Each crossing of the threshold flips frameBlock and fires
 * onFrameBlock or onFramerefresh once. startCheckBlock and stopCheckBlock share the timer under
 * the object lock.
 */
package com.sohu.rloud.jch;

import java.util.Timer;
import java.util.TimerTask;

public class FrameBlockTimer extends TimerTask{

    public interface FrameBlockEvents {
        void onFrameBlock();

        void onFramerefresh();

        /**
         * Must return a System.nanoTime value, because checkFrame subtracts it from the current
         * nanoTime.
         */
        long refleshTime();
    }

    private int DEF_CHECKTIME = 400;
    private boolean frameBlock = false;
    private int blockTime = DEF_CHECKTIME;
    private Timer timer;
    private boolean startFlag;
    private FrameBlockEvents blockEvents;

    public void setFrameBlock(boolean frameBlock) {
        this.frameBlock = frameBlock;
    }

    public void setBlockTime(int blockTime) {
        this.blockTime = blockTime;
    }

    public void setBlockEvents(FrameBlockEvents blockEvents){
        this.blockEvents = blockEvents;
    }


    /**
     * Stops any running timer first, so at most one timer polls. A cancelled Timer cannot be
     * rescheduled, so a new one is made. The period is read here, so setBlockTime only takes
     * effect on the next start.
     */
    public synchronized void startCheckBlock() {
        stopCheckBlock();
        timer = new Timer(this.getClass().getName());
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                checkFrame();
            }
        }, 0, blockTime);
        startFlag = true;
    }

    public synchronized boolean isStart() {
        return startFlag;
    }

    public synchronized void stopCheckBlock() {
        if (timer != null) {
            timer.purge();
            timer.cancel();
            startFlag = false;
            timer = null;
        }
    }

    @Override
    public void run() {
        checkFrame();
    }

    private void checkFrame() {
        if (blockEvents != null){
            long curFrameTime = blockEvents.refleshTime();
            long checkTime = System.nanoTime() - curFrameTime;
            // blockTime is in milliseconds and 1E06 turns it into nanoseconds, so 400 ms gives
            // 4.0E8 ns. A gap exactly equal to the threshold changes nothing.
            if ( checkTime > blockTime * 1E06 && frameBlock == false) {
                frameBlock = true;
                blockEvents.onFrameBlock();
            } else if (checkTime < blockTime * 1E06 && frameBlock == true) {
                frameBlock = false;
                blockEvents.onFramerefresh();
            }
        }
    }

}

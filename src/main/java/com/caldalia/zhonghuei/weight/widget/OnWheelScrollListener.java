package com.caldalia.zhonghuei.weight.widget;

/**
 * Wheel scrolled listener interface.
 * 轮盘 滚停 监听器
 */
public interface OnWheelScrollListener 
{
    /**
     * Callback method to be invoked when scrolling started.
     * 滚动开始
     * @param wheel the wheel view
     */
    void onScrollingStarted(WheelView wheel);
    
    /**
     * Callback method to be invoked when scrolling ended.
     * 滚动结束
     * @param wheel the wheel view
     */
    void onScrollingFinished(WheelView wheel);
}

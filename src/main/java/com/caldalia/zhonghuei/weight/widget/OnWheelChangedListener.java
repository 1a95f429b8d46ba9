package com.caldalia.zhonghuei.weight.widget;

/**
 * Wheel changed listener interface.
 * 轮盘 改变 监听器
 */
public interface OnWheelChangedListener 
{
    /**
     * Callback method to be invoked when current item changed
     * @param wheel the wheel view
     * @param oldValue the old value of current item
     * @param newValue the new value of current item
     */
    /** 当前项的改变时 调用的回调 */
    void onChanged(WheelView wheel, int oldValue, int newValue);
}

package com.caldalia.zhonghuei.weight.widget;

/**
 * Wheel item click listener interface.
 * 轮盘 子项 点击 监听器
 */
public interface OnWheelClickedListener 
{
    /**
     * Callback method to be invoked when wheel item was clicked
     * @param wheel the wheel view
     * @param itemIndex the index of clicked item
     */
	/** 子项点击时的回调 */
    void onItemClicked(WheelView wheel, int itemIndex);
}

package com.caldalia.zhonghuei.weight.wheelview;

/**
 * Notified with the index of the item the user tapped on the given wheel.
 */
public interface OnWheelClickedListener {
    /**
     * Callback method to be invoked when current item clicked
     *
     * @param wheel     the wheel view
     * @param itemIndex the index of clicked item
     */
    // wheel:PickerView本身， itemIndex：点击了第几个,从0开始,不包括上下补位
    void onItemClicked(WheelView wheel, int itemIndex);
}

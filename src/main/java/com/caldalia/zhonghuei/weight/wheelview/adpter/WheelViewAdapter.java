/*
 * Defines what a wheel view asks of its data: the item count, a view for each index (reusing
 * convertView when possible), empty filler views, and registration of observers for data changes.
 */
package com.caldalia.zhonghuei.weight.wheelview.adpter;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;

public interface WheelViewAdapter {
    /*
     * 获取组件个数
     */
    int getItemsCount();

    /*
     * 获取指定position的组件，若可以从convertView中获取则直接从convertView取出，以提高效率，
     * 若无可获取的组件则通过ViewGroup对象对从布局文件中创建
     */
    View getItem(int index, View convertView, ViewGroup parent);

    /*
     * 获取空的底部用来填充布局
     */
    View getEmptyItem(View convertView, ViewGroup parent);

    /*
     * 注册数据改变的监听
     */
    void registerDataSetObserver(DataSetObserver observer);

    /*
     * 取消注册数据改变的监听
     */
    void unregisterDataSetObserver(DataSetObserver observer);
}

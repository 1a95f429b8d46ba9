/*
 * Contract for supplying a wheel's rows: an item count, a view per index, a filler view for empty
 * slots, and registration of observers for data changes.
 */
package com.caldalia.zhonghuei.Voice;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;

public interface WheelViewAdapter {
    //沿着指定wheel返回某条目的View。
    //如果view存在，你就可以重复使用它，否则就创建一个新的。
    //不要返回NULL
    View getEmptyItem(View convertView, ViewGroup parent);
    View getItem(int index, View convertView, ViewGroup parent);
    int getItemsCount();
    void registerDataSetObserver(DataSetObserver observer);
    void unregisterDataSetObserver(DataSetObserver observer);
}

package com.caldalia.zhonghuei.weight.widget.adapters;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;

/**
 * 	Wheel view adapter interface.
 *	轮盘适配器接口
 */
public interface WheelViewAdapter
{
    /**
     * 根据条目位置和视图 得到 对应的 条目视图(条目内容)
     * 即将显示项 通过调用此方法填充内容
     */
    public View getItem(int index, View convertView, ViewGroup parent);
    
    
    /**
     * 获取条目数量
     * @return the count of wheel items
     */
    public int getItemsCount();
    

    /**
     * 获取空条目
     * Gets a view that represents an empty wheel item
     * @param convertView the old view to reuse if possible
     * @param parent the parent that this view will eventually be attached to
     * @return the empty item view
     */
    public View getEmptyItem(View convertView, ViewGroup parent);
	
    
    /**
     * 	注册 观察者
     * <br/>
     * Register an observer that is called when changes happen to the data used by this adapter.
     * 注册与此适配器相关的数据有变化时调用的观察者
     * @param observer the object that gets notified when the data set changes.
     */
    public void registerDataSetObserver(DataSetObserver observer);


    /**
     * 	撤销观察者
     * <br/>
     * Unregister an observer that has previously been registered with this adapter.
     * 注销先前已使用此适配器注册的观察者
     * @param observer the object to unregister.
     */
    public void unregisterDataSetObserver(DataSetObserver observer);
}

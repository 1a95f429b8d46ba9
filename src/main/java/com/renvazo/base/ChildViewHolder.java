package com.renvazo.base;

import android.view.View;

import java.util.List;
import java.util.Map;

/**
 * 基类 ChildViewHolder  . 通用
 *  在 调用 convertView = 语句时传入
 * 调用 initview 和 adapterupdate
 *
 * */
public abstract class ChildViewHolder<K,V> {
	/**
	 * 抽象方法1  初始化 视图   仅初次初始化 会执行此段代码
	 */
	public abstract void initWidgets(View view);
	
	/**
	 * 抽象方法 2 更新视图
	 *  setData 是更新视图的抽象
	 * @param map
	 */
	public abstract void setData(Map<K,List<V>> map, int groupPosition,int chidPosition);

}

package com.renvazo.base;

import android.view.View;

import java.util.List;

/**
 * 基类 GroupViewHolder . 通用
 * v是GroupBean的属性类型
 * */
public abstract class GroupViewHolder<V> {
	/**
	 * 抽象方法1  初始化 视图   仅初次初始化 会执行此段代码
	 */
	public abstract void initWidgets(View view);
	
	/**
	 * 抽象方法 2 更新视图
	 *  setData 是更新视图的抽象
	 * @param list
	 */
	public abstract void setData(List<V> list, int position);

}

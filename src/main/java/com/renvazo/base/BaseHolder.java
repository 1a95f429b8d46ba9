package com.renvazo.base;

import android.view.View;

/**
 * 基类 ViewHolder
 *  在 调用 convertView = 语句时传入
 *  首次 调用时 将被初始化 initView
 *  后续项目的调用 setData进行数据刷新
 *  setData对应的 刷新图片，文本，响应组件显示与否
 */
public abstract class BaseHolder<T> implements View.OnClickListener {
	/**
	 * The caller runs initView once on the getLayoutId layout, then setData for each position.
	 */
	public BaseHolder() {
	}
	
	/**
	 * 抽象方法1  初始化 视图
	 */
	public abstract void initView(View view);
	
	/**
	 *  抽象方法2  获取布局资源ID
	 * @return 布局文件的资源ID
	 */
	public abstract int getLayoutId();

	/**
	 * 设置 视图的Bean对象
	 */
	public abstract void setData(T Bean, int position);

	@Override
	public void onClick(View v) {
	}
}

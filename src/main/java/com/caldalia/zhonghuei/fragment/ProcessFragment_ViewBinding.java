/*
 * Looks up the SmartRefreshLayout by id into ProcessFragment's field when constructed, and nulls
 * that field again in unbind().
 */
package com.caldalia.zhonghuei.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldalia.zhonghuei.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds the refresh layout of the in-process list.
 */
public class ProcessFragment_ViewBinding<T extends ProcessFragment> implements Unbinder {
  protected T target;

  @UiThread
  public ProcessFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.processRefreshlayout = Utils.findRequiredViewAsType(source, R.id.process_refreshlayout, "field 'processRefreshlayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target is already null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.processRefreshlayout = null;

    this.target = null;
  }
}

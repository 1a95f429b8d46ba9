/*
 * Looks up the SmartRefreshLayout by id into AuditFragment's field when constructed, and nulls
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
 * Binds the refresh layout of the in-audit list.
 */
public class AuditFragment_ViewBinding<T extends AuditFragment> implements Unbinder {
  protected T target;

  @UiThread
  public AuditFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.auditRefreshlayout = Utils.findRequiredViewAsType(source, R.id.audit_refreshlayout, "field 'auditRefreshlayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind on the same binding throws, because the first call already dropped target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.auditRefreshlayout = null;

    this.target = null;
  }
}

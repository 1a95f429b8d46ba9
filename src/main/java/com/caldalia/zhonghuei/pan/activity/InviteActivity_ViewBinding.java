/*
 * Binds the five views of InviteActivity's layout to its fields by id, casting each one to the
 * declared widget type, and clears them again on unbind. No click listeners are attached here, so
 * unbind only nulls the fields and then the target. A second unbind throws because target is
 * already null.
 */
package com.caldalia.zhonghuei.pan.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldalia.zhonghuei.R;

public class InviteActivity_ViewBinding<T extends InviteActivity> implements Unbinder {
  protected T target;

  @UiThread
  public InviteActivity_ViewBinding(T target, View source) {
    this.target = target;

    // A missing id or a view of the wrong type fails here, at bind time, rather than later at
    // first use.
    target.rvAppointView = Utils.findRequiredViewAsType(source, R.id.rv_appoint_view, "field 'rvAppointView'", RecyclerView.class);
    target.headTvBack = Utils.findRequiredViewAsType(source, R.id.head_tv_back, "field 'headTvBack'", TextView.class);
    target.headTvTitle = Utils.findRequiredViewAsType(source, R.id.head_tv_title, "field 'headTvTitle'", TextView.class);
    target.et = Utils.findRequiredViewAsType(source, R.id.et, "field 'et'", EditText.class);
    target.tvAppointView = Utils.findRequiredViewAsType(source, R.id.tv_appoint_view, "field 'tvAppointView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.rvAppointView = null;
    target.headTvBack = null;
    target.headTvTitle = null;
    target.et = null;
    target.tvAppointView = null;

    this.target = null;
  }
}

/*
 * Connects the five annotated fields of AppointLawyerListActivity to their views by id, and clears
 * them again in unbind.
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

public class AppointLawyerListActivity_ViewBinding<T extends AppointLawyerListActivity> implements Unbinder {
  protected T target;

  @UiThread
  public AppointLawyerListActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of another type throws, and the quoted field
    // name goes into the error message.
    target.rvAppointView = Utils.findRequiredViewAsType(source, R.id.rv_appoint_view, "field 'rvAppointView'", RecyclerView.class);
    target.et = Utils.findRequiredViewAsType(source, R.id.et, "field 'et'", EditText.class);
    target.headTvBack = Utils.findRequiredViewAsType(source, R.id.head_tv_back, "field 'headTvBack'", TextView.class);
    target.headTvTitle = Utils.findRequiredViewAsType(source, R.id.head_tv_title, "field 'headTvTitle'", TextView.class);
    target.tvAppointView = Utils.findRequiredViewAsType(source, R.id.tv_appoint_view, "field 'tvAppointView'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind call fails here, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rvAppointView = null;
    target.et = null;
    target.headTvBack = null;
    target.headTvTitle = null;
    target.tvAppointView = null;

    // Dropping the target reference lets the activity be released and marks the binding as
    // cleared.
    this.target = null;
  }
}

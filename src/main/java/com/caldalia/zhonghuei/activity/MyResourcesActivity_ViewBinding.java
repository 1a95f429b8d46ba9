/*
 * Fills the six @BindView fields of a MyResourcesActivity from a root view and clears them again
 * on unbind. Each lookup is required and typed, so a missing id or a view of another class fails
 * at binding time instead of later. No click listener is attached here, because the activity
 * registers its own in setListener, so unbind only has fields to null. Calling unbind twice
 * throws, since target is cleared at the end of the first call.
 */
package com.caldalia.zhonghuei.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldalia.zhonghuei.R;

public class MyResourcesActivity_ViewBinding<T extends MyResourcesActivity> implements Unbinder {
  protected T target;

  @UiThread
  public MyResourcesActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.ivResourcesFinish = Utils.findRequiredViewAsType(source, R.id.iv_resources_finish, "field 'ivResourcesFinish'", TextView.class);
    target.tvResourcesRecord = Utils.findRequiredViewAsType(source, R.id.tv_resources_record, "field 'tvResourcesRecord'", TextView.class);
    target.rvResourcesView = Utils.findRequiredViewAsType(source, R.id.rv_resources_view, "field 'rvResourcesView'", RecyclerView.class);
    target.tvMyResView = Utils.findRequiredViewAsType(source, R.id.tv_my_res_view, "field 'tvMyResView'", TextView.class);
    target.ivZanwuResources = Utils.findRequiredViewAsType(source, R.id.iv_zanwu_resources, "field 'ivZanwuResources'", ImageView.class);
    target.ivZanwuResourcesText = Utils.findRequiredViewAsType(source, R.id.iv_zanwu_resources_text, "field 'ivZanwuResourcesText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Rejects a second unbind, which would find target already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivResourcesFinish = null;
    target.tvResourcesRecord = null;
    target.rvResourcesView = null;
    target.tvMyResView = null;
    target.ivZanwuResources = null;
    target.ivZanwuResourcesText = null;

    this.target = null;
  }
}

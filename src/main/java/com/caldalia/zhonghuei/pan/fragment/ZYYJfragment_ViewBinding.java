/*
 * Connects ZYYJfragment's three view fields to views looked up by id in the inflated layout, and
 * clears them again on unbind. Each lookup goes through findRequiredViewAsType, so a missing id or
 * a view of the wrong type fails at bind time, not later.
 */
package com.caldalia.zhonghuei.pan.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldalia.zhonghuei.R;

public class ZYYJfragment_ViewBinding<T extends ZYYJfragment> implements Unbinder {
  protected T target;

  @UiThread
  public ZYYJfragment_ViewBinding(T target, View source) {
    this.target = target;

    target.ivZanwuFragmentRecyclerView = Utils.findRequiredViewAsType(source, R.id.iv_zanwu_fragment_recyclerView, "field 'ivZanwuFragmentRecyclerView'", ImageView.class);
    target.ivZanwuFragmentRecyclerViewText = Utils.findRequiredViewAsType(source, R.id.iv_zanwu_fragment_recyclerView_text, "field 'ivZanwuFragmentRecyclerViewText'", TextView.class);
    target.fragmentRecyclerView = Utils.findRequiredViewAsType(source, R.id.fragment_recyclerView, "field 'fragmentRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // After the first unbind the target is null, so any later call fails here instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivZanwuFragmentRecyclerView = null;
    target.ivZanwuFragmentRecyclerViewText = null;
    target.fragmentRecyclerView = null;

    this.target = null;
  }
}

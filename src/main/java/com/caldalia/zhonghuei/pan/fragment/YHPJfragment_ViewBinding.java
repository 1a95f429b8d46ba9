/*
 * Binding class that assigns the target fragment's empty-state image, its text and its list view
 * by looking each one up by id and expected type, and fails if one is missing. unbind reverses
 * this by nulling the three fields and the target reference, so a second unbind throws instead of
 * repeating the work.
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

public class YHPJfragment_ViewBinding<T extends YHPJfragment> implements Unbinder {
  protected T target;

  @UiThread
  public YHPJfragment_ViewBinding(T target, View source) {
    this.target = target;

    target.ivZanwuFragmentRecyclerView = Utils.findRequiredViewAsType(source, R.id.iv_zanwu_fragment_recyclerView, "field 'ivZanwuFragmentRecyclerView'", ImageView.class);
    target.ivZanwuFragmentRecyclerViewText = Utils.findRequiredViewAsType(source, R.id.iv_zanwu_fragment_recyclerView_text, "field 'ivZanwuFragmentRecyclerViewText'", TextView.class);
    target.fragmentRecyclerView = Utils.findRequiredViewAsType(source, R.id.fragment_recyclerView, "field 'fragmentRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Reaching this with a null target means unbind already ran once, so the call is rejected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivZanwuFragmentRecyclerView = null;
    target.ivZanwuFragmentRecyclerViewText = null;
    target.fragmentRecyclerView = null;

    // Cleared last, after the fields, so the guard above catches any repeated unbind.
    this.target = null;
  }
}

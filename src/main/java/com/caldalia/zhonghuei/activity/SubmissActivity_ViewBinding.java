/*
 * Fills the five SubmissActivity view fields by id from the inflated layout and nulls them again
 * in unbind. It registers no click listeners, because SubmissActivity attaches its own in
 * setListener, so those clicks do not go through this class.
 */
package com.caldalia.zhonghuei.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldalia.zhonghuei.R;

public class SubmissActivity_ViewBinding<T extends SubmissActivity> implements Unbinder {
  protected T target;

  @UiThread
  public SubmissActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.headTvBack = Utils.findRequiredViewAsType(source, R.id.head_tv_back, "field 'headTvBack'", TextView.class);
    target.headTvTitle = Utils.findRequiredViewAsType(source, R.id.head_tv_title, "field 'headTvTitle'", TextView.class);
    target.etSubmissView = Utils.findRequiredViewAsType(source, R.id.et_submiss_view, "field 'etSubmissView'", EditText.class);
    target.etSubmissPrice = Utils.findRequiredViewAsType(source, R.id.et_submiss_price, "field 'etSubmissPrice'", EditText.class);
    // Each lookup throws if its id is missing under source or the view is not of the given type.
    target.etSubmissBtn = Utils.findRequiredViewAsType(source, R.id.et_submiss_btn, "field 'etSubmissBtn'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind after the target has been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.headTvBack = null;
    target.headTvTitle = null;
    target.etSubmissView = null;
    target.etSubmissPrice = null;
    target.etSubmissBtn = null;

    this.target = null;
  }
}

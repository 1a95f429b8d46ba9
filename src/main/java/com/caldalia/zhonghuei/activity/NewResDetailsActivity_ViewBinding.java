/*
 * Binds the six TextView fields of a NewResDetailsActivity by id from a root view and nulls them
 * on unbind. Each lookup is required and cast to TextView, so a missing or mistyped view fails
 * during binding. No listener is attached here because the activity registers the back click
 * itself. A second unbind throws, since the first clears target.
 */
package com.caldalia.zhonghuei.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldalia.zhonghuei.R;

public class NewResDetailsActivity_ViewBinding<T extends NewResDetailsActivity> implements Unbinder {
  protected T target;

  @UiThread
  public NewResDetailsActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.headTvBack = Utils.findRequiredViewAsType(source, R.id.head_tv_back, "field 'headTvBack'", TextView.class);
    target.headTvTitle = Utils.findRequiredViewAsType(source, R.id.head_tv_title, "field 'headTvTitle'", TextView.class);
    target.tvNewDetailLeixing = Utils.findRequiredViewAsType(source, R.id.tv_new_detail_leixing, "field 'tvNewDetailLeixing'", TextView.class);
    target.tvNewDetailJinmi = Utils.findRequiredViewAsType(source, R.id.tv_new_detail_jinmi, "field 'tvNewDetailJinmi'", TextView.class);
    target.tvNewDetailAddress = Utils.findRequiredViewAsType(source, R.id.tv_new_detail_address, "field 'tvNewDetailAddress'", TextView.class);
    target.tvNewDetailTitle = Utils.findRequiredViewAsType(source, R.id.tv_new_detail_title, "field 'tvNewDetailTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means the bindings were already cleared, so a repeated unbind fails fast
    // instead of nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.headTvBack = null;
    target.headTvTitle = null;
    target.tvNewDetailLeixing = null;
    target.tvNewDetailJinmi = null;
    target.tvNewDetailAddress = null;
    target.tvNewDetailTitle = null;

    this.target = null;
  }
}

/*
 * Looks up the loyalty WebView by id into LoyaltyWisdomActivity's field, and nulls that field
 * again in unbind().
 */
package com.caldalia.zhonghuei.office.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldalia.zhonghuei.R;

/**
 * Binds the web view of the loyalty page.
 */
public class LoyaltyWisdomActivity_ViewBinding<T extends LoyaltyWisdomActivity> implements Unbinder {
  protected T target;

  @UiThread
  public LoyaltyWisdomActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.wvLoyaltyView = Utils.findRequiredViewAsType(source, R.id.wv_loyalty_view, "field 'wvLoyaltyView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target is already null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.wvLoyaltyView = null;

    this.target = null;
  }
}

/*
 * Connects BannerDetailsActivity's wvDetailsView to the view with id wv_details_view in the source
 * view. unbind clears that field and then the stored target.
 */
package com.caldalia.zhonghuei.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldalia.zhonghuei.R;

/**
 * Binds the web view of the banner page.
 */
public class BannerDetailsActivity_ViewBinding<T extends BannerDetailsActivity> implements Unbinder {
  protected T target;

  @UiThread
  public BannerDetailsActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.wvDetailsView = Utils.findRequiredViewAsType(source, R.id.wv_details_view, "field 'wvDetailsView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws, so each binding can be unbound only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.wvDetailsView = null;

    this.target = null;
  }
}

/*
 * Binds EditionActivity's editionWeb to the WebView with id edition_web and clears it again in
 * unbind, which may run only once.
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
 * Binds the web view of the version page.
 */
public class EditionActivity_ViewBinding<T extends EditionActivity> implements Unbinder {
  protected T target;

  @UiThread
  public EditionActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.editionWeb = Utils.findRequiredViewAsType(source, R.id.edition_web, "field 'editionWeb'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the field lets the activity release the web view after unbinding; the target
    // reference is dropped last.
    target.editionWeb = null;

    this.target = null;
  }
}

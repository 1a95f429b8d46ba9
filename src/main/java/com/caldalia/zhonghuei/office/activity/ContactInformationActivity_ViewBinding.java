/*
 * Looks up the contact WebView by id into ContactInformationActivity's field, and nulls that field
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
 * Binds the web view of the contact page.
 */
public class ContactInformationActivity_ViewBinding<T extends ContactInformationActivity> implements Unbinder {
  protected T target;

  @UiThread
  public ContactInformationActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.wvContactView = Utils.findRequiredViewAsType(source, R.id.wv_contact_view, "field 'wvContactView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target is already null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.wvContactView = null;

    this.target = null;
  }
}

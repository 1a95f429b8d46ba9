/*
 * Binds and releases the four header and input views of ModifyInformationActivity, looking each
 * one up by id in the inflated source view and nulling the same fields on unbind. Unbinding twice
 * throws, since the stored target is cleared at the end of the first call.
 */
package com.caldalia.zhonghuei.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldalia.zhonghuei.R;

public class ModifyInformationActivity_ViewBinding<T extends ModifyInformationActivity> implements Unbinder {
  protected T target;

  @UiThread
  public ModifyInformationActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Throws if the id is absent or the view is not the stated class; the quoted text names the
    // field in that message.
    target.headTvBack = Utils.findRequiredViewAsType(source, R.id.head_tv_back, "field 'headTvBack'", TextView.class);
    target.headTvTitle = Utils.findRequiredViewAsType(source, R.id.head_tv_title, "field 'headTvTitle'", TextView.class);
    target.edModifyView = Utils.findRequiredViewAsType(source, R.id.ed_modify_view, "field 'edModifyView'", EditText.class);
    target.headTvRight = Utils.findRequiredViewAsType(source, R.id.head_tv_right, "field 'headTvRight'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.headTvBack = null;
    target.headTvTitle = null;
    target.edModifyView = null;
    target.headTvRight = null;

    this.target = null;
  }
}

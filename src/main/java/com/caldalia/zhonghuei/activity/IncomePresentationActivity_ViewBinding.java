/*
 * Assigns IncomePresentationActivity's seven annotated view fields from the matching ids in source
 * and clears them in unbind. Construction needs a view tree that contains every id. unbind can
 * succeed only once, after which the binder holds no activity.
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

public class IncomePresentationActivity_ViewBinding<T extends IncomePresentationActivity> implements Unbinder {
  protected T target;

  @UiThread
  public IncomePresentationActivity_ViewBinding(T target, View source) {
    this.target = target;

    // An absent id or a wrong view class throws, naming the field, so the constructor never leaves
    // a field null.
    target.headTvBack = Utils.findRequiredViewAsType(source, R.id.head_tv_back, "field 'headTvBack'", TextView.class);
    target.headTvTitle = Utils.findRequiredViewAsType(source, R.id.head_tv_title, "field 'headTvTitle'", TextView.class);
    target.edIncomeName = Utils.findRequiredViewAsType(source, R.id.ed_income_name, "field 'edIncomeName'", EditText.class);
    target.edIncomeBank = Utils.findRequiredViewAsType(source, R.id.ed_income_bank, "field 'edIncomeBank'", EditText.class);
    target.edIncomeCode = Utils.findRequiredViewAsType(source, R.id.ed_income_code, "field 'edIncomeCode'", EditText.class);
    target.edIncomePrice = Utils.findRequiredViewAsType(source, R.id.ed_income_price, "field 'edIncomePrice'", EditText.class);
    target.btnIncomeView = Utils.findRequiredViewAsType(source, R.id.btn_income_view, "field 'btnIncomeView'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A repeated unbind finds target null and throws instead of continuing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.headTvBack = null;
    target.headTvTitle = null;
    target.edIncomeName = null;
    target.edIncomeBank = null;
    target.edIncomeCode = null;
    target.edIncomePrice = null;
    target.btnIncomeView = null;

    this.target = null;
  }
}

/*
 * Binds the views of the customer form to the fields of an AddCustomerActivity and routes clicks
 * on the back and right header views to its handler methods. The constructor finds each view by id
 * in source and fails with the quoted description if a view is missing or of the wrong type. It
 * keeps the two clickable views in fields so unbind can detach their listeners.
 */
package com.caldalia.zhonghuei.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldalia.zhonghuei.R;

public class AddCustomerActivity_ViewBinding<T extends AddCustomerActivity> implements Unbinder {
  protected T target;

  private View view2131296508;

  private View view2131296509;

  @UiThread
  public AddCustomerActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.head_tv_back, "field 'headTvBack' and method 'onHeadTvBackClicked'");
    target.headTvBack = Utils.castView(view, R.id.head_tv_back, "field 'headTvBack'", TextView.class);
    view2131296508 = view;
    // The debouncing wrapper means a burst of taps arriving together reaches onHeadTvBackClicked
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHeadTvBackClicked();
      }
    });
    target.headTvTitle = Utils.findRequiredViewAsType(source, R.id.head_tv_title, "field 'headTvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.head_tv_right, "field 'headTvRight' and method 'onHeadTvRightClicked'");
    target.headTvRight = Utils.castView(view, R.id.head_tv_right, "field 'headTvRight'", TextView.class);
    view2131296509 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHeadTvRightClicked();
      }
    });
    target.addcustomerEtName = Utils.findRequiredViewAsType(source, R.id.addcustomer_et_name, "field 'addcustomerEtName'", EditText.class);
    target.addcustomerEtType = Utils.findRequiredViewAsType(source, R.id.addcustomer_et_type, "field 'addcustomerEtType'", EditText.class);
    target.addcustomerEtMobile = Utils.findRequiredViewAsType(source, R.id.addcustomer_et_mobile, "field 'addcustomerEtMobile'", EditText.class);
    target.addcustomerEtAddress = Utils.findRequiredViewAsType(source, R.id.addcustomer_et_address, "field 'addcustomerEtAddress'", EditText.class);
  }

  /**
   * Valid once: it sets target to null at the end, so a second call throws IllegalStateException.
   * Listeners are removed before the view references are dropped, so the views stop holding the
   * activity.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.headTvBack = null;
    target.headTvTitle = null;
    target.headTvRight = null;
    target.addcustomerEtName = null;
    target.addcustomerEtType = null;
    target.addcustomerEtMobile = null;
    target.addcustomerEtAddress = null;

    view2131296508.setOnClickListener(null);
    view2131296508 = null;
    view2131296509.setOnClickListener(null);
    view2131296509 = null;

    this.target = null;
  }
}

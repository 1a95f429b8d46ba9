/*
 * Binds the views of the work-log form to the fields of an AddLogActivity and attaches click
 * handlers for back, submit and both time boxes. Each view is found by id in source, and a missing
 * view or a wrong type fails with the quoted field description. The four clickable views are kept
 * in fields so unbind can detach their listeners; the title and message views are bound with no
 * handler.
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

public class AddLogActivity_ViewBinding<T extends AddLogActivity> implements Unbinder {
  protected T target;

  private View view2131297379;

  private View view2131297392;

  private View view2131296301;

  private View view2131296299;

  @UiThread
  public AddLogActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.work_detail_iv_back, "field 'workDetailIvBack' and method 'onWorkDetailIvBackClicked'");
    target.workDetailIvBack = Utils.castView(view, R.id.work_detail_iv_back, "field 'workDetailIvBack'", TextView.class);
    view2131297379 = view;
    // Debounced, so a burst of taps on back runs onWorkDetailIvBackClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWorkDetailIvBackClicked();
      }
    });
    target.workDetailTvTitle = Utils.findRequiredViewAsType(source, R.id.work_detail_tv_title, "field 'workDetailTvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.work_detail_tv_submitAudit, "field 'workDetailTvSubmitAudit' and method 'onWorkDetailTvSubmitAuditClicked'");
    target.workDetailTvSubmitAudit = Utils.castView(view, R.id.work_detail_tv_submitAudit, "field 'workDetailTvSubmitAudit'", TextView.class);
    view2131297392 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWorkDetailTvSubmitAuditClicked();
      }
    });
    // The time boxes are EditText views handled through clicks, so tapping one opens the picker
    // through its click handler.
    view = Utils.findRequiredView(source, R.id.add_log_et_startTime, "field 'addLogEtStartTime' and method 'onAddLogEtStartTimeClicked'");
    target.addLogEtStartTime = Utils.castView(view, R.id.add_log_et_startTime, "field 'addLogEtStartTime'", EditText.class);
    view2131296301 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddLogEtStartTimeClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.add_log_et_endTime, "field 'addLogEtEndTime' and method 'onAddLogEtEndTimeClicked'");
    target.addLogEtEndTime = Utils.castView(view, R.id.add_log_et_endTime, "field 'addLogEtEndTime'", EditText.class);
    view2131296299 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddLogEtEndTimeClicked();
      }
    });
    target.addLogEtMessage = Utils.findRequiredViewAsType(source, R.id.add_log_et_message, "field 'addLogEtMessage'", EditText.class);
  }

  /**
   * Valid once: it nulls target at the end, so a second call throws IllegalStateException. Each of
   * the four listeners is cleared before its view field is dropped, so the views stop holding this
   * binding and the activity.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.workDetailIvBack = null;
    target.workDetailTvTitle = null;
    target.workDetailTvSubmitAudit = null;
    target.addLogEtStartTime = null;
    target.addLogEtEndTime = null;
    target.addLogEtMessage = null;

    view2131297379.setOnClickListener(null);
    view2131297379 = null;
    view2131297392.setOnClickListener(null);
    view2131297392 = null;
    view2131296301.setOnClickListener(null);
    view2131296301 = null;
    view2131296299.setOnClickListener(null);
    view2131296299 = null;

    this.target = null;
  }
}

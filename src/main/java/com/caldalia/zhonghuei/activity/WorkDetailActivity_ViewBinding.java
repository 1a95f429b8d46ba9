/*
 * Connects a WorkDetailActivity to the views of its layout. The constructor looks up each required
 * view by id, stores it in the matching field of the target, and attaches click listeners to four
 * of those views that forward to the target's onViewClicked handlers. Each clickable view is also
 * kept in a private field so that unbind can later detach its listener. The constructor must run
 * on the UI thread before the target reads any bound field. unbind may run only once, and a second
 * call throws.
 */
package com.caldalia.zhonghuei.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldalia.zhonghuei.R;
import de.hdodenhof.circleimageview.CircleImageView;

public class WorkDetailActivity_ViewBinding<T extends WorkDetailActivity> implements Unbinder {
  /**
   * The activity whose fields are filled in; unbind sets it to null, which is how a repeated
   * unbind is detected.
   */
  protected T target;

  /**
   * Holds the clickable view found for workDetailTvAddperson so unbind can remove its listener;
   * the other three View fields below do the same for their own views.
   */
  private View view2131297384;

  private View view2131297382;

  private View view2131297379;

  private View view2131297392;

  @UiThread
  public WorkDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The description string only shows up in the exception message when this lookup fails, naming
    // both the field and the handler that depend on this view.
    view = Utils.findRequiredView(source, R.id.work_detail_tv_addperson, "field 'workDetailTvAddperson' and method 'onViewClicked'");
    target.workDetailTvAddperson = Utils.castView(view, R.id.work_detail_tv_addperson, "field 'workDetailTvAddperson'", TextView.class);
    view2131297384 = view;
    // DebouncingOnClickListener filters rapid repeated taps before calling doClick, which forwards
    // to the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // This view calls the no-argument onViewClicked overload, while the other three clickable
        // views call the overload that receives the clicked view p0.
        target.onViewClicked();
      }
    });
    // Non-clickable views are found and cast in one step; no reference is kept here because they
    // have no listener to detach.
    target.workDetailRvZpr = Utils.findRequiredViewAsType(source, R.id.work_detail_rv_zpr, "field 'workDetailRvZpr'", RecyclerView.class);
    target.workDetailTvAddNum = Utils.findRequiredViewAsType(source, R.id.work_detail_tv_add_num, "field 'workDetailTvAddNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.work_detail_iv_back, "field 'workDetailIvBack' and method 'onViewClicked'");
    // castView requires the element with this id to be a TextView, matching the field's declared
    // type, or it throws.
    target.workDetailIvBack = Utils.castView(view, R.id.work_detail_iv_back, "field 'workDetailIvBack'", TextView.class);
    view2131297379 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.workDetailTvTitle = Utils.findRequiredViewAsType(source, R.id.work_detail_tv_title, "field 'workDetailTvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.work_detail_tv_submitAudit, "field 'workDetailTvSubmitAudit' and method 'onViewClicked'");
    target.workDetailTvSubmitAudit = Utils.castView(view, R.id.work_detail_tv_submitAudit, "field 'workDetailTvSubmitAudit'", TextView.class);
    view2131297392 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.workDetailCvAvatar = Utils.findRequiredViewAsType(source, R.id.work_detail_cv_avatar, "field 'workDetailCvAvatar'", CircleImageView.class);
    target.workDetailTvTeacher = Utils.findRequiredViewAsType(source, R.id.work_detail_tv_teacher, "field 'workDetailTvTeacher'", TextView.class);
    target.workDetailTvOpenSession = Utils.findRequiredViewAsType(source, R.id.work_detail_tv_openSession, "field 'workDetailTvOpenSession'", TextView.class);
    target.workDetailTvNeed = Utils.findRequiredViewAsType(source, R.id.work_detail_tv_need, "field 'workDetailTvNeed'", TextView.class);
    target.workDetailTvAcceptance = Utils.findRequiredViewAsType(source, R.id.work_detail_tv_acceptance, "field 'workDetailTvAcceptance'", TextView.class);
    target.workDetailTvAddress = Utils.findRequiredViewAsType(source, R.id.work_detail_tv_address, "field 'workDetailTvAddress'", TextView.class);
    target.workDetailTvTime = Utils.findRequiredViewAsType(source, R.id.work_detail_tv_time, "field 'workDetailTvTime'", TextView.class);
    target.workDetailTvDispose = Utils.findRequiredViewAsType(source, R.id.work_detail_tv_dispose, "field 'workDetailTvDispose'", TextView.class);
    target.workDetailTvIntegral = Utils.findRequiredViewAsType(source, R.id.work_detail_tv_integral, "field 'workDetailTvIntegral'", TextView.class);
    view = Utils.findRequiredView(source, R.id.work_detail_tv_add, "field 'workDetailTvAdd' and method 'onViewClicked'");
    target.workDetailTvAdd = Utils.castView(view, R.id.work_detail_tv_add, "field 'workDetailTvAdd'", TextView.class);
    view2131297382 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.workDetailTvRecyclerView = Utils.findRequiredViewAsType(source, R.id.work_detail_tv_recyclerView, "field 'workDetailTvRecyclerView'", RecyclerView.class);
    target.workDetailTvHeadtitle = Utils.findRequiredViewAsType(source, R.id.work_detail_tv_headtitle, "field 'workDetailTvHeadtitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // this.target is nulled at the end of the first call, so a second call fails here instead of
    // running on cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.workDetailTvAddperson = null;
    target.workDetailRvZpr = null;
    target.workDetailTvAddNum = null;
    target.workDetailIvBack = null;
    target.workDetailTvTitle = null;
    target.workDetailTvSubmitAudit = null;
    target.workDetailCvAvatar = null;
    target.workDetailTvTeacher = null;
    target.workDetailTvOpenSession = null;
    target.workDetailTvNeed = null;
    target.workDetailTvAcceptance = null;
    target.workDetailTvAddress = null;
    target.workDetailTvTime = null;
    target.workDetailTvDispose = null;
    target.workDetailTvIntegral = null;
    target.workDetailTvAdd = null;
    target.workDetailTvRecyclerView = null;
    target.workDetailTvHeadtitle = null;

    // Each listener is removed before its reference is dropped, because once the field is null the
    // view can no longer be reached, and its listener would keep referring to the target.
    view2131297384.setOnClickListener(null);
    view2131297384 = null;
    view2131297379.setOnClickListener(null);
    view2131297379 = null;
    view2131297392.setOnClickListener(null);
    view2131297392 = null;
    view2131297382.setOnClickListener(null);
    view2131297382 = null;

    // Marks this binding as spent for the check at the top of unbind.
    this.target = null;
  }
}

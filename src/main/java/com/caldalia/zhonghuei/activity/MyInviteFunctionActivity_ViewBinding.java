/*
 * Connects MyInviteFunctionActivity's annotated fields and click methods to the views in its
 * layout, and later undoes that connection. The constructor finds each view by id, casts it to the
 * field's type and stores it on the target. For the six views that also have a click method, it
 * keeps the view in a field and attaches a listener that calls that method. unbind clears the
 * target's fields and removes those six listeners, after which this instance can't be used again.
 */
package com.caldalia.zhonghuei.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldalia.zhonghuei.R;

/**
 * The type parameter lets the binder work with a subclass of the activity; target is held from
 * construction until unbind.
 */
public class MyInviteFunctionActivity_ViewBinding<T extends MyInviteFunctionActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can detach its click listener; views bound without a click method need no
   * such field.
   */
  private View viewTvInviteTime;

  private View viewHeadTvBack;

  private View viewHeadTvRight;

  private View viewEdMyinviteView;

  private View viewTvInviteMoney;

  private View viewTvInviteCity;

  @UiThread
  public MyInviteFunctionActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.tvInviteLawyer = Utils.findRequiredViewAsType(source, R.id.tv_invite_lawyer, "field 'tvInviteLawyer'", TextView.class);
    View view;
    // One lookup serves both the field and the click method, so the description names both for any
    // error message.
    view = Utils.findRequiredView(source, R.id.tv_invite_time, "field 'tvInviteTime' and method 'onViewClicked'");
    target.tvInviteTime = Utils.castView(view, R.id.tv_invite_time, "field 'tvInviteTime'", TextView.class);
    viewTvInviteTime = view;
    // DebouncingOnClickListener ignores a click that follows another too closely, so a quick
    // double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvInviteEndTime = Utils.findRequiredViewAsType(source, R.id.tv_invite_endTime, "field 'tvInviteEndTime'", TextView.class);
    target.tvFunctionMsgText2 = Utils.findRequiredViewAsType(source, R.id.tv_function_msg_text2, "field 'tvFunctionMsgText2'", TextView.class);
    target.tvFunctionWorkmsgText2 = Utils.findRequiredViewAsType(source, R.id.tv_function_workmsg_text2, "field 'tvFunctionWorkmsgText2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.head_tv_back, "field 'headTvBack' and method 'onHeadTvBackClicked'");
    target.headTvBack = Utils.castView(view, R.id.head_tv_back, "field 'headTvBack'", TextView.class);
    viewHeadTvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHeadTvBackClicked();
      }
    });
    target.headTvTitle = Utils.findRequiredViewAsType(source, R.id.head_tv_title, "field 'headTvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.head_tv_right, "field 'headTvRight' and method 'onHeadTvRightClicked'");
    target.headTvRight = Utils.castView(view, R.id.head_tv_right, "field 'headTvRight'", TextView.class);
    viewHeadTvRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHeadTvRightClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.ed_myinvite_view, "field 'edMyinviteView' and method 'onEdMyinviteViewClicked'");
    target.edMyinviteView = Utils.castView(view, R.id.ed_myinvite_view, "field 'edMyinviteView'", EditText.class);
    viewEdMyinviteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEdMyinviteViewClicked();
      }
    });
    target.tvInviteWorktype = Utils.findRequiredViewAsType(source, R.id.tv_invite_worktype, "field 'tvInviteWorktype'", TextView.class);
    // llInviteLawyer, tvInviteEndTime and tvInviteWorktype get no listener here; the activity
    // attaches its own click handlers to them.
    target.llInviteLawyer = Utils.findRequiredViewAsType(source, R.id.ll_invite_Lawyer, "field 'llInviteLawyer'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_invite_money, "field 'tvInviteMoney' and method 'onTvInviteMoneyClicked'");
    target.tvInviteMoney = Utils.castView(view, R.id.tv_invite_money, "field 'tvInviteMoney'", EditText.class);
    viewTvInviteMoney = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvInviteMoneyClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_invite_city, "field 'tvInviteCity' and method 'onTvInviteCityClicked'");
    target.tvInviteCity = Utils.castView(view, R.id.tv_invite_city, "field 'tvInviteCity'", TextView.class);
    viewTvInviteCity = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvInviteCityClicked();
      }
    });
    target.edFunctionMsg = Utils.findRequiredViewAsType(source, R.id.ed_function_msg, "field 'edFunctionMsg'", EditText.class);
    target.tvFunctionMsgText = Utils.findRequiredViewAsType(source, R.id.tv_function_msg_text, "field 'tvFunctionMsgText'", TextView.class);
    target.edFunctionWorkmsg = Utils.findRequiredViewAsType(source, R.id.ed_function_workmsg, "field 'edFunctionWorkmsg'", EditText.class);
    target.tvFunctionWorkmsgText = Utils.findRequiredViewAsType(source, R.id.tv_function_workmsg_text, "field 'tvFunctionWorkmsgText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields lets the destroyed activity let go of its views.
    target.tvInviteLawyer = null;
    target.tvInviteTime = null;
    target.tvInviteEndTime = null;
    target.tvFunctionMsgText2 = null;
    target.tvFunctionWorkmsgText2 = null;
    target.headTvBack = null;
    target.headTvTitle = null;
    target.headTvRight = null;
    target.edMyinviteView = null;
    target.tvInviteWorktype = null;
    target.llInviteLawyer = null;
    target.tvInviteMoney = null;
    target.tvInviteCity = null;
    target.edFunctionMsg = null;
    target.tvFunctionMsgText = null;
    target.edFunctionWorkmsg = null;
    target.tvFunctionWorkmsgText = null;

    // Removing each listener breaks the link from the view back to the target that the anonymous
    // listener holds.
    viewTvInviteTime.setOnClickListener(null);
    viewTvInviteTime = null;
    viewHeadTvBack.setOnClickListener(null);
    viewHeadTvBack = null;
    viewHeadTvRight.setOnClickListener(null);
    viewHeadTvRight = null;
    viewEdMyinviteView.setOnClickListener(null);
    viewEdMyinviteView = null;
    viewTvInviteMoney.setOnClickListener(null);
    viewTvInviteMoney = null;
    viewTvInviteCity.setOnClickListener(null);
    viewTvInviteCity = null;

    this.target = null;
  }
}

/*
 * Connects the views of a CompileActivity layout to the activity's fields, and sends clicks on
 * four of those views to the activity's handler methods. The constructor finds each view by id in
 * the source view, casts it to the declared widget type and stores it on the target. For the four
 * clickable views it also keeps the view in a field here, so that unbind can detach the listener
 * later. unbind reverses this: it nulls every target field, removes the four click listeners and
 * then drops the target, so it can run only once per binding.
 */
package com.caldalia.zhonghuei.pan.activity;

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
 * Type parameter T lets any subclass of CompileActivity be bound with the same field assignments.
 */
public class CompileActivity_ViewBinding<T extends CompileActivity> implements Unbinder {
  /**
   * The activity whose fields are filled in; it becomes null after unbind, which is how a second
   * unbind call is detected.
   */
  protected T target;

  /**
   * The clickable tv_invite_time view, kept only so unbind can clear its listener; the next three
   * fields serve the same purpose for head_tv_back, head_tv_right and tv_invite_city.
   */
  private View view2131297230;

  private View view2131296508;

  private View view2131296509;

  private View view2131297226;

  @UiThread
  public CompileActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.tvInviteLawyer = Utils.findRequiredViewAsType(source, R.id.tv_invite_lawyer, "field 'tvInviteLawyer'", TextView.class);
    // findRequiredView is used here instead of findRequiredViewAsType because the untyped view is
    // needed twice: once for the cast field and once to attach the listener. The description names
    // both the field and the method for the error raised when the id is missing.
    View view = Utils.findRequiredView(source, R.id.tv_invite_time, "field 'tvInviteTime' and method 'onViewClicked'");
    target.tvInviteTime = Utils.castView(view, R.id.tv_invite_time, "field 'tvInviteTime'", TextView.class);
    view2131297230 = view;
    // DebouncingOnClickListener filters out rapid repeat clicks before it calls doClick, which
    // forwards to the activity's handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvInviteEndTime = Utils.findRequiredViewAsType(source, R.id.tv_invite_endTime, "field 'tvInviteEndTime'", TextView.class);
    // The local view variable is reused for each clickable view, so each one must be copied into
    // its field before the next lookup overwrites it.
    view = Utils.findRequiredView(source, R.id.head_tv_back, "field 'headTvBack' and method 'onHeadTvBackClicked'");
    target.headTvBack = Utils.castView(view, R.id.head_tv_back, "field 'headTvBack'", TextView.class);
    view2131296508 = view;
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
    target.edMyinviteView = Utils.findRequiredViewAsType(source, R.id.ed_myinvite_view, "field 'edMyinviteView'", EditText.class);
    target.tvInviteWorktype = Utils.findRequiredViewAsType(source, R.id.tv_invite_worktype, "field 'tvInviteWorktype'", TextView.class);
    target.llInviteLawyer = Utils.findRequiredViewAsType(source, R.id.ll_invite_Lawyer, "field 'llInviteLawyer'", LinearLayout.class);
    // tvInviteMoney is cast to EditText even though its name has a tv prefix, so the activity's
    // field must be declared with a type that accepts an EditText.
    target.tvInviteMoney = Utils.findRequiredViewAsType(source, R.id.tv_invite_money, "field 'tvInviteMoney'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_invite_city, "field 'tvInviteCity' and method 'onTvInviteCityClicked'");
    target.tvInviteCity = Utils.castView(view, R.id.tv_invite_city, "field 'tvInviteCity'", TextView.class);
    view2131297226 = view;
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
    // Throws instead of returning quietly, so a double unbind shows up as an error; @CallSuper
    // requires any overriding subclass to call this method.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.tvInviteLawyer = null;
    target.tvInviteTime = null;
    target.tvInviteEndTime = null;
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

    // The anonymous listeners capture target, so they are removed here; leaving them attached
    // would keep the activity reachable from these views.
    view2131297230.setOnClickListener(null);
    view2131297230 = null;
    view2131296508.setOnClickListener(null);
    view2131296508 = null;
    view2131296509.setOnClickListener(null);
    view2131296509 = null;
    view2131297226.setOnClickListener(null);
    view2131297226 = null;

    // Clearing target last marks this binding as spent, so a later unbind hits the check above.
    this.target = null;
  }
}

/*
 * Connects ten views of a layout to the fields of a LawyerWorkBenchFragment and later releases
 * them. The constructor looks up each view in source by id through Utils.findRequiredViewAsType,
 * which fails when a view is missing or has another type. unbind sets every one of those fields to
 * null and then drops the target. Calling unbind a second time throws IllegalStateException.
 */
package com.caldalia.zhonghuei.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldalia.zhonghuei.R;

public class LawyerWorkBenchFragment_ViewBinding<T extends LawyerWorkBenchFragment> implements Unbinder {
  /**
   * The target is non-null from construction until unbind, and unbind uses it to detect a repeated
   * call.
   */
  protected T target;

  @UiThread
  public LawyerWorkBenchFragment_ViewBinding(T target, View source) {
    this.target = target;

    // The quoted field name only serves to describe the field in the error raised when the lookup
    // fails.
    target.llMyWork = Utils.findRequiredViewAsType(source, R.id.ll_my_work, "field 'llMyWork'", LinearLayout.class);
    target.llWorkInvite = Utils.findRequiredViewAsType(source, R.id.ll_work_invite, "field 'llWorkInvite'", LinearLayout.class);
    target.llBusinessCooperation = Utils.findRequiredViewAsType(source, R.id.ll_business_cooperation, "field 'llBusinessCooperation'", LinearLayout.class);
    target.line01 = Utils.findRequiredViewAsType(source, R.id.line01, "field 'line01'", LinearLayout.class);
    target.line03 = Utils.findRequiredViewAsType(source, R.id.line03, "field 'line03'", LinearLayout.class);
    target.line04 = Utils.findRequiredViewAsType(source, R.id.line04, "field 'line04'", LinearLayout.class);
    target.line05 = Utils.findRequiredViewAsType(source, R.id.line05, "field 'line05'", LinearLayout.class);
    target.line06 = Utils.findRequiredViewAsType(source, R.id.line06, "field 'line06'", LinearLayout.class);
    target.tvChatNumView = Utils.findRequiredViewAsType(source, R.id.tv_chat_num_view, "field 'tvChatNumView'", TextView.class);
    // line02 is the only one of these fields looked up as a RelativeLayout. Every other field uses
    // LinearLayout or TextView.
    target.line02 = Utils.findRequiredViewAsType(source, R.id.line02, "field 'line02'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds the target already null and throws instead of clearing the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.llMyWork = null;
    target.llWorkInvite = null;
    target.llBusinessCooperation = null;
    target.line01 = null;
    target.line03 = null;
    target.line04 = null;
    target.line05 = null;
    target.line06 = null;
    target.tvChatNumView = null;
    target.line02 = null;

    // Clearing target last marks this binding as finished.
    this.target = null;
  }
}

/*
 * Connects ForgetPasswordActivity's annotated view fields to the views in a layout and releases
 * them again. The constructor looks up each id in source and writes the cast view into the
 * matching field of target. unbind clears those same fields and then the stored target, and can
 * succeed only once.
 */
package com.caldalia.zhonghuei.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldalia.zhonghuei.R;

public class ForgetPasswordActivity_ViewBinding<T extends ForgetPasswordActivity> implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; null here marks the binding as already released.
   */
  protected T target;

  @UiThread
  public ForgetPasswordActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing from source or the view is not of
    // the requested class, so a layout mismatch shows up at bind time.
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.rlPhone = Utils.findRequiredViewAsType(source, R.id.rl_phone, "field 'rlPhone'", RelativeLayout.class);
    target.etVerification = Utils.findRequiredViewAsType(source, R.id.et_verification, "field 'etVerification'", EditText.class);
    target.tvVerification = Utils.findRequiredViewAsType(source, R.id.tv_verification, "field 'tvVerification'", TextView.class);
    target.tvSendVerificationCode = Utils.findRequiredViewAsType(source, R.id.tv_send_verification_code, "field 'tvSendVerificationCode'", TextView.class);
    target.rlVerification = Utils.findRequiredViewAsType(source, R.id.rl_verification, "field 'rlVerification'", RelativeLayout.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
    target.tvPassword = Utils.findRequiredViewAsType(source, R.id.tv_password, "field 'tvPassword'", TextView.class);
    target.ivPasswordEye = Utils.findRequiredViewAsType(source, R.id.iv_password_eye, "field 'ivPasswordEye'", ImageView.class);
    target.rlPassword = Utils.findRequiredViewAsType(source, R.id.rl_password, "field 'rlPassword'", RelativeLayout.class);
    target.btnRegistNow = Utils.findRequiredViewAsType(source, R.id.btn_regist_now, "field 'btnRegistNow'", Button.class);
    target.llAgreement = Utils.findRequiredViewAsType(source, R.id.ll_agreement, "field 'llAgreement'", LinearLayout.class);
    target.tvForgetFinish = Utils.findRequiredViewAsType(source, R.id.tv_forget_finish, "field 'tvForgetFinish'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws instead of continuing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.etPhone = null;
    target.tvPhone = null;
    target.rlPhone = null;
    target.etVerification = null;
    target.tvVerification = null;
    target.tvSendVerificationCode = null;
    target.rlVerification = null;
    target.etPassword = null;
    target.tvPassword = null;
    target.ivPasswordEye = null;
    target.rlPassword = null;
    target.btnRegistNow = null;
    target.llAgreement = null;
    target.tvForgetFinish = null;

    // Drops this binder's reference to the activity and makes the check above reject any later
    // unbind.
    this.target = null;
  }
}

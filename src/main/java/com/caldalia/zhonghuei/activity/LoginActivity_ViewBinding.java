/*
 * Connects a LoginActivity's view fields to the views in an inflated layout and later releases
 * them. The constructor fills each field by looking up its resource id under source, and unbind
 * sets the same fields back to null and drops the target reference, so both must list the same
 * fields. A binding is meant to be unbound once, and the stored target serves as the still-bound
 * flag.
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

/**
 * Generic over LoginActivity subclasses and writes their fields directly, so those fields must be
 * visible from this package.
 */
public class LoginActivity_ViewBinding<T extends LoginActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind, which checks it to detect a second call.
   */
  protected T target;

  @UiThread
  public LoginActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing under source or the view is not of the given class.
    // The quoted string names the field in that error.
    target.tvForgetpassword = Utils.findRequiredViewAsType(source, R.id.tv_forgetpassword, "field 'tvForgetpassword'", TextView.class);
    target.tvPasswordLogin = Utils.findRequiredViewAsType(source, R.id.tv_password_login, "field 'tvPasswordLogin'", TextView.class);
    target.tvPhoneLogin = Utils.findRequiredViewAsType(source, R.id.tv_phone_login, "field 'tvPhoneLogin'", TextView.class);
    target.llChangeLogin = Utils.findRequiredViewAsType(source, R.id.ll_change_login, "field 'llChangeLogin'", LinearLayout.class);
    // Bound with findRequiredView rather than the typed variant, so any View is accepted and no
    // class is checked.
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.etUserTel = Utils.findRequiredViewAsType(source, R.id.et_UserTel, "field 'etUserTel'", EditText.class);
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", TextView.class);
    target.etValidateCode = Utils.findRequiredViewAsType(source, R.id.et_validateCode, "field 'etValidateCode'", EditText.class);
    target.ivPasswordEye = Utils.findRequiredViewAsType(source, R.id.iv_password_eye, "field 'ivPasswordEye'", ImageView.class);
    target.tvGetValicodeResult = Utils.findRequiredViewAsType(source, R.id.tv_GetValicodeResult, "field 'tvGetValicodeResult'", TextView.class);
    target.rlGetValidateCode = Utils.findRequiredViewAsType(source, R.id.rl_GetValidateCode, "field 'rlGetValidateCode'", RelativeLayout.class);
    target.imgLogin = Utils.findRequiredViewAsType(source, R.id.img_login, "field 'imgLogin'", Button.class);
    target.tvEntryRigist = Utils.findRequiredViewAsType(source, R.id.tv_EntryRigist, "field 'tvEntryRigist'", TextView.class);
    target.activityLogin = Utils.findRequiredViewAsType(source, R.id.activity_login, "field 'activityLogin'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind fails here instead of silently doing nothing, because target was cleared at
    // the end of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvForgetpassword = null;
    target.tvPasswordLogin = null;
    target.tvPhoneLogin = null;
    target.llChangeLogin = null;
    target.viewLine = null;
    target.etUserTel = null;
    target.tvCode = null;
    target.etValidateCode = null;
    target.ivPasswordEye = null;
    target.tvGetValicodeResult = null;
    target.rlGetValidateCode = null;
    target.imgLogin = null;
    target.tvEntryRigist = null;
    target.activityLogin = null;

    // Dropping the reference lets the activity be collected apart from this binding, and it arms
    // the check above for any later call.
    this.target = null;
  }
}

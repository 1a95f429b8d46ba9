/*
 * Links EntryZhonghuiActivity's annotated view fields to the views under a given root, and later
 * clears them. The constructor looks up each id in source and assigns the view to the matching
 * field of target. unbind sets those same fields to null and drops target, so each instance can be
 * unbound only once.
 */
package com.caldalia.zhonghuei.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldalia.zhonghuei.R;

public class EntryZhonghuiActivity_ViewBinding<T extends EntryZhonghuiActivity> implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value marks the bindings as already
   * cleared.
   */
  protected T target;

  @UiThread
  public EntryZhonghuiActivity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException when an id is absent or its view cannot
    // be cast to the given class, and the quoted field text goes into that message. So every field
    // assigned here is non-null once construction finishes.
    target.ivEntrylvFinish = Utils.findRequiredViewAsType(source, R.id.iv_entrylv_finish, "field 'ivEntrylvFinish'", TextView.class);
    target.rlEntryView = Utils.findRequiredViewAsType(source, R.id.rl_entry_view, "field 'rlEntryView'", RelativeLayout.class);
    target.etInputName = Utils.findRequiredViewAsType(source, R.id.et_inputName, "field 'etInputName'", EditText.class);
    target.etInputWorkTime = Utils.findRequiredViewAsType(source, R.id.et_InputWorkTime, "field 'etInputWorkTime'", EditText.class);
    target.etCertificateNum = Utils.findRequiredViewAsType(source, R.id.et_CertificateNum, "field 'etCertificateNum'", EditText.class);
    target.etWorkOffice = Utils.findRequiredViewAsType(source, R.id.et_WorkOffice, "field 'etWorkOffice'", EditText.class);
    target.etInputEmail = Utils.findRequiredViewAsType(source, R.id.et_InputEmail, "field 'etInputEmail'", EditText.class);
    target.etInputTel = Utils.findRequiredViewAsType(source, R.id.et_InputTel, "field 'etInputTel'", EditText.class);
    target.rlUserTel = Utils.findRequiredViewAsType(source, R.id.rl_UserTel, "field 'rlUserTel'", RelativeLayout.class);
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", TextView.class);
    target.etValidateCode = Utils.findRequiredViewAsType(source, R.id.et_validateCode, "field 'etValidateCode'", EditText.class);
    target.tvSendCode = Utils.findRequiredViewAsType(source, R.id.tv_SendCode, "field 'tvSendCode'", TextView.class);
    target.rlVidateCode = Utils.findRequiredViewAsType(source, R.id.rl_VidateCode, "field 'rlVidateCode'", RelativeLayout.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
    target.tvPassword = Utils.findRequiredViewAsType(source, R.id.tv_password, "field 'tvPassword'", TextView.class);
    target.ivPasswordEye = Utils.findRequiredViewAsType(source, R.id.iv_password_eye, "field 'ivPasswordEye'", ImageView.class);
    target.rlPassword = Utils.findRequiredViewAsType(source, R.id.rl_password, "field 'rlPassword'", RelativeLayout.class);
    target.tvPasswordTip = Utils.findRequiredViewAsType(source, R.id.tv_password_tip, "field 'tvPasswordTip'", TextView.class);
    target.tvEntryZhonghui = Utils.findRequiredViewAsType(source, R.id.tv_entryZhonghui, "field 'tvEntryZhonghui'", TextView.class);
  }

  @Override
  @CallSuper public void unbind() {
    T target = this.target;
    // A second unbind call fails here, because the first one nulled target at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling each field drops the activity's references to its views after unbinding.
    target.ivEntrylvFinish = null;
    target.rlEntryView = null;
    target.etInputName = null;
    target.etInputWorkTime = null;
    target.etCertificateNum = null;
    target.etWorkOffice = null;
    target.etInputEmail = null;
    target.etInputTel = null;
    target.rlUserTel = null;
    target.tvCode = null;
    target.etValidateCode = null;
    target.tvSendCode = null;
    target.rlVidateCode = null;
    target.etPassword = null;
    target.tvPassword = null;
    target.ivPasswordEye = null;
    target.rlPassword = null;
    target.tvPasswordTip = null;
    target.tvEntryZhonghui = null;

    this.target = null;
  }
}

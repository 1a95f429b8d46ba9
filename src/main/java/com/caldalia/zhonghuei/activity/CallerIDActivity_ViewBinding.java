/*
 * Looks up four required views in the source view and stores them in the target's fields: the
 * rounded caller picture, the name text, and the answer and refuse images. unbind sets all four
 * back to null and drops the target. No click listeners are attached here.
 */
package com.caldalia.zhonghuei.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldalia.zhonghuei.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Binds the caller's picture and name and the answer and refuse buttons of CallerIDActivity.
 */
public class CallerIDActivity_ViewBinding<T extends CallerIDActivity> implements Unbinder {
  protected T target;

  @UiThread
  public CallerIDActivity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // text names the field in that error.
    target.ivCallerPic = Utils.findRequiredViewAsType(source, R.id.iv_caller_pic, "field 'ivCallerPic'", RoundedImageView.class);
    target.tvCallerName = Utils.findRequiredViewAsType(source, R.id.tv_caller_name, "field 'tvCallerName'", TextView.class);
    target.ivCallerAnswer = Utils.findRequiredViewAsType(source, R.id.iv_caller_answer, "field 'ivCallerAnswer'", ImageView.class);
    target.ivCallerRefuse = Utils.findRequiredViewAsType(source, R.id.iv_caller_refuse, "field 'ivCallerRefuse'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivCallerPic = null;
    target.tvCallerName = null;
    target.ivCallerAnswer = null;
    target.ivCallerRefuse = null;

    this.target = null;
  }
}

/*
 * Builds the change-password screen's binding from R.layout.activity_change_password. Both inflate
 * overloads end in bind, which looks up eight child views in a fixed order: the hint, the mobile
 * text, the three inputs, the send-code text and the confirm button. It returns them all or throws
 * on the first one missing, and the root must be a LinearLayout.
 */
package com.taltarex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lib.base.view.widget.shapeView.ShapeTextView;
import com.taltarex.R;

/**
 * Holds the views of R.layout.activity_change_password. Every field is non-null once bind returns,
 * so callers need no null checks on them.
 */
public final class ActivityChangePasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView hintIV;

  @NonNull
  public final TextView hintTV;

  @NonNull
  public final TextView mobileTV;

  @NonNull
  public final EditText newPasswordET;

  @NonNull
  public final TextView sendCodeTV;

  @NonNull
  public final ShapeTextView sureBtn;

  @NonNull
  public final EditText surePasswordET;

  @NonNull
  public final EditText verifyCodeET;

  private ActivityChangePasswordBinding(@NonNull LinearLayout rootView, @NonNull ImageView hintIV,
      @NonNull TextView hintTV, @NonNull TextView mobileTV, @NonNull EditText newPasswordET,
      @NonNull TextView sendCodeTV, @NonNull ShapeTextView sureBtn,
      @NonNull EditText surePasswordET, @NonNull EditText verifyCodeET) {
    this.rootView = rootView;
    this.hintIV = hintIV;
    this.hintTV = hintTV;
    this.mobileTV = mobileTV;
    this.newPasswordET = newPasswordET;
    this.sendCodeTV = sendCodeTV;
    this.sureBtn = sureBtn;
    this.surePasswordET = surePasswordET;
    this.verifyCodeET = verifyCodeET;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // The same as inflating with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater itself. It is added by hand below, so bind always
    // gets the inflated root and not the parent.
    View root = inflater.inflate(R.layout.activity_change_password, parent, false);
    if (attachToParent) {
      // The parent may be null only when attachToParent is false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePasswordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The first missing view in lookup order decides the error. For example, if sendCodeTV and
    // sureBtn are both missing, the loop breaks at sendCodeTV and sureBtn is never looked up.
    missingId: {
      id = R.id.hintIV;
      ImageView hintIV = ViewBindings.findChildViewById(rootView, id);
      if (hintIV == null) {
        break missingId;
      }

      id = R.id.hintTV;
      TextView hintTV = ViewBindings.findChildViewById(rootView, id);
      if (hintTV == null) {
        break missingId;
      }

      id = R.id.mobileTV;
      TextView mobileTV = ViewBindings.findChildViewById(rootView, id);
      if (mobileTV == null) {
        break missingId;
      }

      id = R.id.newPasswordET;
      EditText newPasswordET = ViewBindings.findChildViewById(rootView, id);
      if (newPasswordET == null) {
        break missingId;
      }

      id = R.id.sendCodeTV;
      TextView sendCodeTV = ViewBindings.findChildViewById(rootView, id);
      if (sendCodeTV == null) {
        break missingId;
      }

      id = R.id.sureBtn;
      // Found as ShapeTextView, so the layout must declare that type for this id, not a plain
      // TextView.
      ShapeTextView sureBtn = ViewBindings.findChildViewById(rootView, id);
      if (sureBtn == null) {
        break missingId;
      }

      id = R.id.surePasswordET;
      EditText surePasswordET = ViewBindings.findChildViewById(rootView, id);
      if (surePasswordET == null) {
        break missingId;
      }

      id = R.id.verifyCodeET;
      EditText verifyCodeET = ViewBindings.findChildViewById(rootView, id);
      if (verifyCodeET == null) {
        break missingId;
      }

      // Reached only when all eight lookups found a view. The cast also needs the root to be a
      // LinearLayout.
      return new ActivityChangePasswordBinding((LinearLayout) rootView, hintIV, hintTV, mobileTV,
          newPasswordET, sendCodeTV, sureBtn, surePasswordET, verifyCodeET);
    }
    // id is the last one assigned before the break, so the message names the first missing view
    // and no later one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Inflates or wraps the activity_verify_code layout and keeps its LinearLayout root, a
 * CodeInputView and the sendCodeTV and sureTV text views. Both inflate overloads end in bind,
 * which resolves codeInputView, sendCodeTV and sureTV in that order. It then either returns the
 * filled holder or throws with the first missing view's name. After construction the instance only
 * hands out these references.
 */
package com.taltarex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltarex.R;
import com.taltarex.view.widget.CodeInputView;

/**
 * Holds the views of R.layout.activity_verify_code. Every field is non-null once bind returns, so
 * callers need no null checks on them.
 */
public final class ActivityVerifyCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CodeInputView codeInputView;

  @NonNull
  public final TextView sendCodeTV;

  @NonNull
  public final TextView sureTV;

  private ActivityVerifyCodeBinding(@NonNull LinearLayout rootView,
      @NonNull CodeInputView codeInputView, @NonNull TextView sendCodeTV,
      @NonNull TextView sureTV) {
    this.rootView = rootView;
    this.codeInputView = codeInputView;
    this.sendCodeTV = sendCodeTV;
    this.sureTV = sureTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVerifyCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerifyCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater only borrows parent's layout params. Attaching, if
    // requested, happens through the separate addView call.
    View root = inflater.inflate(R.layout.activity_verify_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVerifyCodeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup so that, on a break, it names the view that was missing. If
    // codeInputView is absent, sendCodeTV and sureTV are never searched.
    missingId: {
      id = R.id.codeInputView;
      CodeInputView codeInputView = ViewBindings.findChildViewById(rootView, id);
      if (codeInputView == null) {
        break missingId;
      }

      id = R.id.sendCodeTV;
      TextView sendCodeTV = ViewBindings.findChildViewById(rootView, id);
      if (sendCodeTV == null) {
        break missingId;
      }

      id = R.id.sureTV;
      TextView sureTV = ViewBindings.findChildViewById(rootView, id);
      if (sureTV == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout, so bind only accepts a root of that type.
      return new ActivityVerifyCodeBinding((LinearLayout) rootView, codeInputView, sendCodeTV,
          sureTV);
    }
    // The thrown message carries the resource name of the missing view, e.g. the name for
    // R.id.sendCodeTV when that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

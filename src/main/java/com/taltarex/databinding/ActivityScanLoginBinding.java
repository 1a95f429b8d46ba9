/*
 * Inflates or wraps the activity_scan_login layout and keeps its root LinearLayout plus three
 * TextViews. Both inflate overloads end in bind, which searches for the three ids in order and
 * either returns the holder or throws naming the first id not found.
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

/**
 * Holds the views of R.layout.activity_scan_login. Every field is non-null once bind returns, so
 * callers need no null checks on them.
 */
public final class ActivityScanLoginBinding implements ViewBinding {
  /**
   * Handed back by getRoot. It is the view given to bind, narrowed by a cast, so a different root
   * type makes bind throw ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView appNameTV;

  @NonNull
  public final TextView cancelLoginTV;

  @NonNull
  public final TextView sureLoginTV;

  /**
   * All three child parameters are TextViews and positional, so bind must pass them in field
   * order. A swap would not be caught when compiling.
   */
  private ActivityScanLoginBinding(@NonNull LinearLayout rootView, @NonNull TextView appNameTV,
      @NonNull TextView cancelLoginTV, @NonNull TextView sureLoginTV) {
    this.rootView = rootView;
    this.appNameTV = appNameTV;
    this.cancelLoginTV = cancelLoginTV;
    this.sureLoginTV = sureLoginTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScanLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root carries no LayoutParams derived from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies only LayoutParams here. The real attach is the addView call, which requires
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_scan_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanLoginBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id holds the id being searched when a break happens. If appNameTV and cancelLoginTV are
    // found but sureLoginTV is not, the exception names sureLoginTV.
    missingId: {
      id = R.id.appNameTV;
      TextView appNameTV = ViewBindings.findChildViewById(rootView, id);
      if (appNameTV == null) {
        break missingId;
      }

      id = R.id.cancelLoginTV;
      TextView cancelLoginTV = ViewBindings.findChildViewById(rootView, id);
      if (cancelLoginTV == null) {
        break missingId;
      }

      id = R.id.sureLoginTV;
      TextView sureLoginTV = ViewBindings.findChildViewById(rootView, id);
      if (sureLoginTV == null) {
        break missingId;
      }

      return new ActivityScanLoginBinding((LinearLayout) rootView, appNameTV, cancelLoginTV,
          sureLoginTV);
    }
    // Turns the int id into its resource name so the exception identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

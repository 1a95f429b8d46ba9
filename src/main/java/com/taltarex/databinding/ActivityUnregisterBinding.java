/*
 * Inflates or wraps the activity_unregister layout and keeps its LinearLayout root and the
 * unregisterTV text view, so screens reach that view without their own findViewById call. Both
 * inflate overloads end in bind, which looks the child up and either builds the holder or throws
 * with the missing id's name.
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
 * Holds the views of R.layout.activity_unregister. Every field is non-null once bind returns, so
 * callers need no null checks on them.
 */
public final class ActivityUnregisterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView unregisterTV;

  private ActivityUnregisterBinding(@NonNull LinearLayout rootView,
      @NonNull TextView unregisterTV) {
    this.rootView = rootView;
    this.unregisterTV = unregisterTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUnregisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUnregisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the view; parent only supplies layout
    // params, and the view is added below only when attachToParent is set.
    View root = inflater.inflate(R.layout.activity_unregister, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUnregisterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null lookup breaks out past the return, leaving id set to the view that was not found so
    // the message below can name it.
    missingId: {
      id = R.id.unregisterTV;
      TextView unregisterTV = ViewBindings.findChildViewById(rootView, id);
      if (unregisterTV == null) {
        break missingId;
      }

      // The inflated root must itself be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityUnregisterBinding((LinearLayout) rootView, unregisterTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

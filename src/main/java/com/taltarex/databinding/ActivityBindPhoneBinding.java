/*
 * Builds the bind-phone screen's binding from R.layout.activity_bind_phone. bind looks up
 * bindPhoneTV and then phoneTV, and either returns a binding with both or throws naming the first
 * one missing. The root must be a LinearLayout.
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
 * Holds the views of R.layout.activity_bind_phone. Every field is non-null once bind returns, so
 * callers need no null checks on them.
 */
public final class ActivityBindPhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bindPhoneTV;

  @NonNull
  public final TextView phoneTV;

  private ActivityBindPhoneBinding(@NonNull LinearLayout rootView, @NonNull TextView bindPhoneTV,
      @NonNull TextView phoneTV) {
    this.rootView = rootView;
    this.bindPhoneTV = bindPhoneTV;
    this.phoneTV = phoneTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; whether the root is added depends on
    // attachToParent.
    View root = inflater.inflate(R.layout.activity_bind_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindPhoneBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run in order, and the first null breaks out with id still set to that view. If
    // both are missing, the message names bindPhoneTV.
    missingId: {
      id = R.id.bindPhoneTV;
      TextView bindPhoneTV = ViewBindings.findChildViewById(rootView, id);
      if (bindPhoneTV == null) {
        break missingId;
      }

      id = R.id.phoneTV;
      TextView phoneTV = ViewBindings.findChildViewById(rootView, id);
      if (phoneTV == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout with a different root type fails here, not
      // at the lookups.
      return new ActivityBindPhoneBinding((LinearLayout) rootView, bindPhoneTV, phoneTV);
    }
    // Reached only through a break, so id always holds the id of the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

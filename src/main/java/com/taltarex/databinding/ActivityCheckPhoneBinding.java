/*
 * Inflates or wraps the activity_check_phone layout and holds its root LinearLayout plus the three
 * child views bind finds by id. Both inflate overloads end in bind, which looks up each child in a
 * fixed order and then either builds the holder or throws, naming the first id it could not find.
 */
package com.taltarex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltarex.R;

/**
 * Holds the views of R.layout.activity_check_phone. Every field is non-null once bind returns, so
 * callers need no null checks on them.
 */
public final class ActivityCheckPhoneBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is the exact view passed to bind, cast to
   * LinearLayout, so the layout's root must be a LinearLayout or bind fails with a
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView hintTV;

  @NonNull
  public final TextView nextTV;

  @NonNull
  public final EditText phoneET;

  private ActivityCheckPhoneBinding(@NonNull LinearLayout rootView, @NonNull TextView hintTV,
      @NonNull TextView nextTV, @NonNull EditText phoneET) {
    this.rootView = rootView;
    this.hintTV = hintTV;
    this.nextTV = nextTV;
    this.phoneET = phoneET;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCheckPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build LayoutParams from, so the root's
    // layout_ attributes take no effect until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build LayoutParams from the parent without
    // adding the view, and addView(root) then keeps those params. If attachToParent is true,
    // parent must not be null.
    View root = inflater.inflate(R.layout.activity_check_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheckPhoneBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each lookup, so after a break it still holds the id that failed. If
    // hintTV is found but nextTV is not, the message names nextTV and phoneET is never searched.
    missingId: {
      id = R.id.hintTV;
      TextView hintTV = ViewBindings.findChildViewById(rootView, id);
      if (hintTV == null) {
        break missingId;
      }

      id = R.id.nextTV;
      TextView nextTV = ViewBindings.findChildViewById(rootView, id);
      if (nextTV == null) {
        break missingId;
      }

      id = R.id.phoneET;
      EditText phoneET = ViewBindings.findChildViewById(rootView, id);
      if (phoneET == null) {
        break missingId;
      }

      return new ActivityCheckPhoneBinding((LinearLayout) rootView, hintTV, nextTV, phoneET);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the int id into its full resource name, so the exception shows a
    // readable id instead of a number.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

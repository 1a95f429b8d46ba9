/*
 * Builds the about screen's binding. The inflate methods inflate R.layout.activity_about and hand
 * the root to bind. bind looks up the five child views in a fixed order, or throws naming the
 * first one missing. The root itself must be a LinearLayout.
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

import com.lib.base.view.widget.HeaderBar;
import com.taltarex.R;
import com.taltarex.view.widget.UniversalView;

/**
 * Holds the views of R.layout.activity_about. Every field is non-null once bind returns, so callers
 * need no null checks on them.
 */
public final class ActivityAboutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final UniversalView agreeUV;

  @NonNull
  public final TextView appNameTV;

  @NonNull
  public final HeaderBar headerBar;

  @NonNull
  public final UniversalView unregisterUV;

  @NonNull
  public final TextView versionTV;

  private ActivityAboutBinding(@NonNull LinearLayout rootView, @NonNull UniversalView agreeUV,
      @NonNull TextView appNameTV, @NonNull HeaderBar headerBar,
      @NonNull UniversalView unregisterUV, @NonNull TextView versionTV) {
    this.rootView = rootView;
    this.agreeUV = agreeUV;
    this.appNameTV = appNameTV;
    this.headerBar = headerBar;
    this.unregisterUV = unregisterUV;
    this.versionTV = versionTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent but false lets the parent shape the root's layout params without adding
    // it. The root is added below only when asked.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must not be null, or this throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block allows one exit for any missing view. id is set before each lookup, so
    // after a break it still names the view that was not found.
    missingId: {
      id = R.id.agreeUV;
      UniversalView agreeUV = ViewBindings.findChildViewById(rootView, id);
      if (agreeUV == null) {
        break missingId;
      }

      id = R.id.appNameTV;
      TextView appNameTV = ViewBindings.findChildViewById(rootView, id);
      if (appNameTV == null) {
        break missingId;
      }

      id = R.id.headerBar;
      HeaderBar headerBar = ViewBindings.findChildViewById(rootView, id);
      if (headerBar == null) {
        break missingId;
      }

      id = R.id.unregisterUV;
      UniversalView unregisterUV = ViewBindings.findChildViewById(rootView, id);
      if (unregisterUV == null) {
        break missingId;
      }

      id = R.id.versionTV;
      TextView versionTV = ViewBindings.findChildViewById(rootView, id);
      if (versionTV == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityAboutBinding((LinearLayout) rootView, agreeUV, appNameTV, headerBar,
          unregisterUV, versionTV);
    }
    // Turns the id into its full resource name, so the message names the exact view that is
    // missing from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

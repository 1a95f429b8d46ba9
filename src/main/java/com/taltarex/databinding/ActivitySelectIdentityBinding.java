/*
 * Inflates or wraps the activity_select_identity layout and holds five views from under its root
 * LinearLayout: two LinearLayouts, two ImageViews and a TextView. The inflate overloads create the
 * view tree and pass its root to bind. bind finds the five children by id in field order and
 * builds the holder only if none is missing, otherwise it throws on the first absent id.
 */
package com.taltarex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltarex.R;

/**
 * Holds the views of R.layout.activity_select_identity. Every field is non-null once bind returns,
 * so callers need no null checks on them.
 */
public final class ActivitySelectIdentityBinding implements ViewBinding {
  /**
   * Available through getRoot only. It is the same view bind received, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout companyLL;

  @NonNull
  public final ImageView compnayCheckIV;

  @NonNull
  public final TextView nextBtn;

  @NonNull
  public final ImageView personCheckIV;

  @NonNull
  public final LinearLayout personLL;

  /**
   * Private, so bind decides when an instance exists. The pairs of LinearLayouts and ImageViews
   * are positional, so their order must match the fields or they would be silently mixed up.
   */
  private ActivitySelectIdentityBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout companyLL, @NonNull ImageView compnayCheckIV, @NonNull TextView nextBtn,
      @NonNull ImageView personCheckIV, @NonNull LinearLayout personLL) {
    this.rootView = rootView;
    this.companyLL = companyLL;
    this.compnayCheckIV = compnayCheckIV;
    this.nextBtn = nextBtn;
    this.personCheckIV = personCheckIV;
    this.personLL = personLL;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectIdentityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes produce no LayoutParams yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectIdentityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false for the inflater, so it returns the layout root and not the parent.
    // When attachToParent is true, addView attaches the root and parent must be non-null.
    View root = inflater.inflate(R.layout.activity_select_identity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectIdentityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run companyLL, compnayCheckIV, nextBtn, personCheckIV, personLL. If nextBtn is
    // absent, id stays at R.id.nextBtn after the break, and the last two ids are never searched.
    missingId: {
      id = R.id.companyLL;
      LinearLayout companyLL = ViewBindings.findChildViewById(rootView, id);
      if (companyLL == null) {
        break missingId;
      }

      id = R.id.compnayCheckIV;
      ImageView compnayCheckIV = ViewBindings.findChildViewById(rootView, id);
      if (compnayCheckIV == null) {
        break missingId;
      }

      id = R.id.nextBtn;
      TextView nextBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextBtn == null) {
        break missingId;
      }

      id = R.id.personCheckIV;
      ImageView personCheckIV = ViewBindings.findChildViewById(rootView, id);
      if (personCheckIV == null) {
        break missingId;
      }

      id = R.id.personLL;
      LinearLayout personLL = ViewBindings.findChildViewById(rootView, id);
      if (personLL == null) {
        break missingId;
      }

      // Reached only after all five lookups returned non-null. The root cast assumes the layout's
      // root is a LinearLayout.
      return new ActivitySelectIdentityBinding((LinearLayout) rootView, companyLL, compnayCheckIV,
          nextBtn, personCheckIV, personLL);
    }
    // Only a break leads here, so id names the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

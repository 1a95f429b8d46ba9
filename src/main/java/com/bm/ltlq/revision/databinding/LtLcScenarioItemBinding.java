/*
 * Binds a scenario item whose root is a FrameLayout to a RoundedImageView, two TextViews and a
 * plain View. inflate builds the tree and passes the root to bind, which finds all four children
 * beneath the root in field order before calling the private constructor. If any is absent, bind
 * throws a NullPointerException naming its resource and no binding exists.
 */
package com.bm.ltlq.revision.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.ltlq.revision.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class LtLcScenarioItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RoundedImageView scenarioBgIV;

  @NonNull
  public final TextView scenarioDescTV;

  @NonNull
  public final TextView scenarioNameTV;

  /**
   * Typed only as View, so any widget with this id satisfies the lookup and callers get only View
   * methods on it.
   */
  @NonNull
  public final View scenarioPlaceholder;

  private LtLcScenarioItemBinding(@NonNull FrameLayout rootView,
      @NonNull RoundedImageView scenarioBgIV, @NonNull TextView scenarioDescTV,
      @NonNull TextView scenarioNameTV, @NonNull View scenarioPlaceholder) {
    this.rootView = rootView;
    this.scenarioBgIV = scenarioBgIV;
    this.scenarioDescTV = scenarioDescTV;
    this.scenarioNameTV = scenarioNameTV;
    this.scenarioPlaceholder = scenarioPlaceholder;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LtLcScenarioItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout attributes unresolved and the view detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LtLcScenarioItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView below, not the inflater, so the parent only shapes layout
    // params here.
    View root = inflater.inflate(R.layout.lt_lc_scenario_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LtLcScenarioItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break leaves it on the absent child. Example: background
    // image and description found, name absent, so the message names R.id.scenarioNameTV and the
    // placeholder is not searched.
    missingId: {
      id = R.id.scenarioBgIV;
      RoundedImageView scenarioBgIV = ViewBindings.findChildViewById(rootView, id);
      if (scenarioBgIV == null) {
        break missingId;
      }

      id = R.id.scenarioDescTV;
      TextView scenarioDescTV = ViewBindings.findChildViewById(rootView, id);
      if (scenarioDescTV == null) {
        break missingId;
      }

      id = R.id.scenarioNameTV;
      TextView scenarioNameTV = ViewBindings.findChildViewById(rootView, id);
      if (scenarioNameTV == null) {
        break missingId;
      }

      id = R.id.scenarioPlaceholder;
      View scenarioPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (scenarioPlaceholder == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after all four children are found; a root of another
      // type raises ClassCastException here.
      return new LtLcScenarioItemBinding((FrameLayout) rootView, scenarioBgIV, scenarioDescTV,
          scenarioNameTV, scenarioPlaceholder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

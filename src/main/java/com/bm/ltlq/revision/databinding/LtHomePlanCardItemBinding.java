/*
 * Binds the plan-card layout to typed view references. Either inflate overload builds the view
 * tree and hands its root to bind, which looks up each required child and stops with an exception
 * at the first one that is absent. The root LinearLayout also serves as the card field, so only
 * the three text views are searched for; all fields are final and set once.
 */
package com.bm.ltlq.revision.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.ltlq.revision.R;

public final class LtHomePlanCardItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout ltHomePlanCardLL;

  @NonNull
  public final TextView ltHomePlanDescTV;

  @NonNull
  public final TextView ltHomePlanNameTV;

  @NonNull
  public final TextView ltHomePlanPriceTV;

  private LtHomePlanCardItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout ltHomePlanCardLL, @NonNull TextView ltHomePlanDescTV,
      @NonNull TextView ltHomePlanNameTV, @NonNull TextView ltHomePlanPriceTV) {
    this.rootView = rootView;
    this.ltHomePlanCardLL = ltHomePlanCardLL;
    this.ltHomePlanDescTV = ltHomePlanDescTV;
    this.ltHomePlanNameTV = ltHomePlanNameTV;
    this.ltHomePlanPriceTV = ltHomePlanPriceTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LtHomePlanCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LtHomePlanCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater derive layout params from the
    // parent without adding the view; addView below then attaches it, so it is added at most once.
    View root = inflater.inflate(R.layout.lt_home_plan_card_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LtHomePlanCardItemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is left on the first missing child, and id still holds that child's id, so
    // the message names it. Example: if the description and name views are found but the price
    // view is not, id is R.id.ltHomePlanPriceTV when control reaches the throw.
    missingId: {
      // The card field is the root itself, which the child lookup does not search, so it is cast
      // instead; a root that is not a LinearLayout raises ClassCastException here.
      LinearLayout ltHomePlanCardLL = (LinearLayout) rootView;

      id = R.id.ltHomePlanDescTV;
      TextView ltHomePlanDescTV = ViewBindings.findChildViewById(rootView, id);
      if (ltHomePlanDescTV == null) {
        break missingId;
      }

      id = R.id.ltHomePlanNameTV;
      TextView ltHomePlanNameTV = ViewBindings.findChildViewById(rootView, id);
      if (ltHomePlanNameTV == null) {
        break missingId;
      }

      id = R.id.ltHomePlanPriceTV;
      TextView ltHomePlanPriceTV = ViewBindings.findChildViewById(rootView, id);
      if (ltHomePlanPriceTV == null) {
        break missingId;
      }

      return new LtHomePlanCardItemBinding((LinearLayout) rootView, ltHomePlanCardLL,
          ltHomePlanDescTV, ltHomePlanNameTV, ltHomePlanPriceTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

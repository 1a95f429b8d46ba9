/*
 * Binds a card layout with a title and a description TextView to typed, final fields. inflate
 * builds the tree and calls bind, which takes the root LinearLayout as the card field and searches
 * beneath it for the two text views. A missing text view ends bind with a NullPointerException
 * naming its resource.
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

public final class LtHomeValueCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout ltHomeValueCardLL;

  @NonNull
  public final TextView ltHomeValueDescTV;

  @NonNull
  public final TextView ltHomeValueTitleTV;

  private LtHomeValueCardBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout ltHomeValueCardLL, @NonNull TextView ltHomeValueDescTV,
      @NonNull TextView ltHomeValueTitleTV) {
    this.rootView = rootView;
    this.ltHomeValueCardLL = ltHomeValueCardLL;
    this.ltHomeValueDescTV = ltHomeValueDescTV;
    this.ltHomeValueTitleTV = ltHomeValueTitleTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LtHomeValueCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LtHomeValueCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; addView below does the attaching, so it occurs once
    // and only on request.
    View root = inflater.inflate(R.layout.lt_home_value_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LtHomeValueCardBinding bind(@NonNull View rootView) {
    int id;
    // After a break, id holds the child that was not found. Example: description found, title
    // absent, so id is R.id.ltHomeValueTitleTV and the message names it.
    missingId: {
      // The card field is the root, which the child search does not cover, so it is cast; a root
      // of another type raises ClassCastException before any lookup.
      LinearLayout ltHomeValueCardLL = (LinearLayout) rootView;

      id = R.id.ltHomeValueDescTV;
      TextView ltHomeValueDescTV = ViewBindings.findChildViewById(rootView, id);
      if (ltHomeValueDescTV == null) {
        break missingId;
      }

      id = R.id.ltHomeValueTitleTV;
      TextView ltHomeValueTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (ltHomeValueTitleTV == null) {
        break missingId;
      }

      return new LtHomeValueCardBinding((LinearLayout) rootView, ltHomeValueCardLL,
          ltHomeValueDescTV, ltHomeValueTitleTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

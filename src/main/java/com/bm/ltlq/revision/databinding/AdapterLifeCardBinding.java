/*
 * Wraps the adapter_life_card layout so that an adapter can reach its tag and title views through
 * typed fields instead of repeated lookups. Both inflate overloads end in bind, and bind can also
 * wrap a root that was inflated elsewhere. bind checks each required child in turn. It returns a
 * fully populated instance, or it throws and names the first ID it could not find.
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
import com.lib.base.view.widget.shapeView.ShapeTextView;

public final class AdapterLifeCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as rootView, because bind fills it by casting the root rather than by
   * searching for a child.
   */
  @NonNull
  public final LinearLayout itemLL;

  @NonNull
  public final ShapeTextView tagTV;

  @NonNull
  public final TextView titleTV;

  private AdapterLifeCardBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout itemLL,
      @NonNull ShapeTextView tagTV, @NonNull TextView titleTV) {
    this.rootView = rootView;
    this.itemLL = itemLL;
    this.tagTV = tagTV;
    this.titleTV = titleTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterLifeCardBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflated root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterLifeCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params and the
    // returned view stays the layout's own root. When attachToParent is true, parent must be
    // non-null because addView is called on it.
    View root = inflater.inflate(R.layout.adapter_life_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterLifeCardBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block to report its ID.
    LinearLayout itemLL = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.tagTV;
      ShapeTextView tagTV = ViewBindings.findChildViewById(rootView, id);
      if (tagTV == null) {
        break missingId;
      }

      id = R.id.titleTV;
      TextView titleTV = ViewBindings.findChildViewById(rootView, id);
      if (titleTV == null) {
        break missingId;
      }

      return new AdapterLifeCardBinding((LinearLayout) rootView, itemLL, tagTV, titleTV);
    }
    // id still holds the last ID tried, which is the one whose lookup returned null.
    // getResourceName turns that number into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the adapter_recommend_user layout to typed references for a user row: a circular avatar,
 * name and position text, a follow icon, and a shaped label for the already-followed state.
 * Callers inflate the layout through an inflate overload or pass an existing view to bind. bind
 * resolves all five children by ID before constructing the binding. If any child is missing, it
 * throws a NullPointerException naming that child's resource ID.
 */
package com.bm.ltlq.revision.databinding;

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

import com.bm.ltlq.revision.R;
import com.lib.base.view.widget.shapeView.ShapeTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class AdapterRecommendUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeTextView alreadyFocusTV;

  @NonNull
  public final ImageView focusIV;

  /**
   * Avatar view from the circleimageview library, found by ID like the others.
   */
  @NonNull
  public final CircleImageView headerIV;

  @NonNull
  public final TextView nameTV;

  @NonNull
  public final TextView positionTV;

  private AdapterRecommendUserBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeTextView alreadyFocusTV, @NonNull ImageView focusIV,
      @NonNull CircleImageView headerIV, @NonNull TextView nameTV, @NonNull TextView positionTV) {
    this.rootView = rootView;
    this.alreadyFocusTV = alreadyFocusTV;
    this.focusIV = focusIV;
    this.headerIV = headerIV;
    this.nameTV = nameTV;
    this.positionTV = positionTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterRecommendUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so no parent supplies layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterRecommendUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed regardless of attachToParent, so the inflater returns the layout root.
    // Attaching happens afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_recommend_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterRecommendUserBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run alreadyFocusTV, focusIV, headerIV, nameTV, positionTV and stop at the first
    // null. id is reassigned before each lookup so a break leaves it on the failing view.
    missingId: {
      id = R.id.alreadyFocusTV;
      ShapeTextView alreadyFocusTV = ViewBindings.findChildViewById(rootView, id);
      if (alreadyFocusTV == null) {
        break missingId;
      }

      id = R.id.focusIV;
      ImageView focusIV = ViewBindings.findChildViewById(rootView, id);
      if (focusIV == null) {
        break missingId;
      }

      id = R.id.headerIV;
      CircleImageView headerIV = ViewBindings.findChildViewById(rootView, id);
      if (headerIV == null) {
        break missingId;
      }

      id = R.id.nameTV;
      TextView nameTV = ViewBindings.findChildViewById(rootView, id);
      if (nameTV == null) {
        break missingId;
      }

      id = R.id.positionTV;
      TextView positionTV = ViewBindings.findChildViewById(rootView, id);
      if (positionTV == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout root; a different root type throws
      // ClassCastException even when all children were found.
      return new AdapterRecommendUserBinding((LinearLayout) rootView, alreadyFocusTV, focusIV,
          headerIV, nameTV, positionTV);
    }
    // Example: if focusIV is missing, alreadyFocusTV succeeds, id is R.id.focusIV, and
    // getResourceName turns it into a name ending in id/focusIV for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

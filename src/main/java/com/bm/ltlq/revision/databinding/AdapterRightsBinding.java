/*
 * Binds the adapter_rights layout, whose root is a FrameLayout, to references for a rounded
 * background image, title and description text, and an arrow image with its shaped backing. The
 * root is exposed both through getRoot and as itemLL, so both point at one view. bind looks up the
 * five named children by ID and throws on the first one missing. The inflate overloads only
 * inflate the layout, optionally attach it, and then delegate to bind.
 */
package com.bm.ltlq.revision.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.ltlq.revision.R;
import com.lib.base.view.widget.shapeView.ShapeLinearLayout;
import com.makeramen.roundedimageview.RoundedImageView;

public final class AdapterRightsBinding implements ViewBinding {
  /**
   * Root of the layout; bind requires it to be a FrameLayout and also stores it in itemLL.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ShapeLinearLayout arrowBG;

  @NonNull
  public final ImageView arrowIV;

  @NonNull
  public final RoundedImageView bgIV;

  @NonNull
  public final TextView descTV;

  /**
   * Same object as the root, assigned by casting rootView in bind rather than by an ID lookup.
   */
  @NonNull
  public final FrameLayout itemLL;

  @NonNull
  public final TextView titleTV;

  private AdapterRightsBinding(@NonNull FrameLayout rootView, @NonNull ShapeLinearLayout arrowBG,
      @NonNull ImageView arrowIV, @NonNull RoundedImageView bgIV, @NonNull TextView descTV,
      @NonNull FrameLayout itemLL, @NonNull TextView titleTV) {
    this.rootView = rootView;
    this.arrowBG = arrowBG;
    this.arrowIV = arrowIV;
    this.bgIV = bgIV;
    this.descTV = descTV;
    this.itemLL = itemLL;
    this.titleTV = titleTV;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterRightsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is not attached and receives no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterRightsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater, so it returns the layout root. A non-null
    // parent is required when attaching, because addView is called on it directly.
    View root = inflater.inflate(R.layout.adapter_rights, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterRightsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run arrowBG, arrowIV, bgIV, descTV, then titleTV after the root cast. Each sets id
    // before searching so a break reports the failing view.
    missingId: {
      id = R.id.arrowBG;
      ShapeLinearLayout arrowBG = ViewBindings.findChildViewById(rootView, id);
      if (arrowBG == null) {
        break missingId;
      }

      id = R.id.arrowIV;
      ImageView arrowIV = ViewBindings.findChildViewById(rootView, id);
      if (arrowIV == null) {
        break missingId;
      }

      id = R.id.bgIV;
      RoundedImageView bgIV = ViewBindings.findChildViewById(rootView, id);
      if (bgIV == null) {
        break missingId;
      }

      id = R.id.descTV;
      TextView descTV = ViewBindings.findChildViewById(rootView, id);
      if (descTV == null) {
        break missingId;
      }

      // The cast neither searches nor changes id, so it cannot produce the missing-view error. It
      // throws ClassCastException if the root is not a FrameLayout.
      FrameLayout itemLL = (FrameLayout) rootView;

      id = R.id.titleTV;
      TextView titleTV = ViewBindings.findChildViewById(rootView, id);
      if (titleTV == null) {
        break missingId;
      }

      return new AdapterRightsBinding((FrameLayout) rootView, arrowBG, arrowIV, bgIV, descTV, itemLL,
          titleTV);
    }
    // Example: if descTV is absent, the three arrow and background lookups succeed, id is
    // R.id.descTV, and the message ends in a resource name of the form package:id/descTV.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the adapter_recommend layout to typed references for a card with a thumbnail inside a
 * shaped container, title, summary and meta text, and an action label with an arrow image. The
 * root ShapeLinearLayout also serves as the itemLL field. Both inflate overloads end in bind,
 * which looks up the seven other named children by ID in a fixed order. bind throws on the first
 * missing child, so a returned binding has every field set.
 */
package com.bm.ltlq.revision.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.ltlq.revision.R;
import com.lib.base.view.widget.shapeView.ShapeLinearLayout;
import com.makeramen.roundedimageview.RoundedImageView;

public final class AdapterRecommendBinding implements ViewBinding {
  /**
   * Root of the layout; bind requires it to be a ShapeLinearLayout and hands it out both here and
   * as itemLL.
   */
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final ImageView actionArrowIV;

  @NonNull
  public final TextView actionTV;

  /**
   * Alias of the root view assigned in bind, so it refers to the same object getRoot returns.
   */
  @NonNull
  public final ShapeLinearLayout itemLL;

  @NonNull
  public final TextView metaTV;

  @NonNull
  public final TextView summaryTV;

  /**
   * Container around thumbIV; both are looked up directly from the root, not one from the other.
   */
  @NonNull
  public final ShapeLinearLayout thumbContainer;

  @NonNull
  public final RoundedImageView thumbIV;

  @NonNull
  public final TextView titleTV;

  private AdapterRecommendBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull ImageView actionArrowIV, @NonNull TextView actionTV, @NonNull ShapeLinearLayout itemLL,
      @NonNull TextView metaTV, @NonNull TextView summaryTV,
      @NonNull ShapeLinearLayout thumbContainer, @NonNull RoundedImageView thumbIV,
      @NonNull TextView titleTV) {
    this.rootView = rootView;
    this.actionArrowIV = actionArrowIV;
    this.actionTV = actionTV;
    this.itemLL = itemLL;
    this.metaTV = metaTV;
    this.summaryTV = summaryTV;
    this.thumbContainer = thumbContainer;
    this.thumbIV = thumbIV;
    this.titleTV = titleTV;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself. When attachToParent is true, parent must be
    // non-null because addView is called on it below.
    View root = inflater.inflate(R.layout.adapter_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterRecommendBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup so the error path after this block names the first missing
    // view.
    missingId: {
      id = R.id.actionArrowIV;
      ImageView actionArrowIV = ViewBindings.findChildViewById(rootView, id);
      if (actionArrowIV == null) {
        break missingId;
      }

      id = R.id.actionTV;
      TextView actionTV = ViewBindings.findChildViewById(rootView, id);
      if (actionTV == null) {
        break missingId;
      }

      // A plain cast of the root placed between the actionTV and metaTV lookups. It searches
      // nothing, so it cannot reach the missing-view path, but it throws ClassCastException if the
      // root is not a ShapeLinearLayout.
      ShapeLinearLayout itemLL = (ShapeLinearLayout) rootView;

      id = R.id.metaTV;
      TextView metaTV = ViewBindings.findChildViewById(rootView, id);
      if (metaTV == null) {
        break missingId;
      }

      id = R.id.summaryTV;
      TextView summaryTV = ViewBindings.findChildViewById(rootView, id);
      if (summaryTV == null) {
        break missingId;
      }

      id = R.id.thumbContainer;
      ShapeLinearLayout thumbContainer = ViewBindings.findChildViewById(rootView, id);
      if (thumbContainer == null) {
        break missingId;
      }

      id = R.id.thumbIV;
      RoundedImageView thumbIV = ViewBindings.findChildViewById(rootView, id);
      if (thumbIV == null) {
        break missingId;
      }

      id = R.id.titleTV;
      TextView titleTV = ViewBindings.findChildViewById(rootView, id);
      if (titleTV == null) {
        break missingId;
      }

      return new AdapterRecommendBinding((ShapeLinearLayout) rootView, actionArrowIV, actionTV,
          itemLL, metaTV, summaryTV, thumbContainer, thumbIV, titleTV);
    }
    // Example: with every view present except thumbIV, the thumbContainer check passes, id is
    // R.id.thumbIV, and the message ends in a resource name of the form package:id/thumbIV.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

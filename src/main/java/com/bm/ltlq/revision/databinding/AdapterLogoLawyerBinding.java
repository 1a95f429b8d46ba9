/*
 * Wraps the adapter_logo_lawyer layout, whose root is a LinearLayout, and gives typed access to
 * five required descendants. The inflate overloads create the view tree and pass its root to bind,
 * while bind alone wraps an existing root. bind resolves each child by ID in field order. The
 * first missing one ends the labeled block, and its resource name goes into a
 * NullPointerException. Otherwise every field is set.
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
import com.lib.base.view.widget.shapeView.ShapeLinearLayout;
import com.lib.base.view.widget.shapeView.ShapeTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class AdapterLogoLawyerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeTextView consultTV;

  @NonNull
  public final CircleImageView imageView;

  /**
   * In this binding itemLL is looked up as a descendant by ID, so it is a different view from
   * rootView, and its type is ShapeLinearLayout, not plain LinearLayout.
   */
  @NonNull
  public final ShapeLinearLayout itemLL;

  @NonNull
  public final TextView nicknameTV;

  @NonNull
  public final View thickLine;

  /**
   * The constructor is private, so instances come only from bind, which passes each reference only
   * after checking it is non-null.
   */
  private AdapterLogoLawyerBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeTextView consultTV, @NonNull CircleImageView imageView,
      @NonNull ShapeLinearLayout itemLL, @NonNull TextView nicknameTV, @NonNull View thickLine) {
    this.rootView = rootView;
    this.consultTV = consultTV;
    this.imageView = imageView;
    this.itemLL = itemLL;
    this.nicknameTV = nicknameTV;
    this.thickLine = thickLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterLogoLawyerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing null and false inflates the layout with no container, leaving the caller to attach
    // getRoot() later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterLogoLawyerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params, because attachToRoot is false.
    // The explicit addView afterwards needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_logo_lawyer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterLogoLawyerBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block to report its ID.
    int id;
    missingId: {
      id = R.id.consultTV;
      // The lookups run in field order, so if consultTV and thickLine are both missing, only
      // consultTV is reported.
      ShapeTextView consultTV = ViewBindings.findChildViewById(rootView, id);
      if (consultTV == null) {
        break missingId;
      }

      id = R.id.imageView;
      CircleImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.itemLL;
      ShapeLinearLayout itemLL = ViewBindings.findChildViewById(rootView, id);
      if (itemLL == null) {
        break missingId;
      }

      id = R.id.nicknameTV;
      TextView nicknameTV = ViewBindings.findChildViewById(rootView, id);
      if (nicknameTV == null) {
        break missingId;
      }

      id = R.id.thickLine;
      View thickLine = ViewBindings.findChildViewById(rootView, id);
      if (thickLine == null) {
        break missingId;
      }

      // The root is cast only here, after all five lookups. A root of another type throws
      // ClassCastException at this point instead of the missing-ID exception.
      return new AdapterLogoLawyerBinding((LinearLayout) rootView, consultTV, imageView, itemLL,
          nicknameTV, thickLine);
    }
    // id holds the ID that failed, because each check assigns it just before its lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

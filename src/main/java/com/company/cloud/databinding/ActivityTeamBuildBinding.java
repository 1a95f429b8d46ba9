/*
 * Wraps a view tree inflated from the activity_team_build layout and exposes eleven of its child
 * views as public final fields, next to the root LinearLayout. Callers either inflate the layout
 * through one of the two inflate overloads, both of which end in bind, or pass an already inflated
 * tree straight to bind. bind looks up every view by ID once, so later code reads the fields
 * instead of searching the tree again, and a layout that lacks any listed ID fails inside bind
 * rather than at some later use.
 */
package com.company.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.company.cloud.R;
import com.custom.banner.Banner;
import com.lib.base.view.widget.HeaderBar;
import com.lib.base.view.widget.shapeView.ShapeLinearLayout;
import com.lib.base.view.widget.shapeView.ShapeTextView;

public final class ActivityTeamBuildBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind casts the view it is given to LinearLayout, so
   * the layout's top element has to be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeLinearLayout bannerIndex;

  @NonNull
  public final TextView bannerIndexTV;

  @NonNull
  public final RelativeLayout bannerInfoRL;

  @NonNull
  public final LinearLayout consultLL;

  @NonNull
  public final HeaderBar headerBar;

  @NonNull
  public final Banner imageBanner;

  @NonNull
  public final ImageView noImageIV;

  @NonNull
  public final ShapeTextView submitTV;

  @NonNull
  public final RecyclerView typeListRV;

  @NonNull
  public final RecyclerView typeListRV2;

  @NonNull
  public final ImageView typeTitleIV;

  /**
   * Private, so instances come only from bind, which has already confirmed that each argument was
   * found in the tree.
   */
  private ActivityTeamBuildBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeLinearLayout bannerIndex, @NonNull TextView bannerIndexTV,
      @NonNull RelativeLayout bannerInfoRL, @NonNull LinearLayout consultLL,
      @NonNull HeaderBar headerBar, @NonNull Banner imageBanner, @NonNull ImageView noImageIV,
      @NonNull ShapeTextView submitTV, @NonNull RecyclerView typeListRV,
      @NonNull RecyclerView typeListRV2, @NonNull ImageView typeTitleIV) {
    this.rootView = rootView;
    this.bannerIndex = bannerIndex;
    this.bannerIndexTV = bannerIndexTV;
    this.bannerInfoRL = bannerInfoRL;
    this.consultLL = consultLL;
    this.headerBar = headerBar;
    this.imageBanner = imageBanner;
    this.noImageIV = noImageIV;
    this.submitTV = submitTV;
    this.typeListRV = typeListRV;
    this.typeListRV2 = typeListRV2;
    this.typeTitleIV = typeTitleIV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeamBuildBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is added to no view
    // group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeamBuildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so it can build matching layout params for the
    // root; attaching is always left false here and done by the addView below, which needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_team_build, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The freshly inflated root goes through the same lookups as a tree passed to bind directly.
    return bind(root);
  }

  @NonNull
  public static ActivityTeamBuildBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out of this labelled block skips the return and jumps to the error path, with id
    // still holding the ID whose lookup just failed.
    missingId: {
      id = R.id.bannerIndex;
      // findViewById checks rootView itself and then its descendants, returning null when no view
      // carries this ID.
      ShapeLinearLayout bannerIndex = rootView.findViewById(id);
      if (bannerIndex == null) {
        break missingId;
      }

      id = R.id.bannerIndexTV;
      TextView bannerIndexTV = rootView.findViewById(id);
      if (bannerIndexTV == null) {
        break missingId;
      }

      id = R.id.bannerInfoRL;
      RelativeLayout bannerInfoRL = rootView.findViewById(id);
      if (bannerInfoRL == null) {
        break missingId;
      }

      id = R.id.consultLL;
      LinearLayout consultLL = rootView.findViewById(id);
      if (consultLL == null) {
        break missingId;
      }

      id = R.id.headerBar;
      HeaderBar headerBar = rootView.findViewById(id);
      if (headerBar == null) {
        break missingId;
      }

      id = R.id.imageBanner;
      Banner imageBanner = rootView.findViewById(id);
      if (imageBanner == null) {
        break missingId;
      }

      id = R.id.noImageIV;
      ImageView noImageIV = rootView.findViewById(id);
      if (noImageIV == null) {
        break missingId;
      }

      id = R.id.submitTV;
      ShapeTextView submitTV = rootView.findViewById(id);
      if (submitTV == null) {
        break missingId;
      }

      id = R.id.typeListRV;
      RecyclerView typeListRV = rootView.findViewById(id);
      if (typeListRV == null) {
        break missingId;
      }

      id = R.id.typeListRV2;
      RecyclerView typeListRV2 = rootView.findViewById(id);
      if (typeListRV2 == null) {
        break missingId;
      }

      id = R.id.typeTitleIV;
      ImageView typeTitleIV = rootView.findViewById(id);
      if (typeTitleIV == null) {
        break missingId;
      }

      // Reached only after all eleven lookups returned views; the cast throws ClassCastException
      // if the root is not a LinearLayout.
      return new ActivityTeamBuildBinding((LinearLayout) rootView, bannerIndex, bannerIndexTV,
          bannerInfoRL, consultLL, headerBar, imageBanner, noImageIV, submitTV, typeListRV,
          typeListRV2, typeTitleIV);
    }
    // Example: if the layout lacked typeListRV2, the first nine lookups pass, id is left as
    // R.id.typeListRV2, and the message ends with that entry's full name in package:type/entry
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

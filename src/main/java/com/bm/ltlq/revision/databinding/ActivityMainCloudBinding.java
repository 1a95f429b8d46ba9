/*
 * Binds the activity_main_cloud layout, whose root is a LinearLayout. inflate builds the tree and
 * passes its root to bind, which fetches sixteen required children by id in alphabetical field
 * order. bind then hands them, with the root, to the private constructor. Every field is final and
 * non-null and is set once, so an instance is a fixed set of references into the tree it was built
 * from. getRoot returns that tree for setContentView or a parent container.
 */
package com.bm.ltlq.revision.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.ltlq.revision.R;
import com.lib.base.view.widget.shapeView.ShapeTextView;

public final class ActivityMainCloudBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout containerFL;

  @NonNull
  public final ImageView homeIV;

  /**
   * Declared as the base library's ShapeTextView rather than a plain TextView, matching the type
   * bind looks up for redNumTV.
   */
  @NonNull
  public final ShapeTextView redNumTV;

  @NonNull
  public final ImageView tabIV1;

  @NonNull
  public final ImageView tabIV2;

  @NonNull
  public final ImageView tabIV4;

  @NonNull
  public final ImageView tabIV5;

  @NonNull
  public final LinearLayout tabLL1;

  @NonNull
  public final LinearLayout tabLL2;

  /**
   * Index 3 has only this LinearLayout and no tabIV3 or tabTV3 field. Indices 1, 2, 4 and 5 each
   * have a LinearLayout, an ImageView and a TextView.
   */
  @NonNull
  public final LinearLayout tabLL3;

  @NonNull
  public final LinearLayout tabLL4;

  @NonNull
  public final LinearLayout tabLL5;

  @NonNull
  public final TextView tabTV1;

  @NonNull
  public final TextView tabTV2;

  @NonNull
  public final TextView tabTV4;

  @NonNull
  public final TextView tabTV5;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null; the constructor itself just stores the references.
   */
  private ActivityMainCloudBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout containerFL,
      @NonNull ImageView homeIV, @NonNull ShapeTextView redNumTV, @NonNull ImageView tabIV1,
      @NonNull ImageView tabIV2, @NonNull ImageView tabIV4, @NonNull ImageView tabIV5,
      @NonNull LinearLayout tabLL1, @NonNull LinearLayout tabLL2, @NonNull LinearLayout tabLL3,
      @NonNull LinearLayout tabLL4, @NonNull LinearLayout tabLL5, @NonNull TextView tabTV1,
      @NonNull TextView tabTV2, @NonNull TextView tabTV4, @NonNull TextView tabTV5) {
    this.rootView = rootView;
    this.containerFL = containerFL;
    this.homeIV = homeIV;
    this.redNumTV = redNumTV;
    this.tabIV1 = tabIV1;
    this.tabIV2 = tabIV2;
    this.tabIV4 = tabIV4;
    this.tabIV5 = tabIV5;
    this.tabLL1 = tabLL1;
    this.tabLL2 = tabLL2;
    this.tabLL3 = tabLL3;
    this.tabLL4 = tabLL4;
    this.tabLL5 = tabLL5;
    this.tabTV1 = tabTV1;
    this.tabTV2 = tabTV2;
    this.tabTV4 = tabTV4;
    this.tabTV5 = tabTV5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainCloudBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach getRoot itself, for example with
    // setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainCloudBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the returned View the layout's own root instead of the parent. The
    // parent still supplies layout parameters when it is non-null.
    View root = inflater.inflate(R.layout.activity_main_cloud, parent, false);
    if (attachToParent) {
      // The parent is added to only when attachToParent is true, so it must be non-null in that
      // case.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainCloudBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup below either yields a view or breaks out to the throw after the block. id
    // always holds the id just tried, so the exception names the first missing view.
    missingId: {
      id = R.id.containerFL;
      // findChildViewById searches the children of rootView rather than rootView itself, so each
      // id here must belong to a view nested inside the root.
      FrameLayout containerFL = ViewBindings.findChildViewById(rootView, id);
      if (containerFL == null) {
        break missingId;
      }

      id = R.id.homeIV;
      ImageView homeIV = ViewBindings.findChildViewById(rootView, id);
      if (homeIV == null) {
        break missingId;
      }

      id = R.id.redNumTV;
      ShapeTextView redNumTV = ViewBindings.findChildViewById(rootView, id);
      if (redNumTV == null) {
        break missingId;
      }

      id = R.id.tabIV1;
      ImageView tabIV1 = ViewBindings.findChildViewById(rootView, id);
      if (tabIV1 == null) {
        break missingId;
      }

      id = R.id.tabIV2;
      ImageView tabIV2 = ViewBindings.findChildViewById(rootView, id);
      if (tabIV2 == null) {
        break missingId;
      }

      id = R.id.tabIV4;
      ImageView tabIV4 = ViewBindings.findChildViewById(rootView, id);
      if (tabIV4 == null) {
        break missingId;
      }

      id = R.id.tabIV5;
      ImageView tabIV5 = ViewBindings.findChildViewById(rootView, id);
      if (tabIV5 == null) {
        break missingId;
      }

      id = R.id.tabLL1;
      LinearLayout tabLL1 = ViewBindings.findChildViewById(rootView, id);
      if (tabLL1 == null) {
        break missingId;
      }

      id = R.id.tabLL2;
      LinearLayout tabLL2 = ViewBindings.findChildViewById(rootView, id);
      if (tabLL2 == null) {
        break missingId;
      }

      id = R.id.tabLL3;
      LinearLayout tabLL3 = ViewBindings.findChildViewById(rootView, id);
      if (tabLL3 == null) {
        break missingId;
      }

      id = R.id.tabLL4;
      LinearLayout tabLL4 = ViewBindings.findChildViewById(rootView, id);
      if (tabLL4 == null) {
        break missingId;
      }

      id = R.id.tabLL5;
      LinearLayout tabLL5 = ViewBindings.findChildViewById(rootView, id);
      if (tabLL5 == null) {
        break missingId;
      }

      id = R.id.tabTV1;
      TextView tabTV1 = ViewBindings.findChildViewById(rootView, id);
      if (tabTV1 == null) {
        break missingId;
      }

      id = R.id.tabTV2;
      TextView tabTV2 = ViewBindings.findChildViewById(rootView, id);
      if (tabTV2 == null) {
        break missingId;
      }

      id = R.id.tabTV4;
      TextView tabTV4 = ViewBindings.findChildViewById(rootView, id);
      if (tabTV4 == null) {
        break missingId;
      }

      id = R.id.tabTV5;
      TextView tabTV5 = ViewBindings.findChildViewById(rootView, id);
      if (tabTV5 == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned views; the cast of rootView happens after
      // them, so a missing child is reported before a wrong root type.
      return new ActivityMainCloudBinding((LinearLayout) rootView, containerFL, homeIV, redNumTV,
          tabIV1, tabIV2, tabIV4, tabIV5, tabLL1, tabLL2, tabLL3, tabLL4, tabLL5, tabTV1, tabTV2,
          tabTV4, tabTV5);
    }
    // getResourceName turns the int id back into its package:type/entry name, e.g. ending in
    // id/tabLL3 if that row is absent, and the NullPointerException carries that text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

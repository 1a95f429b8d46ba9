/*
 * Holds typed references to the views of the adapter_collab layout, whose root is a
 * ShapeLinearLayout from the base widget library. The inflate methods build the tree and pass it
 * to bind, which looks up nine child ids in a fixed order and then takes the root itself as
 * itemLL. The first absent child aborts binding with a NullPointerException that carries its
 * resource name. On success all ten public fields are non-null and final.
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

public final class AdapterCollabBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final TextView collabApplyTV;

  /**
   * collabBtnTV and collabNeedTV are ShapeTextView instances, while the other text fields are
   * plain TextView.
   */
  @NonNull
  public final ShapeTextView collabBtnTV;

  @NonNull
  public final TextView collabDescTV;

  @NonNull
  public final TextView collabDetailTV;

  @NonNull
  public final LinearLayout collabMainLL;

  @NonNull
  public final ShapeTextView collabNeedTV;

  @NonNull
  public final TextView collabPriceNumTV;

  @NonNull
  public final TextView collabPriceUnitTV;

  @NonNull
  public final TextView collabTitleTV;

  /**
   * Assigned from the root, so it is the same view as rootView and getRoot().
   */
  @NonNull
  public final ShapeLinearLayout itemLL;

  /**
   * Parameter order matches the field order and the lookup order in bind, so adding a view means
   * keeping all three in step.
   */
  private AdapterCollabBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull TextView collabApplyTV, @NonNull ShapeTextView collabBtnTV,
      @NonNull TextView collabDescTV, @NonNull TextView collabDetailTV,
      @NonNull LinearLayout collabMainLL, @NonNull ShapeTextView collabNeedTV,
      @NonNull TextView collabPriceNumTV, @NonNull TextView collabPriceUnitTV,
      @NonNull TextView collabTitleTV, @NonNull ShapeLinearLayout itemLL) {
    this.rootView = rootView;
    this.collabApplyTV = collabApplyTV;
    this.collabBtnTV = collabBtnTV;
    this.collabDescTV = collabDescTV;
    this.collabDetailTV = collabDetailTV;
    this.collabMainLL = collabMainLL;
    this.collabNeedTV = collabNeedTV;
    this.collabPriceNumTV = collabPriceNumTV;
    this.collabPriceUnitTV = collabPriceUnitTV;
    this.collabTitleTV = collabTitleTV;
    this.itemLL = itemLL;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCollabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCollabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so the return value is the layout root;
    // attaching is then done explicitly.
    View root = inflater.inflate(R.layout.adapter_collab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCollabBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so after a break it points at the missing child.
    int id;
    missingId: {
      // Lookups start with collabApplyTV and end with collabTitleTV; only the first missing id in
      // this sequence is reported.
      id = R.id.collabApplyTV;
      TextView collabApplyTV = ViewBindings.findChildViewById(rootView, id);
      if (collabApplyTV == null) {
        break missingId;
      }

      id = R.id.collabBtnTV;
      ShapeTextView collabBtnTV = ViewBindings.findChildViewById(rootView, id);
      if (collabBtnTV == null) {
        break missingId;
      }

      id = R.id.collabDescTV;
      TextView collabDescTV = ViewBindings.findChildViewById(rootView, id);
      if (collabDescTV == null) {
        break missingId;
      }

      id = R.id.collabDetailTV;
      TextView collabDetailTV = ViewBindings.findChildViewById(rootView, id);
      if (collabDetailTV == null) {
        break missingId;
      }

      id = R.id.collabMainLL;
      LinearLayout collabMainLL = ViewBindings.findChildViewById(rootView, id);
      if (collabMainLL == null) {
        break missingId;
      }

      id = R.id.collabNeedTV;
      ShapeTextView collabNeedTV = ViewBindings.findChildViewById(rootView, id);
      if (collabNeedTV == null) {
        break missingId;
      }

      id = R.id.collabPriceNumTV;
      TextView collabPriceNumTV = ViewBindings.findChildViewById(rootView, id);
      if (collabPriceNumTV == null) {
        break missingId;
      }

      id = R.id.collabPriceUnitTV;
      TextView collabPriceUnitTV = ViewBindings.findChildViewById(rootView, id);
      if (collabPriceUnitTV == null) {
        break missingId;
      }

      id = R.id.collabTitleTV;
      TextView collabTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (collabTitleTV == null) {
        break missingId;
      }

      // Done after all nine lookups, so a root that is not a ShapeLinearLayout throws
      // ClassCastException only once every child was found.
      ShapeLinearLayout itemLL = (ShapeLinearLayout) rootView;

      // rootView goes in both as the private root and as itemLL.
      return new AdapterCollabBinding((ShapeLinearLayout) rootView, collabApplyTV, collabBtnTV,
          collabDescTV, collabDetailTV, collabMainLL, collabNeedTV, collabPriceNumTV,
          collabPriceUnitTV, collabTitleTV, itemLL);
    }
    // For example, if only collabPriceUnitTV is absent, the seven earlier lookups succeed, id is
    // R.id.collabPriceUnitTV, and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the adapter_plate_child layout to typed references for an item's icon, name and
 * description text and its ShapeRelativeLayout container. The inflate overloads inflate the layout
 * and hand its root to bind. bind looks up all four children by ID and constructs the binding only
 * if each one is present. Otherwise it throws with the resource name of the missing ID.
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
import com.lib.base.view.widget.shapeView.ShapeRelativeLayout;

public final class AdapterPlateChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView describeTV;

  @NonNull
  public final ImageView iconIV;

  @NonNull
  public final ShapeRelativeLayout itemRL;

  @NonNull
  public final TextView nameTV;

  private AdapterPlateChildBinding(@NonNull LinearLayout rootView, @NonNull TextView describeTV,
      @NonNull ImageView iconIV, @NonNull ShapeRelativeLayout itemRL, @NonNull TextView nameTV) {
    this.rootView = rootView;
    this.describeTV = describeTV;
    this.iconIV = iconIV;
    this.itemRL = itemRL;
    this.nameTV = nameTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterPlateChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterPlateChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater. The root is added to parent by hand
    // below, which requires a non-null parent when attaching.
    View root = inflater.inflate(R.layout.adapter_plate_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterPlateChildBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order describeTV, iconIV, itemRL, nameTV and stop at the first null. id
    // is set before each lookup so the error path reports the right view.
    missingId: {
      id = R.id.describeTV;
      TextView describeTV = ViewBindings.findChildViewById(rootView, id);
      if (describeTV == null) {
        break missingId;
      }

      id = R.id.iconIV;
      ImageView iconIV = ViewBindings.findChildViewById(rootView, id);
      if (iconIV == null) {
        break missingId;
      }

      id = R.id.itemRL;
      ShapeRelativeLayout itemRL = ViewBindings.findChildViewById(rootView, id);
      if (itemRL == null) {
        break missingId;
      }

      id = R.id.nameTV;
      TextView nameTV = ViewBindings.findChildViewById(rootView, id);
      if (nameTV == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here instead of the missing-view error.
      return new AdapterPlateChildBinding((LinearLayout) rootView, describeTV, iconIV, itemRL,
          nameTV);
    }
    // Example: a layout lacking nameTV passes the first three checks, then reports a resource name
    // ending in id/nameTV.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the adapter_contract_type layout, a ShapeLinearLayout root with an icon and a name label,
 * to typed fields. inflate builds the tree and calls bind, which finds iconIV and nameTV by id and
 * reuses the root as itemLL. A missing child produces a NullPointerException that names its id.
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

public final class AdapterContractTypeBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final ImageView iconIV;

  /**
   * The root itself rather than a child, so itemLL and getRoot() are one object.
   */
  @NonNull
  public final ShapeLinearLayout itemLL;

  @NonNull
  public final TextView nameTV;

  private AdapterContractTypeBinding(@NonNull ShapeLinearLayout rootView, @NonNull ImageView iconIV,
      @NonNull ShapeLinearLayout itemLL, @NonNull TextView nameTV) {
    this.rootView = rootView;
    this.iconIV = iconIV;
    this.itemLL = itemLL;
    this.nameTV = nameTV;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterContractTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterContractTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params only; when attachToParent is true the view is added
    // afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_contract_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterContractTypeBinding bind(@NonNull View rootView) {
    // Set to the id being searched so a failed lookup can be named.
    int id;
    missingId: {
      id = R.id.iconIV;
      ImageView iconIV = ViewBindings.findChildViewById(rootView, id);
      if (iconIV == null) {
        break missingId;
      }

      // Cast between the two lookups: a wrong root type fails here once iconIV is found, before
      // nameTV is checked.
      ShapeLinearLayout itemLL = (ShapeLinearLayout) rootView;

      id = R.id.nameTV;
      TextView nameTV = ViewBindings.findChildViewById(rootView, id);
      if (nameTV == null) {
        break missingId;
      }

      // Reached only when both iconIV and nameTV were found.
      return new AdapterContractTypeBinding((ShapeLinearLayout) rootView, iconIV, itemLL, nameTV);
    }
    // If iconIV is missing, id is R.id.iconIV; if only nameTV is missing, id is R.id.nameTV.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

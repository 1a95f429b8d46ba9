/*
 * Binds the adapter_plate layout to typed view references for a list item with a banner area, a
 * background image, three text views, a nested RecyclerView and an empty-state view. Callers
 * either inflate the layout through one of the inflate overloads, which both end in bind, or pass
 * an already inflated view straight to bind. bind resolves each of the seven children by ID and
 * constructs the binding only when all are found. As a result, the public fields of an existing
 * instance are never null.
 */
package com.bm.ltlq.revision.databinding;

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
import androidx.viewbinding.ViewBindings;

import com.bm.ltlq.revision.R;
import com.lib.base.view.widget.EmptyViewNew;

public final class AdapterPlateBinding implements ViewBinding {
  /**
   * Root of the inflated layout, exposed only through getRoot; bind casts the passed view to
   * LinearLayout, so a layout with another root type fails with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout bannerRL;

  @NonNull
  public final ImageView bgIV;

  @NonNull
  public final RecyclerView childRV;

  @NonNull
  public final EmptyViewNew noDataView;

  @NonNull
  public final TextView subtitleTV;

  @NonNull
  public final TextView summaryTV;

  @NonNull
  public final TextView titleTV;

  private AdapterPlateBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout bannerRL,
      @NonNull ImageView bgIV, @NonNull RecyclerView childRV, @NonNull EmptyViewNew noDataView,
      @NonNull TextView subtitleTV, @NonNull TextView summaryTV, @NonNull TextView titleTV) {
    this.rootView = rootView;
    this.bannerRL = bannerRL;
    this.bgIV = bgIV;
    this.childRV = childRV;
    this.noDataView = noDataView;
    this.subtitleTV = subtitleTV;
    this.summaryTV = summaryTV;
    this.titleTV = titleTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterPlateBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterPlateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed to the inflater, so it returns the layout's own root rather than the
    // parent. A non-null parent still supplies layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.adapter_plate, parent, false);
    // Precondition: parent must be non-null when attachToParent is true, because addView is called
    // on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterPlateBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up at each step, so after a break it names the first view that was
    // not found.
    int id;
    // Labeled block: each failed lookup breaks out to the error path after it and skips the
    // constructor. Lookups run in the order shown and stop at the first miss.
    missingId: {
      id = R.id.bannerRL;
      RelativeLayout bannerRL = ViewBindings.findChildViewById(rootView, id);
      if (bannerRL == null) {
        break missingId;
      }

      id = R.id.bgIV;
      ImageView bgIV = ViewBindings.findChildViewById(rootView, id);
      if (bgIV == null) {
        break missingId;
      }

      id = R.id.childRV;
      RecyclerView childRV = ViewBindings.findChildViewById(rootView, id);
      if (childRV == null) {
        break missingId;
      }

      id = R.id.noDataView;
      EmptyViewNew noDataView = ViewBindings.findChildViewById(rootView, id);
      if (noDataView == null) {
        break missingId;
      }

      id = R.id.subtitleTV;
      TextView subtitleTV = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTV == null) {
        break missingId;
      }

      id = R.id.summaryTV;
      TextView summaryTV = ViewBindings.findChildViewById(rootView, id);
      if (summaryTV == null) {
        break missingId;
      }

      id = R.id.titleTV;
      TextView titleTV = ViewBindings.findChildViewById(rootView, id);
      if (titleTV == null) {
        break missingId;
      }

      return new AdapterPlateBinding((LinearLayout) rootView, bannerRL, bgIV, childRV, noDataView,
          subtitleTV, summaryTV, titleTV);
    }
    // Example: if bannerRL is found but bgIV is not, id still equals R.id.bgIV here, so the
    // exception message carries a resource name of the form package:id/bgIV.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

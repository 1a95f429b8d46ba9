/*
 * Wraps the adapter_banner_life_share layout, whose root is a RelativeLayout, in a holder of typed
 * view fields. inflate produces the tree and bind resolves five child ids in order. A missing
 * child stops binding with a NullPointerException naming it. The root is cast only after all
 * lookups succeed, and the result is exposed through getRoot.
 */
package com.bm.ltlq.revision.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.ltlq.revision.R;
import com.lib.base.view.widget.shapeView.ShapeLinearLayout;
import com.makeramen.roundedimageview.RoundedImageView;

public final class AdapterBannerLifeShareBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView bgIV;

  @NonNull
  public final TextView categoryTV;

  /**
   * Unlike the root, this is a LinearLayout found among the descendants, so it is a separate view
   * from getRoot().
   */
  @NonNull
  public final LinearLayout itemRL;

  @NonNull
  public final ShapeLinearLayout titleBgLL;

  @NonNull
  public final TextView titleTV;

  private AdapterBannerLifeShareBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView bgIV, @NonNull TextView categoryTV, @NonNull LinearLayout itemRL,
      @NonNull ShapeLinearLayout titleBgLL, @NonNull TextView titleTV) {
    this.rootView = rootView;
    this.bgIV = bgIV;
    this.categoryTV = categoryTV;
    this.itemRL = itemRL;
    this.titleBgLL = titleBgLL;
    this.titleTV = titleTV;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterBannerLifeShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterBannerLifeShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is separated from inflating; with attachToParent true and a null parent, addView
    // cannot run.
    View root = inflater.inflate(R.layout.adapter_banner_life_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterBannerLifeShareBinding bind(@NonNull View rootView) {
    // Records the id being searched so the failure path can name it.
    int id;
    missingId: {
      id = R.id.bgIV;
      RoundedImageView bgIV = ViewBindings.findChildViewById(rootView, id);
      if (bgIV == null) {
        break missingId;
      }

      id = R.id.categoryTV;
      TextView categoryTV = ViewBindings.findChildViewById(rootView, id);
      if (categoryTV == null) {
        break missingId;
      }

      // Looked up like any other child; if the layout's root itself carried this id, the lookup
      // would not search it as a descendant.
      id = R.id.itemRL;
      LinearLayout itemRL = ViewBindings.findChildViewById(rootView, id);
      if (itemRL == null) {
        break missingId;
      }

      id = R.id.titleBgLL;
      ShapeLinearLayout titleBgLL = ViewBindings.findChildViewById(rootView, id);
      if (titleBgLL == null) {
        break missingId;
      }

      id = R.id.titleTV;
      TextView titleTV = ViewBindings.findChildViewById(rootView, id);
      if (titleTV == null) {
        break missingId;
      }

      // The RelativeLayout cast comes last, so a root of another type is reported only once all
      // five children are present.
      return new AdapterBannerLifeShareBinding((RelativeLayout) rootView, bgIV, categoryTV, itemRL,
          titleBgLL, titleTV);
    }
    // Converts the failing id to its "package:type/entry" name and appends it to the fixed message
    // prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the guarantee banner item layout, whose root is a ShapeLinearLayout, to typed final fields
 * for its price, product, receiver, time and status texts. inflate creates the tree and calls
 * bind. bind finds each of the eight required children by id and passes them to the private
 * constructor. The instance keeps only these references.
 */
package com.bm.ltlq.revision.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.ltlq.revision.R;
import com.lib.base.view.widget.shapeView.ShapeLinearLayout;
import com.lib.base.view.widget.shapeView.ShapeTextView;

public final class ItemMyGuaranteeBannerBinding implements ViewBinding {
  /**
   * bind casts the given root to ShapeLinearLayout after all lookups succeed; a layout with
   * another root type fails there with ClassCastException.
   */
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final TextView priceTV;

  @NonNull
  public final TextView productNameTV;

  @NonNull
  public final TextView receiverTV;

  @NonNull
  public final TextView remainTimeTV;

  @NonNull
  public final TextView serviceTimesTV;

  /**
   * The two status views are ShapeTextView, unlike the plain TextView fields, so callers can use
   * that type's own API on them without a cast.
   */
  @NonNull
  public final ShapeTextView statusTV;

  /**
   * A separate view with its own id, not an alias of statusTV. bind requires both to be present.
   */
  @NonNull
  public final ShapeTextView statusTV2;

  @NonNull
  public final TextView validTimeTV;

  /**
   * Private so that instances come only from bind, where every view has been checked for presence.
   */
  private ItemMyGuaranteeBannerBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull TextView priceTV, @NonNull TextView productNameTV, @NonNull TextView receiverTV,
      @NonNull TextView remainTimeTV, @NonNull TextView serviceTimesTV,
      @NonNull ShapeTextView statusTV, @NonNull ShapeTextView statusTV2,
      @NonNull TextView validTimeTV) {
    this.rootView = rootView;
    this.priceTV = priceTV;
    this.productNameTV = productNameTV;
    this.receiverTV = receiverTV;
    this.remainTimeTV = remainTimeTV;
    this.serviceTimesTV = serviceTimesTV;
    this.statusTV = statusTV;
    this.statusTV2 = statusTV2;
    this.validTimeTV = validTimeTV;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  /**
   * Form with no parent: the root gets default layout params and stays detached until the caller
   * adds it.
   */
  @NonNull
  public static ItemMyGuaranteeBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyGuaranteeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, supplies layout params only. Attachment is a separate addView, so bind
    // receives the item root itself rather than the parent.
    View root = inflater.inflate(R.layout.item_my_guarantee_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on an item view that is already inflated, for example one being reused. Checks run in
   * field order, so if both priceTV and validTimeTV are missing, the error names priceTV.
   */
  @NonNull
  public static ItemMyGuaranteeBannerBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.priceTV;
      TextView priceTV = ViewBindings.findChildViewById(rootView, id);
      if (priceTV == null) {
        break missingId;
      }

      id = R.id.productNameTV;
      TextView productNameTV = ViewBindings.findChildViewById(rootView, id);
      if (productNameTV == null) {
        break missingId;
      }

      id = R.id.receiverTV;
      TextView receiverTV = ViewBindings.findChildViewById(rootView, id);
      if (receiverTV == null) {
        break missingId;
      }

      id = R.id.remainTimeTV;
      TextView remainTimeTV = ViewBindings.findChildViewById(rootView, id);
      if (remainTimeTV == null) {
        break missingId;
      }

      id = R.id.serviceTimesTV;
      TextView serviceTimesTV = ViewBindings.findChildViewById(rootView, id);
      if (serviceTimesTV == null) {
        break missingId;
      }

      // From here the lookups expect ShapeTextView, so the view with this id must be that type or
      // a subtype of it.
      id = R.id.statusTV;
      ShapeTextView statusTV = ViewBindings.findChildViewById(rootView, id);
      if (statusTV == null) {
        break missingId;
      }

      id = R.id.statusTV2;
      ShapeTextView statusTV2 = ViewBindings.findChildViewById(rootView, id);
      if (statusTV2 == null) {
        break missingId;
      }

      id = R.id.validTimeTV;
      TextView validTimeTV = ViewBindings.findChildViewById(rootView, id);
      if (validTimeTV == null) {
        break missingId;
      }

      return new ItemMyGuaranteeBannerBinding((ShapeLinearLayout) rootView, priceTV, productNameTV,
          receiverTV, remainTimeTV, serviceTimesTV, statusTV, statusTV2, validTimeTV);
    }
    // The id left over from the failed lookup is turned into its resource name, so the message
    // reads like "Missing required view with ID: <package>:id/statusTV2".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

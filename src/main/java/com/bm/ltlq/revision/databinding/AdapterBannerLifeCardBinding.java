/*
 * Binds the views of the adapter_banner_life_card layout, whose root is a RelativeLayout, into
 * final public fields. inflate creates the tree from the layout resource and optionally attaches
 * it to a parent, then defers to bind. bind checks seven child ids in a fixed order and stops at
 * the first one it cannot find, throwing an exception that names it. A successful bind yields a
 * holder in which every field is non-null.
 */
package com.bm.ltlq.revision.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.ltlq.revision.R;
import com.lib.base.view.widget.CustomRoundAngleImageView;
import com.lib.base.view.widget.shapeView.ShapeTextView;
import com.makeramen.roundedimageview.RoundedImageView;

public final class AdapterBannerLifeCardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView bannerIV;

  @NonNull
  public final TextView descTV;

  /**
   * A CustomRoundAngleImageView from the base widget library, unlike bannerIV, which is a
   * RoundedImageView.
   */
  @NonNull
  public final CustomRoundAngleImageView imageView;

  @NonNull
  public final RelativeLayout imageViewRL;

  /**
   * Filled from the root rather than a lookup, so it is the same object as rootView.
   */
  @NonNull
  public final RelativeLayout itemView;

  @NonNull
  public final ShapeTextView operateBtn;

  @NonNull
  public final TextView titleTV;

  @NonNull
  public final ImageView videoIV;

  private AdapterBannerLifeCardBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView bannerIV, @NonNull TextView descTV,
      @NonNull CustomRoundAngleImageView imageView, @NonNull RelativeLayout imageViewRL,
      @NonNull RelativeLayout itemView, @NonNull ShapeTextView operateBtn,
      @NonNull TextView titleTV, @NonNull ImageView videoIV) {
    this.rootView = rootView;
    this.bannerIV = bannerIV;
    this.descTV = descTV;
    this.imageView = imageView;
    this.imageViewRL = imageViewRL;
    this.itemView = itemView;
    this.operateBtn = operateBtn;
    this.titleTV = titleTV;
    this.videoIV = videoIV;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterBannerLifeCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the returned root is not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterBannerLifeCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and attaches afterwards; this keeps the parent's
    // LayoutParams without letting the inflater return the parent instead of the layout root.
    View root = inflater.inflate(R.layout.adapter_banner_life_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterBannerLifeCardBinding bind(@NonNull View rootView) {
    // id is overwritten before each lookup, so on failure it holds the last id tried, which is the
    // missing one.
    int id;
    missingId: {
      id = R.id.bannerIV;
      RoundedImageView bannerIV = ViewBindings.findChildViewById(rootView, id);
      if (bannerIV == null) {
        break missingId;
      }

      id = R.id.descTV;
      TextView descTV = ViewBindings.findChildViewById(rootView, id);
      if (descTV == null) {
        break missingId;
      }

      id = R.id.imageView;
      CustomRoundAngleImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageViewRL;
      RelativeLayout imageViewRL = ViewBindings.findChildViewById(rootView, id);
      if (imageViewRL == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; a different root type throws
      // ClassCastException at this point.
      RelativeLayout itemView = (RelativeLayout) rootView;

      id = R.id.operateBtn;
      ShapeTextView operateBtn = ViewBindings.findChildViewById(rootView, id);
      if (operateBtn == null) {
        break missingId;
      }

      id = R.id.titleTV;
      TextView titleTV = ViewBindings.findChildViewById(rootView, id);
      if (titleTV == null) {
        break missingId;
      }

      // Last of the seven lookups; if it fails, every earlier view was found and id is
      // R.id.videoIV.
      id = R.id.videoIV;
      ImageView videoIV = ViewBindings.findChildViewById(rootView, id);
      if (videoIV == null) {
        break missingId;
      }

      // rootView is passed twice, once as the private root and once as itemView.
      return new AdapterBannerLifeCardBinding((RelativeLayout) rootView, bannerIV, descTV, imageView,
          imageViewRL, itemView, operateBtn, titleTV, videoIV);
    }
    // For example, if descTV is absent, the lookup of bannerIV succeeds, descTV returns null, and
    // the message ends with the resource name of R.id.descTV.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

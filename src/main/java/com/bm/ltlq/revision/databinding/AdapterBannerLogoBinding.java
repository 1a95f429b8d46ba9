/*
 * Binds the adapter_banner_logo layout, a RelativeLayout root with one required RoundedImageView
 * child, to a typed holder. inflate builds the tree and calls bind, which throws a
 * NullPointerException naming the id if that child is absent.
 */
package com.bm.ltlq.revision.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.ltlq.revision.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class AdapterBannerLogoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView bannerIV;

  private AdapterBannerLogoBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView bannerIV) {
    this.rootView = rootView;
    this.bannerIV = bannerIV;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterBannerLogoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterBannerLogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attachment, when requested, happens through addView
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_banner_logo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterBannerLogoBinding bind(@NonNull View rootView) {
    // With a single lookup, any failure leaves id as R.id.bannerIV.
    int id;
    missingId: {
      id = R.id.bannerIV;
      RoundedImageView bannerIV = ViewBindings.findChildViewById(rootView, id);
      if (bannerIV == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new AdapterBannerLogoBinding((RelativeLayout) rootView, bannerIV);
    }
    // Reached only when bannerIV was not found under the root.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the adapter_team_build_banner layout, whose whole tree is a single ImageView. There is no
 * child lookup: bind casts the given view and stores it twice, once as the root and once as
 * imageView, so both getRoot and the field return the same object.
 */
package com.company.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.company.cloud.R;

public final class AdapterTeamBuildBannerBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView imageView;

  private AdapterTeamBuildBannerBinding(@NonNull ImageView rootView,
      @NonNull ImageView imageView) {
    this.rootView = rootView;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterTeamBuildBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterTeamBuildBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_team_build_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterTeamBuildBannerBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, a null root is the only case checked, and it is reported as a
    // NullPointerException whose message is just the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the image itself; a root that is not an ImageView throws ClassCastException
    // here.
    ImageView imageView = (ImageView) rootView;

    return new AdapterTeamBuildBannerBinding((ImageView) rootView, imageView);
  }
}

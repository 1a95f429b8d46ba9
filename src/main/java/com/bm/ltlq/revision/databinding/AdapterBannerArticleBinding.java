/*
 * Gives typed access to the views of the adapter_banner_article layout, whose root is a
 * LinearLayout. The inflate overloads build the tree and pass it to bind, which resolves each
 * required child by id. The first child that is absent aborts binding with a NullPointerException
 * naming that id.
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
import com.makeramen.roundedimageview.RoundedImageView;

public final class AdapterBannerArticleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView bannerIV;

  @NonNull
  public final TextView bannerTitleTV;

  /**
   * This is the root view itself, so it is the same object that getRoot() returns.
   */
  @NonNull
  public final LinearLayout itemLL;

  @NonNull
  public final ImageView playIV;

  private AdapterBannerArticleBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView bannerIV, @NonNull TextView bannerTitleTV,
      @NonNull LinearLayout itemLL, @NonNull ImageView playIV) {
    this.rootView = rootView;
    this.bannerIV = bannerIV;
    this.bannerTitleTV = bannerTitleTV;
    this.itemLL = itemLL;
    this.playIV = playIV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterBannerArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterBannerArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflation, so the parent only supplies layout params
    // here. A true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_banner_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterBannerArticleBinding bind(@NonNull View rootView) {
    // Tracks the current lookup so the error path can report which id was missing.
    int id;
    missingId: {
      id = R.id.bannerIV;
      RoundedImageView bannerIV = ViewBindings.findChildViewById(rootView, id);
      if (bannerIV == null) {
        break missingId;
      }

      id = R.id.bannerTitleTV;
      TextView bannerTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (bannerTitleTV == null) {
        break missingId;
      }

      LinearLayout itemLL = (LinearLayout) rootView;

      // Lookups run in the order bannerIV, bannerTitleTV, playIV, and only the first missing one
      // is reported even if several are absent.
      id = R.id.playIV;
      ImageView playIV = ViewBindings.findChildViewById(rootView, id);
      if (playIV == null) {
        break missingId;
      }

      return new AdapterBannerArticleBinding((LinearLayout) rootView, bannerIV, bannerTitleTV,
          itemLL, playIV);
    }
    // Reached only by a break; resolves the numeric id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

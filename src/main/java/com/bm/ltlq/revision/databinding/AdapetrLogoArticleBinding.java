/*
 * Holds typed references to the views of the adapetr_logo_article layout, whose root is a
 * LinearLayout. Both inflate methods build the view tree and hand it to bind, and bind can also be
 * called directly on a tree that already exists. bind looks up each required child by id and
 * either builds the holder or throws. Fields are final and set only in the private constructor, so
 * one holder stays tied to one view tree.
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

public final class AdapetrLogoArticleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView imageView;

  /**
   * Not a looked-up child: bind assigns the root itself here, so itemLL and getRoot() return the
   * same object.
   */
  @NonNull
  public final LinearLayout itemLL;

  @NonNull
  public final View line;

  @NonNull
  public final ImageView playIV;

  @NonNull
  public final TextView titleTV;

  private AdapetrLogoArticleBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView imageView, @NonNull LinearLayout itemLL, @NonNull View line,
      @NonNull ImageView playIV, @NonNull TextView titleTV) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.itemLL = itemLL;
    this.line = line;
    this.playIV = playIV;
    this.titleTV = titleTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapetrLogoArticleBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is inflated without layout params from any container and is
    // left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapetrLogoArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its LayoutParams are used during inflation; false keeps the
    // inflater from attaching, and attaching is done below instead. When attachToParent is true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.adapetr_logo_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapetrLogoArticleBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names exactly the view that was
    // not found.
    int id;
    missingId: {
      id = R.id.imageView;
      RoundedImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type fails here with ClassCastException
      // rather than the missing-view error.
      LinearLayout itemLL = (LinearLayout) rootView;

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.playIV;
      ImageView playIV = ViewBindings.findChildViewById(rootView, id);
      if (playIV == null) {
        break missingId;
      }

      id = R.id.titleTV;
      TextView titleTV = ViewBindings.findChildViewById(rootView, id);
      if (titleTV == null) {
        break missingId;
      }

      return new AdapetrLogoArticleBinding((LinearLayout) rootView, imageView, itemLL, line,
          playIV, titleTV);
    }
    // Example: if imageView and line are found but playIV is null, id is still R.id.playIV,
    // getResourceName returns its full "package:type/entry" name, and that name is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

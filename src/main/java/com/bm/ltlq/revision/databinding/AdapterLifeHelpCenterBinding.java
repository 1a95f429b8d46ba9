/*
 * Wraps the adapter_life_help_center layout, whose root is a RelativeLayout, and exposes its root
 * plus five required descendants as non-null fields. The inflate overloads inflate the layout and
 * then hand the root to bind. bind can also be called directly on a root built elsewhere. bind
 * looks the children up by ID in a fixed order, stops at the first one that is absent, and throws
 * with that ID's resource name, so a returned instance never holds a null field.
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
import com.makeramen.roundedimageview.RoundedImageView;

public final class AdapterLifeHelpCenterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView imageView;

  @NonNull
  public final RelativeLayout imageViewRL;

  /**
   * This is not a looked-up child: it holds the root RelativeLayout itself, so itemView and
   * getRoot() return the same view.
   */
  @NonNull
  public final RelativeLayout itemView;

  @NonNull
  public final View line;

  @NonNull
  public final ImageView playIV;

  @NonNull
  public final TextView titleTV;

  /**
   * The constructor is private and only bind calls it, after every lookup has succeeded.
   */
  private AdapterLifeHelpCenterBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView imageView, @NonNull RelativeLayout imageViewRL,
      @NonNull RelativeLayout itemView, @NonNull View line, @NonNull ImageView playIV,
      @NonNull TextView titleTV) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.imageViewRL = imageViewRL;
    this.itemView = itemView;
    this.line = line;
    this.playIV = playIV;
    this.titleTV = titleTV;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterLifeHelpCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params come only from the layout file, and the caller must
    // add the view to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterLifeHelpCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then adding the view by hand keeps the returned view
    // as the layout's root rather than the parent. parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.adapter_life_help_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterLifeHelpCenterBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block to report its ID.
    int id;
    missingId: {
      id = R.id.imageView;
      // findChildViewById searches the root's descendants. The order of these checks decides which
      // ID is reported: if imageView and titleTV are both absent, the message names imageView.
      RoundedImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageViewRL;
      RelativeLayout imageViewRL = ViewBindings.findChildViewById(rootView, id);
      if (imageViewRL == null) {
        break missingId;
      }

      // This cast comes mid-sequence and involves no lookup. A root that is not a RelativeLayout
      // fails here with ClassCastException, and only after imageView and imageViewRL have been
      // found.
      RelativeLayout itemView = (RelativeLayout) rootView;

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

      return new AdapterLifeHelpCenterBinding((RelativeLayout) rootView, imageView, imageViewRL,
          itemView, line, playIV, titleTV);
    }
    // Reaching this line means a break fired, so id holds the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

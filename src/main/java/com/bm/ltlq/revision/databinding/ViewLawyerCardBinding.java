/*
 * Holds typed references to the views of the view_lawyer_card layout, so callers can reach them
 * without their own lookups. The inflate overloads inflate the layout without attaching it, add it
 * to a parent if asked, and pass the root to bind. bind looks up each required child by id and
 * builds the instance in one step, or throws with the name of the first id it could not find. The
 * root must be a LinearLayout, and getRoot and myLawyerLL both return that same root view.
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
import com.lib.base.view.widget.shapeView.ShapeRelativeLayout;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Each view field is final and is set once by the private constructor, which only bind calls, so
 * an instance never changes after it is built.
 */
public final class ViewLawyerCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView callConsultIV;

  @NonNull
  public final TextView callConsultTV;

  @NonNull
  public final TextView conceptTV;

  @NonNull
  public final RoundedImageView lawNameIV;

  @NonNull
  public final ShapeRelativeLayout lawNameRL;

  @NonNull
  public final TextView lawNameTV;

  /**
   * This field is not looked up as a child: it is the root view itself, cast to LinearLayout.
   */
  @NonNull
  public final LinearLayout myLawyerLL;

  @NonNull
  public final LinearLayout onlineConsultLL;

  @NonNull
  public final LinearLayout phoneConsultLL;

  @NonNull
  public final ImageView preConsultIV;

  @NonNull
  public final LinearLayout preConsultLL;

  @NonNull
  public final TextView preConsultTV;

  @NonNull
  public final ImageView videoConsultIV;

  @NonNull
  public final LinearLayout videoConsultLL;

  @NonNull
  public final TextView videoConsultTV;

  private ViewLawyerCardBinding(@NonNull LinearLayout rootView, @NonNull ImageView callConsultIV,
      @NonNull TextView callConsultTV, @NonNull TextView conceptTV,
      @NonNull RoundedImageView lawNameIV, @NonNull ShapeRelativeLayout lawNameRL,
      @NonNull TextView lawNameTV, @NonNull LinearLayout myLawyerLL,
      @NonNull LinearLayout onlineConsultLL, @NonNull LinearLayout phoneConsultLL,
      @NonNull ImageView preConsultIV, @NonNull LinearLayout preConsultLL,
      @NonNull TextView preConsultTV, @NonNull ImageView videoConsultIV,
      @NonNull LinearLayout videoConsultLL, @NonNull TextView videoConsultTV) {
    this.rootView = rootView;
    this.callConsultIV = callConsultIV;
    this.callConsultTV = callConsultTV;
    this.conceptTV = conceptTV;
    this.lawNameIV = lawNameIV;
    this.lawNameRL = lawNameRL;
    this.lawNameTV = lawNameTV;
    this.myLawyerLL = myLawyerLL;
    this.onlineConsultLL = onlineConsultLL;
    this.phoneConsultLL = phoneConsultLL;
    this.preConsultIV = preConsultIV;
    this.preConsultLL = preConsultLL;
    this.preConsultTV = preConsultTV;
    this.videoConsultIV = videoConsultIV;
    this.videoConsultLL = videoConsultLL;
    this.videoConsultTV = videoConsultTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLawyerCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means nothing is attached, and the root's layout params are not
    // generated for any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLawyerCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here, so the inflater returns the layout's own root and not
    // the parent. The parent is still passed so the root's layout params are generated for it, and
    // any attaching is done by hand below.
    View root = inflater.inflate(R.layout.view_lawyer_card, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLawyerCardBinding bind(@NonNull View rootView) {
    // On a missing child view, break out with its id so the error can name it.
    int id;
    // Each lookup sets id before it searches, so when a break leaves this block, id holds the id
    // of the missing view. For example, if conceptTV is absent, the first two lookups succeed, id
    // becomes R.id.conceptTV, and the thrown message names that resource.
    missingId: {
      id = R.id.callConsultIV;
      // findChildViewById searches below rootView for the id, and null means no such view exists
      // there.
      ImageView callConsultIV = ViewBindings.findChildViewById(rootView, id);
      if (callConsultIV == null) {
        break missingId;
      }

      id = R.id.callConsultTV;
      TextView callConsultTV = ViewBindings.findChildViewById(rootView, id);
      if (callConsultTV == null) {
        break missingId;
      }

      id = R.id.conceptTV;
      TextView conceptTV = ViewBindings.findChildViewById(rootView, id);
      if (conceptTV == null) {
        break missingId;
      }

      id = R.id.lawNameIV;
      RoundedImageView lawNameIV = ViewBindings.findChildViewById(rootView, id);
      if (lawNameIV == null) {
        break missingId;
      }

      id = R.id.lawNameRL;
      ShapeRelativeLayout lawNameRL = ViewBindings.findChildViewById(rootView, id);
      if (lawNameRL == null) {
        break missingId;
      }

      id = R.id.lawNameTV;
      TextView lawNameTV = ViewBindings.findChildViewById(rootView, id);
      if (lawNameTV == null) {
        break missingId;
      }

      // There is no lookup or null check here, because the root stands in for myLawyerLL. A root
      // that is not a LinearLayout fails at this cast with ClassCastException.
      LinearLayout myLawyerLL = (LinearLayout) rootView;

      id = R.id.onlineConsultLL;
      LinearLayout onlineConsultLL = ViewBindings.findChildViewById(rootView, id);
      if (onlineConsultLL == null) {
        break missingId;
      }

      id = R.id.phoneConsultLL;
      LinearLayout phoneConsultLL = ViewBindings.findChildViewById(rootView, id);
      if (phoneConsultLL == null) {
        break missingId;
      }

      id = R.id.preConsultIV;
      ImageView preConsultIV = ViewBindings.findChildViewById(rootView, id);
      if (preConsultIV == null) {
        break missingId;
      }

      id = R.id.preConsultLL;
      LinearLayout preConsultLL = ViewBindings.findChildViewById(rootView, id);
      if (preConsultLL == null) {
        break missingId;
      }

      id = R.id.preConsultTV;
      TextView preConsultTV = ViewBindings.findChildViewById(rootView, id);
      if (preConsultTV == null) {
        break missingId;
      }

      id = R.id.videoConsultIV;
      ImageView videoConsultIV = ViewBindings.findChildViewById(rootView, id);
      if (videoConsultIV == null) {
        break missingId;
      }

      id = R.id.videoConsultLL;
      LinearLayout videoConsultLL = ViewBindings.findChildViewById(rootView, id);
      if (videoConsultLL == null) {
        break missingId;
      }

      id = R.id.videoConsultTV;
      TextView videoConsultTV = ViewBindings.findChildViewById(rootView, id);
      if (videoConsultTV == null) {
        break missingId;
      }

      // Reached only when all fourteen child lookups have succeeded.
      return new ViewLawyerCardBinding((LinearLayout) rootView, callConsultIV, callConsultTV,
          conceptTV, lawNameIV, lawNameRL, lawNameTV, myLawyerLL, onlineConsultLL, phoneConsultLL,
          preConsultIV, preConsultLL, preConsultTV, videoConsultIV, videoConsultLL, videoConsultTV);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

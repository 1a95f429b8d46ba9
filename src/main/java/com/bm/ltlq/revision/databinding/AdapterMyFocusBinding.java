/*
 * Wraps the adapter_my_focus layout, a LinearLayout root with fifteen required descendants, as
 * typed, non-null fields for an adapter. The two inflate overloads create the view tree and
 * delegate to bind. bind can also wrap a root produced elsewhere. bind resolves every child by ID
 * in one labeled block. The first absent ID breaks out, and its resource name is thrown in a
 * NullPointerException. If all are found, the constructor stores them together with the root, so a
 * caller gets either a complete binding or none.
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
import com.lib.base.view.widget.CustomRoundAngleImageView;
import com.makeramen.roundedimageview.RoundedImageView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class AdapterMyFocusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView articleIV;

  @NonNull
  public final RelativeLayout articleRL;

  @NonNull
  public final TextView articleTitleTV;

  @NonNull
  public final TextView commentNumTV;

  @NonNull
  public final TextView contentTV;

  @NonNull
  public final CircleImageView headerIV;

  /**
   * This binding sets no adapter or layout manager on this RecyclerView, so the code using it has
   * to configure it before it can show items.
   */
  @NonNull
  public final RecyclerView imageRV;

  @NonNull
  public final CustomRoundAngleImageView imageView;

  /**
   * This is the root LinearLayout itself, taken by cast rather than lookup, so it is the same
   * object getRoot() returns.
   */
  @NonNull
  public final LinearLayout itemLL;

  @NonNull
  public final TextView lawyerNameTV;

  @NonNull
  public final ImageView playIV;

  @NonNull
  public final LinearLayout shareLL;

  @NonNull
  public final TextView timeTV;

  @NonNull
  public final ImageView zanIV;

  @NonNull
  public final LinearLayout zanLL;

  @NonNull
  public final TextView zanTV;

  /**
   * The constructor is private and bind is its only caller. It stores the references exactly as
   * bind found them, without checks of its own.
   */
  private AdapterMyFocusBinding(@NonNull LinearLayout rootView, @NonNull RoundedImageView articleIV,
      @NonNull RelativeLayout articleRL, @NonNull TextView articleTitleTV,
      @NonNull TextView commentNumTV, @NonNull TextView contentTV, @NonNull CircleImageView headerIV,
      @NonNull RecyclerView imageRV, @NonNull CustomRoundAngleImageView imageView,
      @NonNull LinearLayout itemLL, @NonNull TextView lawyerNameTV, @NonNull ImageView playIV,
      @NonNull LinearLayout shareLL, @NonNull TextView timeTV, @NonNull ImageView zanIV,
      @NonNull LinearLayout zanLL, @NonNull TextView zanTV) {
    this.rootView = rootView;
    this.articleIV = articleIV;
    this.articleRL = articleRL;
    this.articleTitleTV = articleTitleTV;
    this.commentNumTV = commentNumTV;
    this.contentTV = contentTV;
    this.headerIV = headerIV;
    this.imageRV = imageRV;
    this.imageView = imageView;
    this.itemLL = itemLL;
    this.lawyerNameTV = lawyerNameTV;
    this.playIV = playIV;
    this.shareLL = shareLL;
    this.timeTV = timeTV;
    this.zanIV = zanIV;
    this.zanLL = zanLL;
    this.zanTV = zanTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the view passed to bind, which is also the object held in itemLL.
    return rootView;
  }

  @NonNull
  public static AdapterMyFocusBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root unattached, with no container-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMyFocusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the returned view is always the layout root. Attachment
    // happens only through addView below, which throws if attachToParent is true while parent is
    // null.
    View root = inflater.inflate(R.layout.adapter_my_focus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMyFocusBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block to report its ID.
    int id;
    // The lookups follow the field names in alphabetical order, which sets which ID gets reported:
    // if headerIV and zanTV are both missing, the message names headerIV, because the break fires
    // at the first failure.
    missingId: {
      id = R.id.articleIV;
      // findChildViewById searches the root's descendants by ID and returns null when nothing
      // matches, which is what triggers each break below.
      RoundedImageView articleIV = ViewBindings.findChildViewById(rootView, id);
      if (articleIV == null) {
        break missingId;
      }

      id = R.id.articleRL;
      RelativeLayout articleRL = ViewBindings.findChildViewById(rootView, id);
      if (articleRL == null) {
        break missingId;
      }

      id = R.id.articleTitleTV;
      TextView articleTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (articleTitleTV == null) {
        break missingId;
      }

      id = R.id.commentNumTV;
      TextView commentNumTV = ViewBindings.findChildViewById(rootView, id);
      if (commentNumTV == null) {
        break missingId;
      }

      id = R.id.contentTV;
      TextView contentTV = ViewBindings.findChildViewById(rootView, id);
      if (contentTV == null) {
        break missingId;
      }

      id = R.id.headerIV;
      CircleImageView headerIV = ViewBindings.findChildViewById(rootView, id);
      if (headerIV == null) {
        break missingId;
      }

      id = R.id.imageRV;
      RecyclerView imageRV = ViewBindings.findChildViewById(rootView, id);
      if (imageRV == null) {
        break missingId;
      }

      id = R.id.imageView;
      CustomRoundAngleImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // This cast sits between the imageView and lawyerNameTV checks. A root that is not a
      // LinearLayout throws ClassCastException here, but only if the first eight lookups
      // succeeded.
      LinearLayout itemLL = (LinearLayout) rootView;

      id = R.id.lawyerNameTV;
      TextView lawyerNameTV = ViewBindings.findChildViewById(rootView, id);
      if (lawyerNameTV == null) {
        break missingId;
      }

      id = R.id.playIV;
      ImageView playIV = ViewBindings.findChildViewById(rootView, id);
      if (playIV == null) {
        break missingId;
      }

      id = R.id.shareLL;
      LinearLayout shareLL = ViewBindings.findChildViewById(rootView, id);
      if (shareLL == null) {
        break missingId;
      }

      id = R.id.timeTV;
      TextView timeTV = ViewBindings.findChildViewById(rootView, id);
      if (timeTV == null) {
        break missingId;
      }

      id = R.id.zanIV;
      ImageView zanIV = ViewBindings.findChildViewById(rootView, id);
      if (zanIV == null) {
        break missingId;
      }

      id = R.id.zanLL;
      LinearLayout zanLL = ViewBindings.findChildViewById(rootView, id);
      if (zanLL == null) {
        break missingId;
      }

      id = R.id.zanTV;
      TextView zanTV = ViewBindings.findChildViewById(rootView, id);
      if (zanTV == null) {
        break missingId;
      }

      // The root is cast again for rootView. Since itemLL already holds the same object, this cast
      // cannot fail once the earlier one has passed.
      return new AdapterMyFocusBinding((LinearLayout) rootView, articleIV, articleRL,
          articleTitleTV, commentNumTV, contentTV, headerIV, imageRV, imageView, itemLL,
          lawyerNameTV, playIV, shareLL, timeTV, zanIV, zanLL, zanTV);
    }
    // Each check assigns id just before its lookup, so here it names the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the my-lawyer layout, a LinearLayout root holding a LawyerCard and a LawyerCardNoData, to
 * two typed fields. inflate creates the tree and calls bind. bind requires both cards before it
 * builds the binding. The binding changes no visibility itself, so showing one card over the other
 * is left to the caller.
 */
package com.bm.ltlq.revision.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.ltlq.revision.R;
import com.bm.ltlq.revision.view.widget.LawyerCard;
import com.bm.ltlq.revision.view.widget.LawyerCardNoData;

public final class LayoutMyLawyerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LawyerCard lawyerCard;

  @NonNull
  public final LawyerCardNoData lawyerCardNoData;

  /**
   * Private; bind is the only caller, and it passes the root cast to LinearLayout.
   */
  private LayoutMyLawyerBinding(@NonNull LinearLayout rootView, @NonNull LawyerCard lawyerCard,
      @NonNull LawyerCardNoData lawyerCardNoData) {
    this.rootView = rootView;
    this.lawyerCard = lawyerCard;
    this.lawyerCardNoData = lawyerCardNoData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMyLawyerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout params while inflating. Attachment, when asked for, is a separate
   * addView, so the returned binding wraps the inflated root.
   */
  @NonNull
  public static LayoutMyLawyerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_my_lawyer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * lawyerCard is checked before lawyerCardNoData, so if both are absent the error names
   * lawyerCard.
   */
  @NonNull
  public static LayoutMyLawyerBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.lawyerCard;
      LawyerCard lawyerCard = ViewBindings.findChildViewById(rootView, id);
      if (lawyerCard == null) {
        break missingId;
      }

      id = R.id.lawyerCardNoData;
      LawyerCardNoData lawyerCardNoData = ViewBindings.findChildViewById(rootView, id);
      if (lawyerCardNoData == null) {
        break missingId;
      }

      return new LayoutMyLawyerBinding((LinearLayout) rootView, lawyerCard, lawyerCardNoData);
    }
    // The leftover id is turned into its resource name so the exception names the missing card.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Inflates or binds the more-operations popup for a business item and exposes its three action
 * TextViews for click handling. Creation always goes through bind, which checks joinTV,
 * moveOtherTV and removeTV in that order. It throws NullPointerException naming the first one
 * absent.
 */
package com.bm.ltlq.revision.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.ltlq.revision.R;

/**
 * Holds the views of R.layout.popup_more_business_operate: the join, move and remove actions of a
 * project's folder.
 */
public final class PopupMoreBusinessOperateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView joinTV;

  @NonNull
  public final TextView moveOtherTV;

  @NonNull
  public final TextView removeTV;

  private PopupMoreBusinessOperateBinding(@NonNull LinearLayout rootView, @NonNull TextView joinTV,
      @NonNull TextView moveOtherTV, @NonNull TextView removeTV) {
    this.rootView = rootView;
    this.joinTV = joinTV;
    this.moveOtherTV = moveOtherTV;
    this.removeTV = removeTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupMoreBusinessOperateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupMoreBusinessOperateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The one-argument inflate passes null and false, so no parent layout params apply to the
    // root. Calling this overload with attachToParent true needs a non-null parent, or addView
    // throws.
    View root = inflater.inflate(R.layout.popup_more_business_operate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupMoreBusinessOperateBinding bind(@NonNull View rootView) {
    int id;
    // Each id is assigned before its lookup, so after a break it names the missing action. If only
    // removeTV is absent, the first two lookups pass and removeTV is reported.
    missingId: {
      id = R.id.joinTV;
      TextView joinTV = ViewBindings.findChildViewById(rootView, id);
      if (joinTV == null) {
        break missingId;
      }

      id = R.id.moveOtherTV;
      TextView moveOtherTV = ViewBindings.findChildViewById(rootView, id);
      if (moveOtherTV == null) {
        break missingId;
      }

      id = R.id.removeTV;
      TextView removeTV = ViewBindings.findChildViewById(rootView, id);
      if (removeTV == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so the popup layout's outermost view must be a
      // LinearLayout or this throws ClassCastException.
      return new PopupMoreBusinessOperateBinding((LinearLayout) rootView, joinTV, moveOtherTV,
          removeTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

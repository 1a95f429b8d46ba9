/*
 * Binds a row layout containing a FrameLayout, an ImageView and two TextViews to typed, final
 * fields. inflate builds the tree and passes its root to bind, which searches for four children
 * beneath the root in field order and uses the root itself as the row field. Any missing child
 * aborts bind with a NullPointerException that names it, and no binding is created.
 */
package com.bm.ltlq.revision.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.ltlq.revision.R;

public final class LtHomeSvcRowItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout ltHomeSvcChipFL;

  @NonNull
  public final TextView ltHomeSvcDescTV;

  @NonNull
  public final ImageView ltHomeSvcIconIV;

  @NonNull
  public final LinearLayout ltHomeSvcRowLL;

  @NonNull
  public final TextView ltHomeSvcTitleTV;

  private LtHomeSvcRowItemBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout ltHomeSvcChipFL, @NonNull TextView ltHomeSvcDescTV,
      @NonNull ImageView ltHomeSvcIconIV, @NonNull LinearLayout ltHomeSvcRowLL,
      @NonNull TextView ltHomeSvcTitleTV) {
    this.rootView = rootView;
    this.ltHomeSvcChipFL = ltHomeSvcChipFL;
    this.ltHomeSvcDescTV = ltHomeSvcDescTV;
    this.ltHomeSvcIconIV = ltHomeSvcIconIV;
    this.ltHomeSvcRowLL = ltHomeSvcRowLL;
    this.ltHomeSvcTitleTV = ltHomeSvcTitleTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LtHomeSvcRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not resolved against a container and the
    // view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LtHomeSvcRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView below rather than by the inflater, so the parent here
    // only shapes the root's layout params.
    View root = inflater.inflate(R.layout.lt_home_svc_row_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LtHomeSvcRowItemBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each search, so a break leaves it on the child that was not found.
    // Example: chip and description found, icon absent, so the exception names
    // R.id.ltHomeSvcIconIV and the title is never searched.
    missingId: {
      id = R.id.ltHomeSvcChipFL;
      FrameLayout ltHomeSvcChipFL = ViewBindings.findChildViewById(rootView, id);
      if (ltHomeSvcChipFL == null) {
        break missingId;
      }

      id = R.id.ltHomeSvcDescTV;
      TextView ltHomeSvcDescTV = ViewBindings.findChildViewById(rootView, id);
      if (ltHomeSvcDescTV == null) {
        break missingId;
      }

      id = R.id.ltHomeSvcIconIV;
      ImageView ltHomeSvcIconIV = ViewBindings.findChildViewById(rootView, id);
      if (ltHomeSvcIconIV == null) {
        break missingId;
      }

      // The row field is the root, which the child lookup skips, so it is taken by cast; since
      // this sits between lookups, a non-LinearLayout root is rejected only after the chip,
      // description and icon have been found.
      LinearLayout ltHomeSvcRowLL = (LinearLayout) rootView;

      id = R.id.ltHomeSvcTitleTV;
      TextView ltHomeSvcTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (ltHomeSvcTitleTV == null) {
        break missingId;
      }

      // rootView is cast again for the private root field, so ltHomeSvcRowLL and getRoot return
      // the same object.
      return new LtHomeSvcRowItemBinding((LinearLayout) rootView, ltHomeSvcChipFL, ltHomeSvcDescTV,
          ltHomeSvcIconIV, ltHomeSvcRowLL, ltHomeSvcTitleTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Inflates or binds the join-VIP dialog layout. The returned binding's getRoot is the dialog's
 * content, and its two image fields take the click handlers. inflate always goes through bind,
 * which fails fast if either image is absent.
 */
package com.bm.ltlq.revision.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.ltlq.revision.R;

/**
 * Holds the views of R.layout.dialog_join_vip: the VIP picture and its close button.
 */
public final class DialogJoinVipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeIV;

  @NonNull
  public final ImageView vipIV;

  private DialogJoinVipBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeIV,
      @NonNull ImageView vipIV) {
    this.rootView = rootView;
    this.closeIV = closeIV;
    this.vipIV = vipIV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogJoinVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogJoinVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_join_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogJoinVipBinding bind(@NonNull View rootView) {
    int id;
    // ViewBindings.findChildViewById searches the root's children, not the root itself. closeIV is
    // checked first, so if both images are missing the exception names closeIV.
    missingId: {
      id = R.id.closeIV;
      ImageView closeIV = ViewBindings.findChildViewById(rootView, id);
      if (closeIV == null) {
        break missingId;
      }

      id = R.id.vipIV;
      ImageView vipIV = ViewBindings.findChildViewById(rootView, id);
      if (vipIV == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout. A bind call on a view of another
      // type throws ClassCastException here, after both lookups have succeeded.
      return new DialogJoinVipBinding((LinearLayout) rootView, closeIV, vipIV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

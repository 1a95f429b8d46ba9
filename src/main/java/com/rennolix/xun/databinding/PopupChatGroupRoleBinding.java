/*
 * Holds typed references to the popup_chat_group_role layout, whose root is a ShapeLinearLayout.
 * The inflate overloads build the view tree and pass the root to bind. bind finds a close image
 * plus manager and member rows, each with its own check image, and throws naming the first id not
 * found.
 */
package com.rennolix.xun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lib.base.view.widget.shapeView.ShapeLinearLayout;
import com.rennolix.xun.R;

public final class PopupChatGroupRoleBinding implements ViewBinding {
  /**
   * The root is typed as ShapeLinearLayout, so getRoot returns that type to callers without a
   * cast.
   */
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final ImageView closeIV;

  @NonNull
  public final ImageView managerCheckIV;

  @NonNull
  public final LinearLayout managerLL;

  @NonNull
  public final ImageView memberCheckIV;

  @NonNull
  public final LinearLayout memberLL;

  private PopupChatGroupRoleBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull ImageView closeIV, @NonNull ImageView managerCheckIV,
      @NonNull LinearLayout managerLL, @NonNull ImageView memberCheckIV,
      @NonNull LinearLayout memberLL) {
    this.rootView = rootView;
    this.closeIV = closeIV;
    this.managerCheckIV = managerCheckIV;
    this.managerLL = managerLL;
    this.memberCheckIV = memberCheckIV;
    this.memberLL = memberLL;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupChatGroupRoleBinding inflate(@NonNull LayoutInflater inflater) {
    // This passes no parent and no attach, so the root's layout_ attributes in the XML produce no
    // layout params until a caller supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupChatGroupRoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; the parent, if given, only supplies layout params, and the
    // flag below decides attaching.
    View root = inflater.inflate(R.layout.popup_chat_group_role, parent, false);
    if (attachToParent) {
      // This needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupChatGroupRoleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups run close, manager check, manager row, member check, member row; when several are
      // missing, only the first in this order is reported.
      id = R.id.closeIV;
      ImageView closeIV = ViewBindings.findChildViewById(rootView, id);
      if (closeIV == null) {
        break missingId;
      }

      id = R.id.managerCheckIV;
      ImageView managerCheckIV = ViewBindings.findChildViewById(rootView, id);
      if (managerCheckIV == null) {
        break missingId;
      }

      id = R.id.managerLL;
      LinearLayout managerLL = ViewBindings.findChildViewById(rootView, id);
      if (managerLL == null) {
        break missingId;
      }

      id = R.id.memberCheckIV;
      ImageView memberCheckIV = ViewBindings.findChildViewById(rootView, id);
      if (memberCheckIV == null) {
        break missingId;
      }

      id = R.id.memberLL;
      LinearLayout memberLL = ViewBindings.findChildViewById(rootView, id);
      if (memberLL == null) {
        break missingId;
      }

      // The root must be a ShapeLinearLayout, or a subclass, in the XML; any other root class
      // throws ClassCastException at this cast.
      return new PopupChatGroupRoleBinding((ShapeLinearLayout) rootView, closeIV, managerCheckIV,
          managerLL, memberCheckIV, memberLL);
    }
    // id holds the lookup that returned null, for example R.id.memberLL when only the member row
    // is absent, and getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

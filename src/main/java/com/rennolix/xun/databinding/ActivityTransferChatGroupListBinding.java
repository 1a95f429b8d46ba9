/*
 * Binds the activity_transfer_chat_group_list layout: bind looks up three direct views by id and
 * one included view, which it wraps in a ViewRecyclerViewBinding through that class's own bind.
 * The first id not found ends the lookups with a NullPointerException naming it, so an instance is
 * built only when all four are present.
 */
package com.rennolix.xun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lib.base.databinding.ViewRecyclerViewBinding;
import com.lib.base.view.widget.HeaderBar;
import com.lib.base.view.widget.shapeView.ShapeTextView;
import com.rennolix.xun.R;

public final class ActivityTransferChatGroupListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeTextView cancelBtn;

  @NonNull
  public final HeaderBar headerBar;

  @NonNull
  public final ShapeTextView sureBtn;

  /**
   * A nested binding rather than a View; its own fields reach the views inside the included
   * layout.
   */
  @NonNull
  public final ViewRecyclerViewBinding view;

  private ActivityTransferChatGroupListBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeTextView cancelBtn, @NonNull HeaderBar headerBar,
      @NonNull ShapeTextView sureBtn, @NonNull ViewRecyclerViewBinding view) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.headerBar = headerBar;
    this.sureBtn = sureBtn;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTransferChatGroupListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransferChatGroupListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below so that bind receives the layout root rather than the
    // parent.
    View root = inflater.inflate(R.layout.activity_transfer_chat_group_list, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTransferChatGroupListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Checked in the order cancelBtn, headerBar, sureBtn, view; if sureBtn and view are both
      // missing, the message names sureBtn.
      id = R.id.cancelBtn;
      ShapeTextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.headerBar;
      HeaderBar headerBar = ViewBindings.findChildViewById(rootView, id);
      if (headerBar == null) {
        break missingId;
      }

      id = R.id.sureBtn;
      ShapeTextView sureBtn = ViewBindings.findChildViewById(rootView, id);
      if (sureBtn == null) {
        break missingId;
      }

      id = R.id.view;
      // Looked up as a plain View because it is only passed on to the nested bind.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }
      // Any checks this call makes run inside the included view's own subtree; the missingId block
      // here covers only the four ids above.
      ViewRecyclerViewBinding viewBinding = ViewRecyclerViewBinding.bind(view);

      // The root must be a LinearLayout, or this cast throws ClassCastException after all lookups
      // succeed.
      return new ActivityTransferChatGroupListBinding((LinearLayout) rootView, cancelBtn,
          headerBar, sureBtn, viewBinding);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

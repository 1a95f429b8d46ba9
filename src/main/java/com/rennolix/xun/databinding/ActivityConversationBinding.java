/*
 * Binds the activity_conversation layout: inflate builds the tree and bind looks up four child
 * views by id, throwing a NullPointerException that names the first missing one. The root
 * LinearLayout and the four children are kept in final fields, so a returned binding always holds
 * all of them.
 */
package com.rennolix.xun.databinding;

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

import com.rennolix.xun.R;

public final class ActivityConversationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backArrowIV;

  @NonNull
  public final ImageView consultIV;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final TextView titleTV;

  private ActivityConversationBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backArrowIV, @NonNull ImageView consultIV,
      @NonNull FrameLayout frameLayout, @NonNull TextView titleTV) {
    this.rootView = rootView;
    this.backArrowIV = backArrowIV;
    this.consultIV = consultIV;
    this.frameLayout = frameLayout;
    this.titleTV = titleTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConversationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below so that bind gets the layout root rather than the parent
    // the inflater would return if it attached itself.
    View root = inflater.inflate(R.layout.activity_conversation, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConversationBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Checked in the order backArrowIV, consultIV, frameLayout, titleTV; if consultIV and titleTV
    // are both missing, the message names consultIV.
    missingId: {
      id = R.id.backArrowIV;
      ImageView backArrowIV = ViewBindings.findChildViewById(rootView, id);
      if (backArrowIV == null) {
        break missingId;
      }

      id = R.id.consultIV;
      ImageView consultIV = ViewBindings.findChildViewById(rootView, id);
      if (consultIV == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.titleTV;
      TextView titleTV = ViewBindings.findChildViewById(rootView, id);
      if (titleTV == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException even though every
      // child was found.
      return new ActivityConversationBinding((LinearLayout) rootView, backArrowIV, consultIV,
          frameLayout, titleTV);
    }
    // Turns the id left by the break into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

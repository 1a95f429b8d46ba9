/*
 * Holds typed references to the views of the chat_activity layout under a LinearLayout root.
 * inflate builds the view tree and passes its root to bind. bind requires five children, two
 * ImageViews, a RelativeLayout and two TextViews, and constructs the binding only if all are
 * present. Otherwise it throws, naming the first missing id.
 */
package com.rennolix.xun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennolix.xun.R;

public final class ChatActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backArrowIV;

  /**
   * This field is filled from the XML id empty_view, not from an id spelled like the field, so a
   * lookup by id elsewhere must use R.id.empty_view.
   */
  @NonNull
  public final RelativeLayout emptyView;

  @NonNull
  public final ImageView groupChatSettingIV;

  @NonNull
  public final TextView rightTV;

  @NonNull
  public final TextView titleTV;

  private ChatActivityBinding(@NonNull LinearLayout rootView, @NonNull ImageView backArrowIV,
      @NonNull RelativeLayout emptyView, @NonNull ImageView groupChatSettingIV,
      @NonNull TextView rightTV, @NonNull TextView titleTV) {
    this.rootView = rootView;
    this.backArrowIV = backArrowIV;
    this.emptyView = emptyView;
    this.groupChatSettingIV = groupChatSettingIV;
    this.rightTV = rightTV;
    this.titleTV = titleTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // This passes no parent and no attach, so the root's layout_ attributes yield no layout params
    // until a caller adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; a non-null parent only supplies layout params, and adding is
    // done separately below.
    View root = inflater.inflate(R.layout.chat_activity, parent, false);
    if (attachToParent) {
      // This needs parent to be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.backArrowIV;
      ImageView backArrowIV = ViewBindings.findChildViewById(rootView, id);
      if (backArrowIV == null) {
        break missingId;
      }

      // This is the only id in this layout written in snake case; renaming it in the XML changes
      // this constant and the field name together.
      id = R.id.empty_view;
      RelativeLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.groupChatSettingIV;
      ImageView groupChatSettingIV = ViewBindings.findChildViewById(rootView, id);
      if (groupChatSettingIV == null) {
        break missingId;
      }

      id = R.id.rightTV;
      TextView rightTV = ViewBindings.findChildViewById(rootView, id);
      if (rightTV == null) {
        break missingId;
      }

      id = R.id.titleTV;
      TextView titleTV = ViewBindings.findChildViewById(rootView, id);
      if (titleTV == null) {
        break missingId;
      }

      // The root cast requires the top element of chat_activity to be a LinearLayout; any other
      // root class throws ClassCastException here.
      return new ChatActivityBinding((LinearLayout) rootView, backArrowIV, emptyView,
          groupChatSettingIV, rightTV, titleTV);
    }
    // id holds the first lookup that returned null; for example, a missing back arrow reports
    // R.id.backArrowIV before any later view is checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

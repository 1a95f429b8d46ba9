/*
 * Holds typed references to the views of the adapter_chat_group_setting_user_info layout, whose
 * root is a LinearLayout. Both inflate overloads build the view tree and pass its root to bind.
 * bind looks up the image, nickname and tag children by id and calls the private constructor only
 * when all three are found. If any lookup fails, bind throws, naming the first id it could not
 * find, so callers never get a partly filled binding.
 */
package com.rennolix.xun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lib.base.view.widget.shapeView.ShapeTextView;
import com.rennolix.xun.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class AdapterChatGroupSettingUserInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView imageView;

  /**
   * This is the same object as the private root, because bind fills it by casting the root rather
   * than by a child lookup.
   */
  @NonNull
  public final LinearLayout itemLL;

  @NonNull
  public final TextView nicknameTV;

  @NonNull
  public final ShapeTextView tagTV;

  private AdapterChatGroupSettingUserInfoBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView imageView, @NonNull LinearLayout itemLL,
      @NonNull TextView nicknameTV, @NonNull ShapeTextView tagTV) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.itemLL = itemLL;
    this.nicknameTV = nicknameTV;
    this.tagTV = tagTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterChatGroupSettingUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterChatGroupSettingUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets a non-null parent supply layout params for the
    // root. Attaching is left to the addView below, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_chat_group_setting_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterChatGroupSettingUserInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.imageView;
      CircleImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // The item layout is the root itself, and findChildViewById only searches below the root, so
      // the root is cast instead of looked up. A root that is not a LinearLayout throws
      // ClassCastException here.
      LinearLayout itemLL = (LinearLayout) rootView;

      id = R.id.nicknameTV;
      TextView nicknameTV = ViewBindings.findChildViewById(rootView, id);
      if (nicknameTV == null) {
        break missingId;
      }

      id = R.id.tagTV;
      ShapeTextView tagTV = ViewBindings.findChildViewById(rootView, id);
      if (tagTV == null) {
        break missingId;
      }

      return new AdapterChatGroupSettingUserInfoBinding((LinearLayout) rootView, imageView, itemLL,
          nicknameTV, tagTV);
    }
    // This is reached only after a break, with id still holding the lookup that failed. For
    // example, a missing image leaves id at R.id.imageView, because that view is searched first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the activity_edit_chat_group_info layout, whose root LinearLayout holds an editText and a
 * headerBar; bind looks up both, editText first, and throws a NullPointerException naming the
 * first one absent.
 */
package com.rennolix.xun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lib.base.view.widget.HeaderBar;
import com.rennolix.xun.R;

public final class ActivityEditChatGroupInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editText;

  @NonNull
  public final HeaderBar headerBar;

  private ActivityEditChatGroupInfoBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editText, @NonNull HeaderBar headerBar) {
    this.rootView = rootView;
    this.editText = editText;
    this.headerBar = headerBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditChatGroupInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditChatGroupInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below so that bind receives the layout root rather than the
    // parent.
    View root = inflater.inflate(R.layout.activity_edit_chat_group_info, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditChatGroupInfoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Setting id before the lookup lets the exception below report whichever of the two ids was
      // missing.
      id = R.id.editText;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.headerBar;
      HeaderBar headerBar = ViewBindings.findChildViewById(rootView, id);
      if (headerBar == null) {
        break missingId;
      }

      // Reached only when both views were found; the root must be a LinearLayout for the cast to
      // pass.
      return new ActivityEditChatGroupInfoBinding((LinearLayout) rootView, editText, headerBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name of the missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

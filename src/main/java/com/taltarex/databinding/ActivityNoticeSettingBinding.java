/*
 * Inflates or wraps the activity_notice_setting layout and holds its root LinearLayout with the
 * single ImageView found by bind. The inflate overloads delegate to bind, which returns the holder
 * if that one id is found and otherwise throws with its resource name.
 */
package com.taltarex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltarex.R;

/**
 * Holds the views of R.layout.activity_notice_setting. Every field is non-null once bind returns,
 * so callers need no null checks on them.
 */
public final class ActivityNoticeSettingBinding implements ViewBinding {
  /**
   * Read only through getRoot. bind casts its argument to LinearLayout to fill it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView switchIV;

  private ActivityNoticeSettingBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView switchIV) {
    this.rootView = rootView;
    this.switchIV = switchIV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNoticeSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoticeSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attach is false, the inflater returns the layout root itself, and addView attaches
    // it when asked. In that case parent must not be null.
    View root = inflater.inflate(R.layout.activity_notice_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoticeSettingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With one lookup, a break can only mean switchIV was absent, so the message always names
    // R.id.switchIV.
    missingId: {
      id = R.id.switchIV;
      ImageView switchIV = ViewBindings.findChildViewById(rootView, id);
      if (switchIV == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout. Finding the child does not check
      // this.
      return new ActivityNoticeSettingBinding((LinearLayout) rootView, switchIV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Inflates or wraps the activity_update_phone_success layout and keeps its LinearLayout root, a
 * HeaderBar and the phoneTV and sureTV text views. Either inflate overload ends in bind, which
 * finds the three children one after another and then builds the holder. If any child is absent,
 * bind throws NullPointerException with that view's resource name, so a returned instance always
 * has all three.
 */
package com.taltarex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lib.base.view.widget.HeaderBar;
import com.taltarex.R;

/**
 * Holds the views of R.layout.activity_update_phone_success. Every field is non-null once bind
 * returns, so callers need no null checks on them.
 */
public final class ActivityUpdatePhoneSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HeaderBar headerBar;

  @NonNull
  public final TextView phoneTV;

  @NonNull
  public final TextView sureTV;

  private ActivityUpdatePhoneSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull HeaderBar headerBar, @NonNull TextView phoneTV, @NonNull TextView sureTV) {
    this.rootView = rootView;
    this.headerBar = headerBar;
    this.phoneTV = phoneTV;
    this.sureTV = sureTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdatePhoneSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdatePhoneSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so parent only supplies layout params. It is added to parent
    // below only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_update_phone_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdatePhoneSuccessBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id just
    // searched. For example, a missing sureTV leaves id at R.id.sureTV after headerBar and phoneTV
    // were found.
    missingId: {
      id = R.id.headerBar;
      HeaderBar headerBar = ViewBindings.findChildViewById(rootView, id);
      if (headerBar == null) {
        break missingId;
      }

      id = R.id.phoneTV;
      TextView phoneTV = ViewBindings.findChildViewById(rootView, id);
      if (phoneTV == null) {
        break missingId;
      }

      id = R.id.sureTV;
      TextView sureTV = ViewBindings.findChildViewById(rootView, id);
      if (sureTV == null) {
        break missingId;
      }

      // This cast requires the inflated root to be a LinearLayout; any other root type fails with
      // ClassCastException.
      return new ActivityUpdatePhoneSuccessBinding((LinearLayout) rootView, headerBar, phoneTV,
          sureTV);
    }
    // The missing view is reported by resource name rather than by its raw int id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

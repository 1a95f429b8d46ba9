/*
 * Binds the views of the activity_lt_my_order layout to typed final fields. inflate builds the
 * view tree and hands its root to bind. bind looks up each of the five required children by id and
 * passes them, with the root, to the private constructor. An instance only exists once every
 * lookup has succeeded, so callers can read the fields without null checks and show the tree
 * through getRoot.
 */
package com.bm.ltlq.revision.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.ltlq.revision.R;
import com.lib.base.view.widget.HeaderBar;

public final class ActivityLtMyOrderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout consultOrderLL;

  @NonNull
  public final LinearLayout contactOrderLL;

  @NonNull
  public final LinearLayout diagnosisOrderLL;

  @NonNull
  public final HeaderBar headerBar;

  @NonNull
  public final LinearLayout memberOrderLL;

  private ActivityLtMyOrderBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout consultOrderLL, @NonNull LinearLayout contactOrderLL,
      @NonNull LinearLayout diagnosisOrderLL, @NonNull HeaderBar headerBar,
      @NonNull LinearLayout memberOrderLL) {
    this.rootView = rootView;
    this.consultOrderLL = consultOrderLL;
    this.contactOrderLL = contactOrderLL;
    this.diagnosisOrderLL = diagnosisOrderLL;
    this.headerBar = headerBar;
    this.memberOrderLL = memberOrderLL;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLtMyOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must add getRoot to a window or container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLtMyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes attachToRoot false so the returned View is the layout's own root rather than
    // the parent, which is what bind needs. Attaching is then done by hand with addView.
    View root = inflater.inflate(R.layout.activity_lt_my_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLtMyOrderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block turns any failed lookup into one jump to the throw below. id keeps the
    // last id tried, so the message names the first missing view in field order: a layout lacking
    // only memberOrderLL fails after the first four lookups succeed.
    missingId: {
      id = R.id.consultOrderLL;
      LinearLayout consultOrderLL = ViewBindings.findChildViewById(rootView, id);
      if (consultOrderLL == null) {
        break missingId;
      }

      id = R.id.contactOrderLL;
      LinearLayout contactOrderLL = ViewBindings.findChildViewById(rootView, id);
      if (contactOrderLL == null) {
        break missingId;
      }

      id = R.id.diagnosisOrderLL;
      LinearLayout diagnosisOrderLL = ViewBindings.findChildViewById(rootView, id);
      if (diagnosisOrderLL == null) {
        break missingId;
      }

      id = R.id.headerBar;
      HeaderBar headerBar = ViewBindings.findChildViewById(rootView, id);
      if (headerBar == null) {
        break missingId;
      }

      id = R.id.memberOrderLL;
      LinearLayout memberOrderLL = ViewBindings.findChildViewById(rootView, id);
      if (memberOrderLL == null) {
        break missingId;
      }

      // Reached only when all five lookups found a view. A root that is not a RelativeLayout fails
      // here with ClassCastException instead.
      return new ActivityLtMyOrderBinding((RelativeLayout) rootView, consultOrderLL, contactOrderLL,
          diagnosisOrderLL, headerBar, memberOrderLL);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

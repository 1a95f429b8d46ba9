/*
 * Inflates or wraps the activity_service_records layout and holds three UniversalView children of
 * its root LinearLayout. Both inflate overloads hand the new view to bind, which searches the
 * three ids in order and either builds the holder or throws naming the first one not found.
 */
package com.taltarex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltarex.R;
import com.taltarex.view.widget.UniversalView;

/**
 * Holds the views of R.layout.activity_service_records. Every field is non-null once bind returns,
 * so callers need no null checks on them.
 */
public final class ActivityServiceRecordsBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the view bind received, so bind's cast requires a LinearLayout
   * root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final UniversalView facilityOrderUV;

  @NonNull
  public final UniversalView privateMsgUV;

  @NonNull
  public final UniversalView securityUV;

  /**
   * The three UniversalView parameters share a type and are positional. bind must pass them in
   * field order, since a swap compiles but mislabels the fields.
   */
  private ActivityServiceRecordsBinding(@NonNull LinearLayout rootView,
      @NonNull UniversalView facilityOrderUV, @NonNull UniversalView privateMsgUV,
      @NonNull UniversalView securityUV) {
    this.rootView = rootView;
    this.facilityOrderUV = facilityOrderUV;
    this.privateMsgUV = privateMsgUV;
    this.securityUV = securityUV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityServiceRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attach, so the root has no container
    // LayoutParams yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityServiceRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout root because attach is false. addView attaches it only on
    // request, and then parent must be non-null.
    View root = inflater.inflate(R.layout.activity_service_records, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityServiceRecordsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before searching. If facilityOrderUV is found but privateMsgUV is not, the
    // message names privateMsgUV and securityUV is skipped.
    missingId: {
      id = R.id.facilityOrderUV;
      UniversalView facilityOrderUV = ViewBindings.findChildViewById(rootView, id);
      if (facilityOrderUV == null) {
        break missingId;
      }

      id = R.id.privateMsgUV;
      UniversalView privateMsgUV = ViewBindings.findChildViewById(rootView, id);
      if (privateMsgUV == null) {
        break missingId;
      }

      id = R.id.securityUV;
      UniversalView securityUV = ViewBindings.findChildViewById(rootView, id);
      if (securityUV == null) {
        break missingId;
      }

      return new ActivityServiceRecordsBinding((LinearLayout) rootView, facilityOrderUV,
          privateMsgUV, securityUV);
    }
    // The integer id becomes its full resource name so the error points at the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

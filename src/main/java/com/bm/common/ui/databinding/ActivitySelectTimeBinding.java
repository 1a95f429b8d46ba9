/*
 * A view binding for the select-time layout. inflate creates the layout and passes its root to
 * bind. bind looks up the three child views by id and wraps them, with the root, in one object
 * whose fields are final. bind can also be called on its own with a view that was inflated
 * elsewhere. It throws rather than return a partial binding.
 */
package com.bm.common.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.common.ui.R;
import com.lib.base.view.widget.HeaderBar;
import com.taltarex.view.widget.UniversalView;

/**
 * Holds the views of R.layout.activity_select_time: the header bar and the start and end date rows.
 */
public final class ActivitySelectTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final UniversalView endUV;

  @NonNull
  public final HeaderBar headerBar;

  @NonNull
  public final UniversalView startUV;

  private ActivitySelectTimeBinding(@NonNull LinearLayout rootView, @NonNull UniversalView endUV,
      @NonNull HeaderBar headerBar, @NonNull UniversalView startUV) {
    this.rootView = rootView;
    this.endUV = endUV;
    this.headerBar = headerBar;
    this.startUV = startUV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build the root's layout params
    // from parent without adding the root to it. Attaching is done by hand on the next line, and
    // that needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_select_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectTimeBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id being looked up. When a lookup returns null, the break lands below
    // with the id of the first missing view, checked in the order endUV, headerBar, startUV.
    missingId: {
      id = R.id.endUV;
      UniversalView endUV = ViewBindings.findChildViewById(rootView, id);
      if (endUV == null) {
        break missingId;
      }

      id = R.id.headerBar;
      HeaderBar headerBar = ViewBindings.findChildViewById(rootView, id);
      if (headerBar == null) {
        break missingId;
      }

      id = R.id.startUV;
      UniversalView startUV = ViewBindings.findChildViewById(rootView, id);
      if (startUV == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so calling bind on a view of any other type throws
      // ClassCastException even when all three children exist.
      return new ActivitySelectTimeBinding((LinearLayout) rootView, endUV, headerBar, startUV);
    }
    // Turns the numeric id into its resource name so that the exception message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

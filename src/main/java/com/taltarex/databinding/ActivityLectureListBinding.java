/*
 * Inflates or wraps the activity_lecture_list layout and holds an EmptyViewNew, a RecyclerView and
 * a SwipeRefreshLayout from under its root LinearLayout. Each inflate overload feeds the resulting
 * view into bind. bind returns a holder only when all three ids are found, and otherwise throws
 * naming the first one missing.
 */
package com.taltarex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lib.base.view.widget.EmptyViewNew;
import com.taltarex.R;

/**
 * Holds the views of R.layout.activity_lecture_list. Every field is non-null once bind returns, so
 * callers need no null checks on them.
 */
public final class ActivityLectureListBinding implements ViewBinding {
  /**
   * Exposed through getRoot. bind fills it by casting its argument, so the layout root has to be a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EmptyViewNew emptyView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private ActivityLectureListBinding(@NonNull LinearLayout rootView,
      @NonNull EmptyViewNew emptyView, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLectureListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout_ attributes are not turned into LayoutParams at this
    // point.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLectureListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, which guarantees the returned view is the layout root that
    // bind searches. When attachToParent is true, addView attaches it instead and parent must be
    // non-null.
    View root = inflater.inflate(R.layout.activity_lecture_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLectureListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each search, so a break reports the right view. With emptyView present
    // but recyclerView absent, the message names recyclerView and swipeRefreshLayout is never
    // looked up.
    missingId: {
      id = R.id.emptyView;
      EmptyViewNew emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // All three lookups succeeded to reach this line, matching the constructor's non-null
      // parameters.
      return new ActivityLectureListBinding((LinearLayout) rootView, emptyView, recyclerView,
          swipeRefreshLayout);
    }
    // The int id is turned into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Inflates or wraps the activity_collect_search layout and binds four views under its root
 * LinearLayout: an EmptyViewNew, a RecyclerView, an EditText and a SwipeRefreshLayout. The inflate
 * overloads differ only in whether a parent supplies LayoutParams and receives the view. Both then
 * call bind, which finds the four children by id in order and throws on the first one absent.
 */
package com.taltarex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
 * Holds the views of R.layout.activity_collect_search. Every field is non-null once bind returns,
 * so callers need no null checks on them.
 */
public final class ActivityCollectSearchBinding implements ViewBinding {
  /**
   * Returned unchanged by getRoot. bind casts it to LinearLayout, so any other root type makes
   * bind throw ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EmptyViewNew emptyView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final EditText searchET;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private ActivityCollectSearchBinding(@NonNull LinearLayout rootView,
      @NonNull EmptyViewNew emptyView, @NonNull RecyclerView recyclerView,
      @NonNull EditText searchET, @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
    this.searchET = searchET;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCollectSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false), so the root keeps no parent-derived
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCollectSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater returns the layout root itself, which bind needs to search.
    // Attaching is left to the addView call, and that call requires parent to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_collect_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCollectSearchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the lookup in progress, and each break leaves the labeled block with that id
    // intact. For example, a layout missing searchET stops after recyclerView succeeds, and the
    // error names searchET.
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

      id = R.id.searchET;
      EditText searchET = ViewBindings.findChildViewById(rootView, id);
      if (searchET == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // This is reached only when all four lookups returned non-null, which the private
      // constructor's non-null parameters rely on.
      return new ActivityCollectSearchBinding((LinearLayout) rootView, emptyView, recyclerView,
          searchET, swipeRefreshLayout);
    }
    // Builds the message from the resource name so the missing view can be found in the layout
    // file.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the person-picker screen: the search input, the header, the result list,
 * and the view shown when the list has no rows. Both inflate overloads end in bind, which looks up
 * the four children in the order editText, headerBar, noDataView, recyclerView. It returns a
 * binding only when all four are present; otherwise it throws and names the first absent one.
 */
package com.bm.tencent.meeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.tencent.meeting.R;
import com.lib.base.view.widget.EmptyViewNew;
import com.lib.base.view.widget.HeaderBar;

/**
 * Holds the views of R.layout.activity_select_person_list: header bar, search input, the person
 * list and its no-data view.
 */
public final class ActivitySelectPersonListBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout without checking, so any other root type fails with
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editText;

  @NonNull
  public final HeaderBar headerBar;

  @NonNull
  public final EmptyViewNew noDataView;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivitySelectPersonListBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editText, @NonNull HeaderBar headerBar, @NonNull EmptyViewNew noDataView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.editText = editText;
    this.headerBar = headerBar;
    this.noDataView = noDataView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectPersonListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectPersonListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept unattached so a given parent only shapes the layout params; attaching follows by hand
    // and requires that parent to be non-null.
    View root = inflater.inflate(R.layout.activity_select_person_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectPersonListBinding bind(@NonNull View rootView) {
    int id;
    // If both noDataView and recyclerView were absent, the break at noDataView leaves id there, so
    // only noDataView is reported.
    missingId: {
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

      id = R.id.noDataView;
      EmptyViewNew noDataView = ViewBindings.findChildViewById(rootView, id);
      if (noDataView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed, so every field is non-null.
      return new ActivitySelectPersonListBinding((LinearLayout) rootView, editText, headerBar,
          noDataView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Inflates or binds the business-manage tab layout and keeps its LinearLayout root plus seven
 * required children. The flow is inflate, then bind, then the fragment reads the fields. bind
 * checks the seven children in declaration order and stops at the first one not found. folderRV
 * and recyclerView are separate RecyclerView instances looked up by different ids, and
 * swipeRefreshLayout is a child here, not the root.
 */
package com.bm.ltlq.revision.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.ltlq.revision.R;
import com.lib.base.view.widget.EmptyViewNew;

/**
 * Holds the views of R.layout.fragment_business_manage_tab: the title bar (title, add-folder
 * button), the folder tabs, and the refreshable project list with its no-data view.
 */
public final class FragmentBusinessManageTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView addFolderIV;

  @NonNull
  public final RecyclerView folderRV;

  @NonNull
  public final EmptyViewNew noDataView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final LinearLayout titleContainerLL;

  @NonNull
  public final TextView titleTV;

  private FragmentBusinessManageTabBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView addFolderIV, @NonNull RecyclerView folderRV,
      @NonNull EmptyViewNew noDataView, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull LinearLayout titleContainerLL,
      @NonNull TextView titleTV) {
    this.rootView = rootView;
    this.addFolderIV = addFolderIV;
    this.folderRV = folderRV;
    this.noDataView = noDataView;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.titleContainerLL = titleContainerLL;
    this.titleTV = titleTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBusinessManageTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBusinessManageTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater. Passing false keeps the returned view equal
    // to the layout root, which bind then casts, while parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_business_manage_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBusinessManageTabBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block replaces nested ifs: each null result breaks out with id still naming the
    // missing view. For example, a layout without noDataView fails after addFolderIV and folderRV
    // are found, and the error reports noDataView.
    missingId: {
      id = R.id.addFolderIV;
      ImageView addFolderIV = ViewBindings.findChildViewById(rootView, id);
      if (addFolderIV == null) {
        break missingId;
      }

      id = R.id.folderRV;
      RecyclerView folderRV = ViewBindings.findChildViewById(rootView, id);
      if (folderRV == null) {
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

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.titleContainerLL;
      LinearLayout titleContainerLL = ViewBindings.findChildViewById(rootView, id);
      if (titleContainerLL == null) {
        break missingId;
      }

      id = R.id.titleTV;
      TextView titleTV = ViewBindings.findChildViewById(rootView, id);
      if (titleTV == null) {
        break missingId;
      }

      // The root is cast, not looked up, so the layout's outermost element must be a LinearLayout
      // or this throws ClassCastException.
      return new FragmentBusinessManageTabBinding((LinearLayout) rootView, addFolderIV, folderRV,
          noDataView, recyclerView, swipeRefreshLayout, titleContainerLL, titleTV);
    }
    // This is reached only through a break. The NullPointerException carries the full resource
    // name so the missing view can be located in the layout XML.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

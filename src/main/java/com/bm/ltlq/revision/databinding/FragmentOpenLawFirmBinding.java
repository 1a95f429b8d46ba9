/*
 * Binds the views of the open-law-firm fragment layout, whose root is a LinearLayout, to typed
 * final fields so callers can reach them without looking each one up. Either inflate overload
 * builds the view tree and passes it to bind. bind finds each required child by id and hands them
 * all to the private constructor, so a binding exists only when every child was found. An instance
 * holds just the views it was given and shares no other state.
 */
package com.bm.ltlq.revision.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.ltlq.revision.R;
import com.lib.base.view.widget.NetworkView;

public final class FragmentOpenLawFirmBinding implements ViewBinding {
  /**
   * Root of the bound layout, returned by getRoot. bind casts the view it receives to LinearLayout
   * only after all lookups succeed, so a root of another type fails with a ClassCastException at
   * that point.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NetworkView networkView;

  @NonNull
  public final ImageView searchIV;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final LinearLayout titleContainerLL;

  @NonNull
  public final TextView titleTV;

  @NonNull
  public final WebView webView;

  /**
   * Private so that bind, with its presence checks, is the only way to build an instance; every
   * argument is expected non-null.
   */
  private FragmentOpenLawFirmBinding(@NonNull LinearLayout rootView,
      @NonNull NetworkView networkView, @NonNull ImageView searchIV,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull LinearLayout titleContainerLL,
      @NonNull TextView titleTV, @NonNull WebView webView) {
    this.rootView = rootView;
    this.networkView = networkView;
    this.searchIV = searchIV;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.titleContainerLL = titleContainerLL;
    this.titleTV = titleTV;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Form with no parent: the root gets default layout params and is attached nowhere, so the
   * caller must add getRoot() to a container itself.
   */
  @NonNull
  public static FragmentOpenLawFirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOpenLawFirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false still lets the inflater use parent to build layout params for the root. When
    // attachment is asked for it is done with addView, so the inflated root, not the parent, is
    // what reaches bind.
    View root = inflater.inflate(R.layout.fragment_open_law_firm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already-inflated view of this layout. Lookups run in field order and stop at the
   * first miss, so if both searchIV and webView are absent the exception names searchIV.
   */
  @NonNull
  public static FragmentOpenLawFirmBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.networkView;
      NetworkView networkView = ViewBindings.findChildViewById(rootView, id);
      if (networkView == null) {
        break missingId;
      }

      id = R.id.searchIV;
      ImageView searchIV = ViewBindings.findChildViewById(rootView, id);
      if (searchIV == null) {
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

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast comes last, after every child is known to exist, so a missing view is reported
      // before a wrong root type.
      return new FragmentOpenLawFirmBinding((LinearLayout) rootView, networkView, searchIV,
          swipeRefreshLayout, titleContainerLL, titleTV, webView);
    }
    // getResourceName returns the full package:type/entry form, so the message reads like "Missing
    // required view with ID: <package>:id/webView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

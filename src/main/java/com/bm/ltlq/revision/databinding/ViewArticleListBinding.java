/*
 * Binds a list layout holding a RecyclerView, a RelativeLayout, two LinearLayouts and a TextView
 * to typed, final fields under a LinearLayout root. inflate builds the tree and hands the root to
 * bind, which searches for the five children beneath it in field order and builds the binding only
 * when all are present. A missing child ends bind with a NullPointerException naming its resource.
 */
package com.bm.ltlq.revision.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.ltlq.revision.R;

public final class ViewArticleListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView articleRV;

  @NonNull
  public final RelativeLayout headerRL;

  @NonNull
  public final LinearLayout loadMoreLL;

  @NonNull
  public final LinearLayout noMoreDataLL;

  @NonNull
  public final TextView titleTV;

  private ViewArticleListBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView articleRV,
      @NonNull RelativeLayout headerRL, @NonNull LinearLayout loadMoreLL,
      @NonNull LinearLayout noMoreDataLL, @NonNull TextView titleTV) {
    this.rootView = rootView;
    this.articleRV = articleRV;
    this.headerRL = headerRL;
    this.loadMoreLL = loadMoreLL;
    this.noMoreDataLL = noMoreDataLL;
    this.titleTV = titleTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewArticleListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not resolved against any container and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewArticleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params; addView below attaches the root once, and
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.view_article_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewArticleListBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every search, so a break leaves it on the first child not found. Example:
    // RecyclerView and header found, loadMoreLL absent, so the message names R.id.loadMoreLL and
    // the remaining two views are not searched.
    missingId: {
      id = R.id.articleRV;
      RecyclerView articleRV = ViewBindings.findChildViewById(rootView, id);
      if (articleRV == null) {
        break missingId;
      }

      id = R.id.headerRL;
      RelativeLayout headerRL = ViewBindings.findChildViewById(rootView, id);
      if (headerRL == null) {
        break missingId;
      }

      id = R.id.loadMoreLL;
      LinearLayout loadMoreLL = ViewBindings.findChildViewById(rootView, id);
      if (loadMoreLL == null) {
        break missingId;
      }

      id = R.id.noMoreDataLL;
      LinearLayout noMoreDataLL = ViewBindings.findChildViewById(rootView, id);
      if (noMoreDataLL == null) {
        break missingId;
      }

      id = R.id.titleTV;
      TextView titleTV = ViewBindings.findChildViewById(rootView, id);
      if (titleTV == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every child is found; a root of another type
      // raises ClassCastException here instead of the missing-view error.
      return new ViewArticleListBinding((LinearLayout) rootView, articleRV, headerRL, loadMoreLL,
          noMoreDataLL, titleTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

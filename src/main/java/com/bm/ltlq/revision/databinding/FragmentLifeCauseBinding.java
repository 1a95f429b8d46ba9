/*
 * Binds the views of the fragment_life_cause layout into one object, so a fragment can reach them
 * as typed fields instead of repeating lookups. Callers either use an inflate overload, which
 * creates the tree and hands it to bind, or pass an existing tree straight to bind. bind resolves
 * each required child by id in a fixed order and builds the instance only when every one is found.
 * The first absent id ends the search and is named in a NullPointerException. The root must be a
 * SwipeRefreshLayout, and the same object is stored both as the root and as the swipeRefreshLayout
 * field.
 */
package com.bm.ltlq.revision.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.ltlq.revision.R;
import com.custom.banner.Banner;
import com.lib.base.view.widget.EmptyViewNew;
import com.lib.base.view.widget.shapeView.ShapeTextView;

/**
 * All fields are final and set once in the private constructor, so instances come only from bind,
 * directly or through the inflate overloads.
 */
public final class FragmentLifeCauseBinding implements ViewBinding {
  /**
   * The root of the bound tree, returned by getRoot. bind passes this same object for
   * swipeRefreshLayout, so both fields refer to one view.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final Banner articleBanner;

  @NonNull
  public final ImageView articleConsultIV;

  @NonNull
  public final LinearLayout articleLL;

  @NonNull
  public final EmptyViewNew articleNoData;

  @NonNull
  public final RecyclerView articleRV;

  @NonNull
  public final RelativeLayout bannerContainer;

  @NonNull
  public final View littleArticleLine;

  @NonNull
  public final RecyclerView littleArticleRV;

  @NonNull
  public final ImageView msgIV;

  @NonNull
  public final RelativeLayout msgRL;

  @NonNull
  public final RecyclerView plateRV;

  @NonNull
  public final View plateThickLine;

  @NonNull
  public final ShapeTextView redPointMsgTV;

  @NonNull
  public final LinearLayout rightsLL;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ImageView searchIV;

  /**
   * Not found by an id lookup. bind fills it by casting the root view, so it is identical to
   * getRoot().
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final LinearLayout titleContainerLL;

  @NonNull
  public final Banner topBanner;

  /**
   * Private, so every instance passes through bind, which checks each argument for null before
   * construction.
   */
  private FragmentLifeCauseBinding(@NonNull SwipeRefreshLayout rootView, @NonNull Banner articleBanner,
      @NonNull ImageView articleConsultIV, @NonNull LinearLayout articleLL,
      @NonNull EmptyViewNew articleNoData, @NonNull RecyclerView articleRV,
      @NonNull RelativeLayout bannerContainer, @NonNull View littleArticleLine,
      @NonNull RecyclerView littleArticleRV, @NonNull ImageView msgIV,
      @NonNull RelativeLayout msgRL, @NonNull RecyclerView plateRV, @NonNull View plateThickLine,
      @NonNull ShapeTextView redPointMsgTV, @NonNull LinearLayout rightsLL,
      @NonNull NestedScrollView scrollView, @NonNull ImageView searchIV,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull LinearLayout titleContainerLL,
      @NonNull Banner topBanner) {
    this.rootView = rootView;
    this.articleBanner = articleBanner;
    this.articleConsultIV = articleConsultIV;
    this.articleLL = articleLL;
    this.articleNoData = articleNoData;
    this.articleRV = articleRV;
    this.bannerContainer = bannerContainer;
    this.littleArticleLine = littleArticleLine;
    this.littleArticleRV = littleArticleRV;
    this.msgIV = msgIV;
    this.msgRL = msgRL;
    this.plateRV = plateRV;
    this.plateThickLine = plateThickLine;
    this.redPointMsgTV = redPointMsgTV;
    this.rightsLL = rightsLL;
    this.scrollView = scrollView;
    this.searchIV = searchIV;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.titleContainerLL = titleContainerLL;
    this.topBanner = topBanner;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no parent-derived layout params;
   * the caller must place getRoot() in a hierarchy itself.
   */
  @NonNull
  public static FragmentLifeCauseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLifeCauseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the inflater returns the layout's own root
    // rather than the parent. A given parent only supplies layout params, and attaching is done by
    // hand below.
    View root = inflater.inflate(R.layout.fragment_life_cause, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so in that case parent must be non-null even
      // though it is marked @Nullable.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a tree inflated elsewhere from the same layout. rootView must be a SwipeRefreshLayout,
   * or the casts below throw ClassCastException instead of the missing-view error.
   */
  @NonNull
  public static FragmentLifeCauseBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the error.
    int id;
    // Labeled block: a break skips the return and falls to the error path below, with id still
    // holding the id whose lookup failed. Example: if articleLL is absent, id equals
    // R.id.articleLL at the break, the later lookups never run, and the message names only that
    // resource.
    missingId: {
      id = R.id.articleBanner;
      Banner articleBanner = ViewBindings.findChildViewById(rootView, id);
      if (articleBanner == null) {
        break missingId;
      }

      id = R.id.articleConsultIV;
      ImageView articleConsultIV = ViewBindings.findChildViewById(rootView, id);
      if (articleConsultIV == null) {
        break missingId;
      }

      id = R.id.articleLL;
      LinearLayout articleLL = ViewBindings.findChildViewById(rootView, id);
      if (articleLL == null) {
        break missingId;
      }

      id = R.id.articleNoData;
      EmptyViewNew articleNoData = ViewBindings.findChildViewById(rootView, id);
      if (articleNoData == null) {
        break missingId;
      }

      id = R.id.articleRV;
      RecyclerView articleRV = ViewBindings.findChildViewById(rootView, id);
      if (articleRV == null) {
        break missingId;
      }

      id = R.id.bannerContainer;
      RelativeLayout bannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainer == null) {
        break missingId;
      }

      id = R.id.littleArticleLine;
      View littleArticleLine = ViewBindings.findChildViewById(rootView, id);
      if (littleArticleLine == null) {
        break missingId;
      }

      id = R.id.littleArticleRV;
      RecyclerView littleArticleRV = ViewBindings.findChildViewById(rootView, id);
      if (littleArticleRV == null) {
        break missingId;
      }

      id = R.id.msgIV;
      ImageView msgIV = ViewBindings.findChildViewById(rootView, id);
      if (msgIV == null) {
        break missingId;
      }

      id = R.id.msgRL;
      RelativeLayout msgRL = ViewBindings.findChildViewById(rootView, id);
      if (msgRL == null) {
        break missingId;
      }

      id = R.id.plateRV;
      RecyclerView plateRV = ViewBindings.findChildViewById(rootView, id);
      if (plateRV == null) {
        break missingId;
      }

      id = R.id.plateThickLine;
      View plateThickLine = ViewBindings.findChildViewById(rootView, id);
      if (plateThickLine == null) {
        break missingId;
      }

      id = R.id.redPointMsgTV;
      ShapeTextView redPointMsgTV = ViewBindings.findChildViewById(rootView, id);
      if (redPointMsgTV == null) {
        break missingId;
      }

      id = R.id.rightsLL;
      LinearLayout rightsLL = ViewBindings.findChildViewById(rootView, id);
      if (rightsLL == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.searchIV;
      ImageView searchIV = ViewBindings.findChildViewById(rootView, id);
      if (searchIV == null) {
        break missingId;
      }

      // The root is used directly rather than searched for, because findChildViewById looks only
      // among the descendants of rootView. A wrong root type fails here with ClassCastException.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

      id = R.id.titleContainerLL;
      LinearLayout titleContainerLL = ViewBindings.findChildViewById(rootView, id);
      if (titleContainerLL == null) {
        break missingId;
      }

      id = R.id.topBanner;
      Banner topBanner = ViewBindings.findChildViewById(rootView, id);
      if (topBanner == null) {
        break missingId;
      }

      // Reached only after every lookup has succeeded. The argument order must match the
      // constructor's parameters, because several share a type, such as the three RecyclerViews,
      // and a swap would still compile.
      return new FragmentLifeCauseBinding((SwipeRefreshLayout) rootView, articleBanner,
          articleConsultIV, articleLL, articleNoData, articleRV, bannerContainer, littleArticleLine,
          littleArticleRV, msgIV, msgRL, plateRV, plateThickLine, redPointMsgTV, rightsLL,
          scrollView, searchIV, swipeRefreshLayout, titleContainerLL, topBanner);
    }
    // Turns the numeric id left by the failed lookup into its full resource name, so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

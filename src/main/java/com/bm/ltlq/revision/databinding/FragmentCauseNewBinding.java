/*
 * Binds an inflated fragment_cause_new layout whose root is a VpSwipeRefreshLayout, giving typed
 * access to sixteen views found by id plus the root itself. inflate builds the tree and delegates
 * to bind. bind checks ids in declaration order and stops at the first one that is missing,
 * reporting its resource name in a NullPointerException. The root is stored twice, as the private
 * rootView returned by getRoot and as the public swipeRefreshLayout field, so both refer to the
 * same object.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.ltlq.revision.R;
import com.custom.banner.Banner;
import com.lib.base.view.widget.EmptyViewNew;
import com.lib.base.view.widget.VpSwipeRefreshLayout;
import com.lib.base.view.widget.shapeView.ShapeTextView;

public final class FragmentCauseNewBinding implements ViewBinding {
  /**
   * Returned by getRoot with its own type, so callers get a VpSwipeRefreshLayout without casting.
   */
  @NonNull
  private final VpSwipeRefreshLayout rootView;

  @NonNull
  public final Banner articleBanner;

  @NonNull
  public final LinearLayout articleLL;

  @NonNull
  public final EmptyViewNew articleNoData;

  @NonNull
  public final RecyclerView articleRV;

  @NonNull
  public final RelativeLayout bannerContainer;

  @NonNull
  public final LinearLayout civilRightsTreeContainerLL;

  @NonNull
  public final LinearLayout civilRightsTreeLL;

  @NonNull
  public final RecyclerView iconInfoRV;

  @NonNull
  public final ImageView joinPlanIV;

  @NonNull
  public final ImageView msgIV;

  @NonNull
  public final RelativeLayout msgRL;

  @NonNull
  public final ShapeTextView redPointMsgTV;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ImageView searchIV;

  /**
   * Same object as rootView; bind takes it from the root instead of searching for an id.
   */
  @NonNull
  public final VpSwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final LinearLayout titleContainerLL;

  @NonNull
  public final Banner topBanner;

  /**
   * The argument order here must match the order bind passes them. Several parameters share a
   * type, such as the ImageViews, LinearLayouts and the two Banners, so a swap would still compile
   * and cross the fields.
   */
  private FragmentCauseNewBinding(@NonNull VpSwipeRefreshLayout rootView,
      @NonNull Banner articleBanner, @NonNull LinearLayout articleLL,
      @NonNull EmptyViewNew articleNoData, @NonNull RecyclerView articleRV,
      @NonNull RelativeLayout bannerContainer,
      @NonNull LinearLayout civilRightsTreeContainerLL, @NonNull LinearLayout civilRightsTreeLL,
      @NonNull RecyclerView iconInfoRV, @NonNull ImageView joinPlanIV, @NonNull ImageView msgIV,
      @NonNull RelativeLayout msgRL, @NonNull ShapeTextView redPointMsgTV,
      @NonNull NestedScrollView scrollView, @NonNull ImageView searchIV,
      @NonNull VpSwipeRefreshLayout swipeRefreshLayout, @NonNull LinearLayout titleContainerLL,
      @NonNull Banner topBanner) {
    this.rootView = rootView;
    this.articleBanner = articleBanner;
    this.articleLL = articleLL;
    this.articleNoData = articleNoData;
    this.articleRV = articleRV;
    this.bannerContainer = bannerContainer;
    this.civilRightsTreeContainerLL = civilRightsTreeContainerLL;
    this.civilRightsTreeLL = civilRightsTreeLL;
    this.iconInfoRV = iconInfoRV;
    this.joinPlanIV = joinPlanIV;
    this.msgIV = msgIV;
    this.msgRL = msgRL;
    this.redPointMsgTV = redPointMsgTV;
    this.scrollView = scrollView;
    this.searchIV = searchIV;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.titleContainerLL = titleContainerLL;
    this.topBanner = topBanner;
  }

  @Override
  @NonNull
  public VpSwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCauseNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and parentless, so no LayoutParams are built for the root from its layout
    // attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCauseNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so LayoutParams can be generated for the root. Attachment happens
    // afterwards in addView, so attachToParent true with a null parent ends in
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_cause_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCauseNewBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out of this labelled block to the error path below, with id still
    // set to the view that could not be found. As a result, only the earliest missing id in this
    // order is reported.
    missingId: {
      id = R.id.articleBanner;
      // The lookup returns whatever type the target variable asks for. A layout that reuses this
      // id on a different widget class therefore fails here with ClassCastException rather than
      // the missing-view error.
      Banner articleBanner = ViewBindings.findChildViewById(rootView, id);
      if (articleBanner == null) {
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

      id = R.id.civilRightsTreeContainerLL;
      LinearLayout civilRightsTreeContainerLL = ViewBindings.findChildViewById(rootView, id);
      if (civilRightsTreeContainerLL == null) {
        break missingId;
      }

      id = R.id.civilRightsTreeLL;
      LinearLayout civilRightsTreeLL = ViewBindings.findChildViewById(rootView, id);
      if (civilRightsTreeLL == null) {
        break missingId;
      }

      id = R.id.iconInfoRV;
      RecyclerView iconInfoRV = ViewBindings.findChildViewById(rootView, id);
      if (iconInfoRV == null) {
        break missingId;
      }

      id = R.id.joinPlanIV;
      ImageView joinPlanIV = ViewBindings.findChildViewById(rootView, id);
      if (joinPlanIV == null) {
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

      id = R.id.redPointMsgTV;
      ShapeTextView redPointMsgTV = ViewBindings.findChildViewById(rootView, id);
      if (redPointMsgTV == null) {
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

      // The root is not looked up by id but cast directly. A root of another type throws
      // ClassCastException here, before titleContainerLL and topBanner are checked.
      VpSwipeRefreshLayout swipeRefreshLayout = (VpSwipeRefreshLayout) rootView;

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

      return new FragmentCauseNewBinding((VpSwipeRefreshLayout) rootView, articleBanner, articleLL,
          articleNoData, articleRV, bannerContainer, civilRightsTreeContainerLL, civilRightsTreeLL,
          iconInfoRV, joinPlanIV, msgIV, msgRL, redPointMsgTV, scrollView, searchIV,
          swipeRefreshLayout, titleContainerLL, topBanner);
    }
    // Builds the message from the full resource name, for instance
    // "com.bm.ltlq.revision:id/topBanner" if topBanner is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

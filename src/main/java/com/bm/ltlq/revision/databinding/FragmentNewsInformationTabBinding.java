/*
 * Inflates or binds the news-information tab layout, whose outermost view is a SwipeRefreshLayout.
 * It exposes twelve views for the fragment to populate: the banner, the search bar, the icon and
 * news lists and the calendar card. Control runs inflate, then bind, then the private constructor.
 * bind requires each of the eleven looked-up views and fails on the first absent one; the twelfth,
 * swipeRefreshLayout, is the root itself.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.ltlq.revision.R;
import com.bm.ltlq.revision.view.widget.SearchBar;
import com.custom.banner.Banner;

/**
 * Holds the views of R.layout.fragment_news_information_tab, whose root is the SwipeRefreshLayout
 * also kept as swipeRefreshLayout. Every field is non-null once bind returns.
 */
public final class FragmentNewsInformationTabBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final RelativeLayout calendarContentRL;

  @NonNull
  public final TextView calendarDayTV;

  @NonNull
  public final TextView calendarMonthTV;

  @NonNull
  public final TextView calendarTitleTV;

  @NonNull
  public final LinearLayout dayLawLL;

  @NonNull
  public final RecyclerView iconInfoRV;

  @NonNull
  public final LinearLayout newsLL;

  @NonNull
  public final RecyclerView newsRV;

  /**
   * findChildViewById calls findViewById on each child of the root, so views nested at any depth,
   * including those under this scroll view, are found the same way.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final SearchBar searchBar;

  /**
   * This is the same object as rootView and getRoot, so refresh listeners and refresh state can go
   * through either reference.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final Banner topBanner;

  /**
   * bind passes the same instance as both rootView and swipeRefreshLayout; the constructor stores
   * both without checking.
   */
  private FragmentNewsInformationTabBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull RelativeLayout calendarContentRL, @NonNull TextView calendarDayTV,
      @NonNull TextView calendarMonthTV, @NonNull TextView calendarTitleTV,
      @NonNull LinearLayout dayLawLL, @NonNull RecyclerView iconInfoRV,
      @NonNull LinearLayout newsLL, @NonNull RecyclerView newsRV,
      @NonNull NestedScrollView scrollView, @NonNull SearchBar searchBar,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull Banner topBanner) {
    this.rootView = rootView;
    this.calendarContentRL = calendarContentRL;
    this.calendarDayTV = calendarDayTV;
    this.calendarMonthTV = calendarMonthTV;
    this.calendarTitleTV = calendarTitleTV;
    this.dayLawLL = dayLawLL;
    this.iconInfoRV = iconInfoRV;
    this.newsLL = newsLL;
    this.newsRV = newsRV;
    this.scrollView = scrollView;
    this.searchBar = searchBar;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.topBanner = topBanner;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewsInformationTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewsInformationTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view as the SwipeRefreshLayout root. With
    // true, the inflater would return parent instead, and bind's cast would fail.
    View root = inflater.inflate(R.layout.fragment_news_information_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewsInformationTabBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first null, leaving id set to that view's id. For
    // example, a layout lacking iconInfoRV reports iconInfoRV even if newsRV is also missing.
    missingId: {
      id = R.id.calendarContentRL;
      RelativeLayout calendarContentRL = ViewBindings.findChildViewById(rootView, id);
      if (calendarContentRL == null) {
        break missingId;
      }

      id = R.id.calendarDayTV;
      TextView calendarDayTV = ViewBindings.findChildViewById(rootView, id);
      if (calendarDayTV == null) {
        break missingId;
      }

      id = R.id.calendarMonthTV;
      TextView calendarMonthTV = ViewBindings.findChildViewById(rootView, id);
      if (calendarMonthTV == null) {
        break missingId;
      }

      id = R.id.calendarTitleTV;
      TextView calendarTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (calendarTitleTV == null) {
        break missingId;
      }

      id = R.id.dayLawLL;
      LinearLayout dayLawLL = ViewBindings.findChildViewById(rootView, id);
      if (dayLawLL == null) {
        break missingId;
      }

      id = R.id.iconInfoRV;
      RecyclerView iconInfoRV = ViewBindings.findChildViewById(rootView, id);
      if (iconInfoRV == null) {
        break missingId;
      }

      id = R.id.newsLL;
      LinearLayout newsLL = ViewBindings.findChildViewById(rootView, id);
      if (newsLL == null) {
        break missingId;
      }

      id = R.id.newsRV;
      RecyclerView newsRV = ViewBindings.findChildViewById(rootView, id);
      if (newsRV == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.searchBar;
      SearchBar searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      // The root is not searched for, since ViewBindings.findChildViewById only looks through the
      // root's children. It is cast directly, so a root of another type throws ClassCastException
      // here, before topBanner is checked.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

      id = R.id.topBanner;
      Banner topBanner = ViewBindings.findChildViewById(rootView, id);
      if (topBanner == null) {
        break missingId;
      }

      return new FragmentNewsInformationTabBinding((SwipeRefreshLayout) rootView, calendarContentRL,
          calendarDayTV, calendarMonthTV, calendarTitleTV, dayLawLL, iconInfoRV, newsLL, newsRV,
          scrollView, searchBar, swipeRefreshLayout, topBanner);
    }
    // This is reached only via a break. The message uses the full resource name, of the form
    // package:id/topBanner.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

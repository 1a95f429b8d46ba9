/*
 * Fills TabCommActivity's title bar and tab fields from the source view and routes clicks on
 * title_bar_back to onBackClick. The back view is found once, cast for the titleBarBack field and
 * kept so that unbind can remove its listener. unbind nulls every bound field, detaches the
 * listener and then drops the target; a second call throws.
 */
package com.caldalia.zhonghuei.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldalia.zhonghuei.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Binds the title bar, the tab bar and the pager; the back view calls onBackClick.
 */
public class TabCommActivity_ViewBinding<T extends TabCommActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the clickable back view between binding and unbind; it is null after unbind.
   */
  private View viewTitleBarBack;

  @UiThread
  public TabCommActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The untyped lookup is used because the same view serves both as a field and as the holder of
    // a click listener.
    view = Utils.findRequiredView(source, R.id.title_bar_back, "field 'titleBarBack' and method 'onBackClick'");
    target.titleBarBack = Utils.castView(view, R.id.title_bar_back, "field 'titleBarBack'", TextView.class);
    viewTitleBarBack = view;
    // DebouncingOnClickListener lets only one click through until the main thread posts its reset,
    // so a quick double tap calls onBackClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
    target.titleBarTitle = Utils.findRequiredViewAsType(source, R.id.title_bar_title, "field 'titleBarTitle'", TextView.class);
    target.titleBarRight = Utils.findRequiredViewAsType(source, R.id.title_bar_right, "field 'titleBarRight'", TextView.class);
    target.titleBarView = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBarView'", View.class);
    target.tabBackView = Utils.findRequiredViewAsType(source, R.id.tab_backview, "field 'tabBackView'", View.class);
    target.tabBar = Utils.findRequiredViewAsType(source, R.id.tab_bar, "field 'tabBar'", TabLayout.class);
    target.tabPager = Utils.findRequiredViewAsType(source, R.id.tab_pager, "field 'tabPager'", ViewPager.class);
    target.tabSplitLine = Utils.findRequiredViewAsType(source, R.id.tab_split_line, "field 'tabSplitLine'", View.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleBarBack = null;
    target.titleBarTitle = null;
    target.titleBarRight = null;
    target.titleBarView = null;
    target.tabBackView = null;
    target.tabBar = null;
    target.tabPager = null;
    target.tabSplitLine = null;

    // Removing the listener keeps a click after unbind from reaching the cleared target.
    viewTitleBarBack.setOnClickListener(null);
    viewTitleBarBack = null;

    this.target = null;
  }
}

/*
 * Fills VersionAllServiceActivity's back icon, title, top bar, left and right sort lists and
 * title-bar view from the source view. It routes back-icon clicks to onClick. The back view is
 * looked up once for both its field and its listener. unbind nulls all six fields, detaches that
 * listener and drops the target.
 */
package com.caldalia.zhonghuei.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldalia.zhonghuei.R;

/**
 * Wires VersionAllServiceActivity's fields and the back click to the views in the source view.
 */
public class VersionAllServiceActivity_ViewBinding<T extends VersionAllServiceActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind() can remove the listener it set.
   */
  private View view2131297301;

  @UiThread
  public VersionAllServiceActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // This untyped lookup serves both the ivBack field, which is cast next, and the click
    // listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131297301 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rlTopbar = Utils.findRequiredViewAsType(source, R.id.rl_topbar, "field 'rlTopbar'", RelativeLayout.class);
    target.leftRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_sort_left, "field 'leftRecyclerView'", RecyclerView.class);
    target.rightRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_sort_right, "field 'rightRecyclerView'", RecyclerView.class);
    // versionAllTitlebarView is bound with the untyped lookup, so a view of any type is accepted.
    target.versionAllTitlebarView = Utils.findRequiredView(source, R.id.version_all_titlebar_view, "field 'versionAllTitlebarView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind twice throws, because target is null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivBack = null;
    target.tvTitle = null;
    target.rlTopbar = null;
    target.leftRecyclerView = null;
    target.rightRecyclerView = null;
    target.versionAllTitlebarView = null;

    // Only this view had a listener, so it is the only one detached.
    view2131297301.setOnClickListener(null);
    view2131297301 = null;

    this.target = null;
  }
}

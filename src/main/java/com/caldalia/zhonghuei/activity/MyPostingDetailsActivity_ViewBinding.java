/*
 * Binds MyPostingDetailsActivity's five view fields to its layout and routes back-button clicks to
 * onViewClicked; unbind reverses both. Only the back button has a click method, so it alone is
 * kept in a field for listener removal.
 */
package com.caldalia.zhonghuei.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldalia.zhonghuei.R;

public class MyPostingDetailsActivity_ViewBinding<T extends MyPostingDetailsActivity> implements Unbinder {
  protected T target;

  private View viewHeadTvBack;

  @UiThread
  public MyPostingDetailsActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Back-button taps pass two filters: this debounced listener first, then the isFastClick check
    // inside onViewClicked.
    view = Utils.findRequiredView(source, R.id.head_tv_back, "field 'headTvBack' and method 'onViewClicked'");
    target.headTvBack = Utils.castView(view, R.id.head_tv_back, "field 'headTvBack'", TextView.class);
    viewHeadTvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.headTvTitle = Utils.findRequiredViewAsType(source, R.id.head_tv_title, "field 'headTvTitle'", TextView.class);
    target.tvMypostingTitle = Utils.findRequiredViewAsType(source, R.id.tv_myposting_title, "field 'tvMypostingTitle'", TextView.class);
    target.tvMypostingMsg = Utils.findRequiredViewAsType(source, R.id.tv_myposting_msg, "field 'tvMypostingMsg'", TextView.class);
    target.tvMypostingMoney = Utils.findRequiredViewAsType(source, R.id.tv_myposting_money, "field 'tvMypostingMoney'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call throws because target is already null; any override must call this method
    // because of @CallSuper.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.headTvBack = null;
    target.headTvTitle = null;
    target.tvMypostingTitle = null;
    target.tvMypostingMsg = null;
    target.tvMypostingMoney = null;

    // Detaching the listener removes the back button's reference to the activity, so the activity
    // can be released after unbinding.
    viewHeadTvBack.setOnClickListener(null);
    viewHeadTvBack = null;

    this.target = null;
  }
}

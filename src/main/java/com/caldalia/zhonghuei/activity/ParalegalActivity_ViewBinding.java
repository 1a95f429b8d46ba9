/*
 * Binds the six view fields of a ParalegalActivity from a root view and releases them.
 * head_tv_back is looked up once, stored as headTvBack and given a debounced click listener that
 * calls onViewClicked. The title, RecyclerView, title layout and placeholder image and text are
 * then looked up and cast. unbind nulls the fields, detaches that listener and clears target, so
 * it may be called only once.
 */
package com.caldalia.zhonghuei.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldalia.zhonghuei.R;

public class ParalegalActivity_ViewBinding<T extends ParalegalActivity> implements Unbinder {
  protected T target;

  /**
   * Held so unbind can remove the listener from the exact view it was set on.
   */
  private View headTvBackView;

  @UiThread
  public ParalegalActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView followed by castView is used instead of findRequiredViewAsType because the
    // untyped view is also needed for the listener.
    view = Utils.findRequiredView(source, R.id.head_tv_back, "field 'headTvBack' and method 'onViewClicked'");
    target.headTvBack = Utils.castView(view, R.id.head_tv_back, "field 'headTvBack'", TextView.class);
    headTvBackView = view;
    // The target parameter is final so this anonymous listener can capture it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.headTvTitle = Utils.findRequiredViewAsType(source, R.id.head_tv_title, "field 'headTvTitle'", TextView.class);
    target.paralegalRvRecycler = Utils.findRequiredViewAsType(source, R.id.paralegal_rv_recycler, "field 'paralegalRvRecycler'", RecyclerView.class);
    target.rlTitleView = Utils.findRequiredViewAsType(source, R.id.rl_title_view, "field 'rlTitleView'", RelativeLayout.class);
    target.ivZanwuParalegal = Utils.findRequiredViewAsType(source, R.id.iv_zanwu_paralegal, "field 'ivZanwuParalegal'", ImageView.class);
    target.ivZanwuParalegalText = Utils.findRequiredViewAsType(source, R.id.iv_zanwu_paralegal_text, "field 'ivZanwuParalegalText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a repeated call fails fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.headTvBack = null;
    target.headTvTitle = null;
    target.paralegalRvRecycler = null;
    target.rlTitleView = null;
    target.ivZanwuParalegal = null;
    target.ivZanwuParalegalText = null;

    // Removing the listener before dropping the reference keeps a late click from reaching an
    // unbound activity.
    headTvBackView.setOnClickListener(null);
    headTvBackView = null;

    this.target = null;
  }
}

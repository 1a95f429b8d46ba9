/*
 * Fills KnowLedgeActivity's bound view fields from a root view and clears them again on unbind.
 * Each lookup is checked for presence and type, and unbind nulls those fields and the target
 * reference, so a repeated unbind throws IllegalStateException.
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
import butterknife.internal.Utils;

import com.caldalia.zhonghuei.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class KnowLedgeActivity_ViewBinding<T extends KnowLedgeActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind.
   */
  protected T target;

  @UiThread
  public KnowLedgeActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.headTvBack = Utils.findRequiredViewAsType(source, R.id.head_tv_back, "field 'headTvBack'", TextView.class);
    target.headTvTitle = Utils.findRequiredViewAsType(source, R.id.head_tv_title, "field 'headTvTitle'", TextView.class);
    target.rlTitleView = Utils.findRequiredViewAsType(source, R.id.rl_title_view, "field 'rlTitleView'", RelativeLayout.class);
    // The RecyclerView and SmartRefreshLayout are typed lookups like the rest, so a layout that
    // uses other classes for these ids fails when binding.
    target.rlKnowLedgeView = Utils.findRequiredViewAsType(source, R.id.rl_know_ledge_view, "field 'rlKnowLedgeView'", RecyclerView.class);
    target.knowLedgeRefreshlayout = Utils.findRequiredViewAsType(source, R.id.know_ledge_refreshlayout, "field 'knowLedgeRefreshlayout'", SmartRefreshLayout.class);
    target.ivZanwuKnowLedge = Utils.findRequiredViewAsType(source, R.id.iv_zanwu_know_ledge, "field 'ivZanwuKnowLedge'", ImageView.class);
    target.ivZanwuKnowLedgeText = Utils.findRequiredViewAsType(source, R.id.iv_zanwu_know_ledge_text, "field 'ivZanwuKnowLedgeText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.headTvBack = null;
    target.headTvTitle = null;
    target.rlTitleView = null;
    target.rlKnowLedgeView = null;
    target.knowLedgeRefreshlayout = null;
    target.ivZanwuKnowLedge = null;
    target.ivZanwuKnowLedgeText = null;

    // Releasing the target marks the bindings as cleared.
    this.target = null;
  }
}

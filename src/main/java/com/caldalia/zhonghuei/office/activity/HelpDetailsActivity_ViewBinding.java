/*
 * Connects HelpDetailsActivity's ten annotated view fields to views in a layout and releases them
 * later. The constructor finds each view by id in source, checks its type, and assigns it to the
 * target's field. unbind sets the same fields to null and drops the target, so it can run only
 * once per binding.
 */
package com.caldalia.zhonghuei.office.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldalia.zhonghuei.R;
import de.hdodenhof.circleimageview.CircleImageView;

public class HelpDetailsActivity_ViewBinding<T extends HelpDetailsActivity> implements Unbinder {
  /**
   * Set to null by unbind; the null value marks the bindings as cleared.
   */
  protected T target;

  @UiThread
  public HelpDetailsActivity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from source or the view has a different
    // type; the quoted field name goes into that error message.
    target.headTvBack = Utils.findRequiredViewAsType(source, R.id.head_tv_back, "field 'headTvBack'", TextView.class);
    target.headTvTitle = Utils.findRequiredViewAsType(source, R.id.head_tv_title, "field 'headTvTitle'", TextView.class);
    target.rlTitleView = Utils.findRequiredViewAsType(source, R.id.rl_title_view, "field 'rlTitleView'", RelativeLayout.class);
    target.tvHelpName = Utils.findRequiredViewAsType(source, R.id.tv_help_name, "field 'tvHelpName'", TextView.class);
    target.tvHelpQianming = Utils.findRequiredViewAsType(source, R.id.tv_help_qianming, "field 'tvHelpQianming'", TextView.class);
    target.tvHelpMsg = Utils.findRequiredViewAsType(source, R.id.tv_help_msg, "field 'tvHelpMsg'", TextView.class);
    target.tvHelpPrice = Utils.findRequiredViewAsType(source, R.id.tv_help_price, "field 'tvHelpPrice'", TextView.class);
    target.criHelpView = Utils.findRequiredViewAsType(source, R.id.cri_help_view, "field 'criHelpView'", CircleImageView.class);
    target.tvContextView = Utils.findRequiredViewAsType(source, R.id.tv_context_view, "field 'tvContextView'", TextView.class);
    target.tvZongqinView = Utils.findRequiredViewAsType(source, R.id.tv_zongqin_view, "field 'tvZongqinView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind call fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.headTvBack = null;
    target.headTvTitle = null;
    target.rlTitleView = null;
    target.tvHelpName = null;
    target.tvHelpQianming = null;
    target.tvHelpMsg = null;
    target.tvHelpPrice = null;
    target.criHelpView = null;
    target.tvContextView = null;
    target.tvZongqinView = null;

    // Dropping the reference lets the activity be garbage collected even if this binding object is
    // still held.
    this.target = null;
  }
}

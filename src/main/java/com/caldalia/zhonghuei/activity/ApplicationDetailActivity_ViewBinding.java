/*
 * Connects ApplicationDetailActivity's view fields to the views of an inflated layout and releases
 * them again. The constructor looks each id up under source and stores the view in the matching
 * field of target; findRequiredViewAsType throws if a view is absent or of another type. unbind
 * clears those fields and its own target reference, so a second unbind throws
 * IllegalStateException.
 */
package com.caldalia.zhonghuei.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldalia.zhonghuei.R;

public class ApplicationDetailActivity_ViewBinding<T extends ApplicationDetailActivity> implements Unbinder {
  protected T target;

  @UiThread
  public ApplicationDetailActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.headTvBack = Utils.findRequiredViewAsType(source, R.id.head_tv_back, "field 'headTvBack'", TextView.class);
    target.headTvTitle = Utils.findRequiredViewAsType(source, R.id.head_tv_title, "field 'headTvTitle'", TextView.class);
    target.tvAppDetailZhuangtai = Utils.findRequiredViewAsType(source, R.id.tv_app_detail_zhuangtai, "field 'tvAppDetailZhuangtai'", TextView.class);
    target.tvAppDetailPrice = Utils.findRequiredViewAsType(source, R.id.tv_app_detail_price, "field 'tvAppDetailPrice'", TextView.class);
    target.tvAppDetailNeirong = Utils.findRequiredViewAsType(source, R.id.tv_app_detail_neirong, "field 'tvAppDetailNeirong'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target doubles as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.headTvBack = null;
    target.headTvTitle = null;
    target.tvAppDetailZhuangtai = null;
    target.tvAppDetailPrice = null;
    target.tvAppDetailNeirong = null;

    this.target = null;
  }
}

/*
 * Connects a WorkRecordActivity's four @BindView fields to views found by id under a source view,
 * and clears them on unbind; the radio buttons are not part of this binding.
 */
package com.caldalia.zhonghuei.office;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldalia.zhonghuei.R;

public class WorkRecordActivity_ViewBinding<T extends WorkRecordActivity> implements Unbinder {
  protected T target;

  @UiThread
  public WorkRecordActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each view is fetched by resource id and cast to the field's type.
    target.vpRecordpager = Utils.findRequiredViewAsType(source, R.id.vp_recordpager, "field 'vpRecordpager'", ViewPager.class);
    target.headTvBack = Utils.findRequiredViewAsType(source, R.id.head_tv_back, "field 'headTvBack'", TextView.class);
    target.headTvTitle = Utils.findRequiredViewAsType(source, R.id.head_tv_title, "field 'headTvTitle'", TextView.class);
    target.rlTitleView = Utils.findRequiredViewAsType(source, R.id.rl_title_view, "field 'rlTitleView'", RelativeLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // Calling unbind twice throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.vpRecordpager = null;
    target.headTvBack = null;
    target.headTvTitle = null;
    target.rlTitleView = null;

    this.target = null;
  }
}

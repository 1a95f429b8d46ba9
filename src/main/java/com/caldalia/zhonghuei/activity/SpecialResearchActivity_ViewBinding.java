/*
 * Binds the SpecialResearchActivity views and wires its two header buttons to onViewClicked, then
 * undoes both. The constructor fills the target's fields by id. For the back and right header
 * views it also keeps the found view in a field here, so unbind can remove the click listener
 * later. unbind nulls the target's fields, detaches the listeners and drops the target, so a
 * second call throws.
 */
package com.caldalia.zhonghuei.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldalia.zhonghuei.R;

public class SpecialResearchActivity_ViewBinding<T extends SpecialResearchActivity> implements Unbinder {
  protected T target;

  /**
   * Held only so unbind can detach this view's listener after the target field has been nulled.
   */
  private View headTvBackView;

  private View headTvRightView;

  @UiThread
  public SpecialResearchActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.SpecialResearchRvRecycler = Utils.findRequiredViewAsType(source, R.id.SpecialResearch_rv_recycler, "field 'SpecialResearchRvRecycler'", RecyclerView.class);
    target.ivZanwuSpecialResearch = Utils.findRequiredViewAsType(source, R.id.iv_zanwu_SpecialResearch, "field 'ivZanwuSpecialResearch'", ImageView.class);
    target.ivZanwuSpecialResearchText = Utils.findRequiredViewAsType(source, R.id.iv_zanwu_SpecialResearch_text, "field 'ivZanwuSpecialResearchText'", TextView.class);
    View view;
    // Found as a plain View first because the same object is both cast into the field and given a
    // listener.
    view = Utils.findRequiredView(source, R.id.head_tv_back, "field 'headTvBack' and method 'onViewClicked'");
    target.headTvBack = Utils.castView(view, R.id.head_tv_back, "field 'headTvBack'", TextView.class);
    headTvBackView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has handled the
    // current one. It forwards the clicked view, so the switch in onViewClicked can tell which
    // button it was.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.headTvTitle = Utils.findRequiredViewAsType(source, R.id.head_tv_title, "field 'headTvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.head_tv_right, "field 'headTvRight' and method 'onViewClicked'");
    target.headTvRight = Utils.castView(view, R.id.head_tv_right, "field 'headTvRight'", TextView.class);
    headTvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.SpecialResearchRvRecycler = null;
    target.ivZanwuSpecialResearch = null;
    target.ivZanwuSpecialResearchText = null;
    target.headTvBack = null;
    target.headTvTitle = null;
    target.headTvRight = null;

    // The listeners capture target, so they are removed before the references are dropped.
    headTvBackView.setOnClickListener(null);
    headTvBackView = null;
    headTvRightView.setOnClickListener(null);
    headTvRightView = null;

    this.target = null;
  }
}

/*
 * Binds the views of the WithdrawActivity layout into the target's fields and wires the back
 * view's click to target.onViewClicked(); unbind() undoes all of it. The constructor looks up each
 * view by id under source and fails if one is absent. It keeps the clickable view so its listener
 * can be detached later. Calls must go construct first, then unbind once; a second unbind()
 * throws.
 */
package com.caldalia.zhonghuei.pan.activity;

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

public class WithdrawActivity_ViewBinding<T extends WithdrawActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the back view found in the constructor so unbind() can clear its click listener; it is
   * null after unbind().
   */
  private View view2131296508;

  @UiThread
  public WithdrawActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.head_tv_back, "field 'headTvBack' and method 'onViewClicked'");
    target.headTvBack = Utils.castView(view, R.id.head_tv_back, "field 'headTvBack'", TextView.class);
    view2131296508 = view;
    // ButterKnife's debouncing listener drops a click that arrives while an earlier one is still
    // being handled, so one quick double tap calls onViewClicked() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.headTvTitle = Utils.findRequiredViewAsType(source, R.id.head_tv_title, "field 'headTvTitle'", TextView.class);
    target.rlTitleView = Utils.findRequiredViewAsType(source, R.id.rl_title_view, "field 'rlTitleView'", RelativeLayout.class);
    target.withdrawRvRecyclerView = Utils.findRequiredViewAsType(source, R.id.withdraw_rv_recyclerView, "field 'withdrawRvRecyclerView'", RecyclerView.class);
    target.ivZanwuWithdraw = Utils.findRequiredViewAsType(source, R.id.iv_zanwu_withdraw, "field 'ivZanwuWithdraw'", ImageView.class);
    target.ivZanwuWithdrawText = Utils.findRequiredViewAsType(source, R.id.iv_zanwu_withdraw_text, "field 'ivZanwuWithdrawText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target doubles as the bound flag: it is nulled at the end, so a repeated unbind() fails here
    // instead of touching cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.headTvBack = null;
    target.headTvTitle = null;
    target.rlTitleView = null;
    target.withdrawRvRecyclerView = null;
    target.ivZanwuWithdraw = null;
    target.ivZanwuWithdrawText = null;

    view2131296508.setOnClickListener(null);
    view2131296508 = null;

    this.target = null;
  }
}

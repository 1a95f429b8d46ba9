/*
 * Wires MyAccountActivity's view fields and its two @OnClick methods to the views under a root.
 * The back and right header views get debouncing listeners that call onHeadTvBackClicked and
 * onHeadTvRightClicked. Those two views are also kept in private fields so unbind can detach their
 * listeners after nulling the six activity fields. target is cleared last, so a repeated unbind
 * throws IllegalStateException.
 */
package com.caldalia.zhonghuei.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldalia.zhonghuei.R;

public class MyAccountActivity_ViewBinding<T extends MyAccountActivity> implements Unbinder {
  protected T target;

  /**
   * These references exist only so unbind can remove the click listeners; the activity's own
   * fields are nulled first.
   */
  private View headTvBackView;

  private View headTvRightView;

  @UiThread
  public MyAccountActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // This view is only looked up here; its click listener is set by the activity's setListener.
    target.tvMyaccountView = Utils.findRequiredViewAsType(source, R.id.tv_myaccount_view, "field 'tvMyaccountView'", TextView.class);
    View view;
    // A single lookup serves both the field and the click method, so the description names both
    // for the error message.
    view = Utils.findRequiredView(source, R.id.head_tv_back, "field 'headTvBack' and method 'onHeadTvBackClicked'");
    target.headTvBack = Utils.castView(view, R.id.head_tv_back, "field 'headTvBack'", TextView.class);
    headTvBackView = view;
    // ButterKnife's debouncing listener ignores further clicks on bound views until the main
    // thread has handled the current one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHeadTvBackClicked();
      }
    });
    target.headTvTitle = Utils.findRequiredViewAsType(source, R.id.head_tv_title, "field 'headTvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.head_tv_right, "field 'headTvRight' and method 'onHeadTvRightClicked'");
    target.headTvRight = Utils.castView(view, R.id.head_tv_right, "field 'headTvRight'", TextView.class);
    headTvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHeadTvRightClicked();
      }
    });
    target.myaccountTvMoney = Utils.findRequiredViewAsType(source, R.id.myaccount_tv_money, "field 'myaccountTvMoney'", TextView.class);
    target.myaccountRvRecyclerView = Utils.findRequiredViewAsType(source, R.id.myaccount_rv_recyclerView, "field 'myaccountRvRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvMyaccountView = null;
    target.headTvBack = null;
    target.headTvTitle = null;
    target.headTvRight = null;
    target.myaccountTvMoney = null;
    target.myaccountRvRecyclerView = null;

    // Removing the listeners stops the views from keeping a reference to the activity after
    // unbind.
    headTvBackView.setOnClickListener(null);
    headTvBackView = null;
    headTvRightView.setOnClickListener(null);
    headTvRightView = null;

    this.target = null;
  }
}

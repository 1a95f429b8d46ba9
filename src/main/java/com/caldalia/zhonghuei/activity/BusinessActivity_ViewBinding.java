/*
 * Binds BusinessActivity's view fields and its three @OnClick handlers to an inflated layout, and
 * undoes both. For the back, right-header and animated-image views, the constructor uses
 * findRequiredView plus castView, so one lookup serves both the field and a click listener, and it
 * keeps each view in a private field. Each listener is a DebouncingOnClickListener whose doClick
 * forwards to the matching activity method. unbind nulls every field on target, detaches the three
 * listeners and clears its own references, so a second unbind throws IllegalStateException.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class BusinessActivity_ViewBinding<T extends BusinessActivity> implements Unbinder {
  protected T target;

  /**
   * These three views are kept only so that unbind can remove the listeners set in the
   * constructor.
   */
  private View headTvBackView;

  private View headTvRightView;

  private View ivBusinessAnimView;

  @UiThread
  public BusinessActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.ivZanwuBusiness = Utils.findRequiredViewAsType(source, R.id.iv_zanwu_business, "field 'ivZanwuBusiness'", ImageView.class);
    target.ivZanwuBusinessText = Utils.findRequiredViewAsType(source, R.id.iv_zanwu_business_text, "field 'ivZanwuBusinessText'", TextView.class);
    target.businessRefreshlayout = Utils.findRequiredViewAsType(source, R.id.business_refreshlayout, "field 'businessRefreshlayout'", SmartRefreshLayout.class);
    // view is reused for each clickable lookup; it is copied into its private field before the
    // next lookup overwrites it.
    View view;
    // The description names both the field and the method, so an error for a missing view tells
    // which binding needed it.
    view = Utils.findRequiredView(source, R.id.head_tv_back, "field 'headTvBack' and method 'onHeadTvBackClicked'");
    target.headTvBack = Utils.castView(view, R.id.head_tv_back, "field 'headTvBack'", TextView.class);
    headTvBackView = view;
    // The constructor declares target final so these anonymous listeners can capture it.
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
    target.rvBusinessView = Utils.findRequiredViewAsType(source, R.id.rv_business_view, "field 'rvBusinessView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_business_anim, "field 'ivBusinessAnim' and method 'onIvBusinessAnimClicked'");
    target.ivBusinessAnim = Utils.castView(view, R.id.iv_business_anim, "field 'ivBusinessAnim'", ImageView.class);
    ivBusinessAnimView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onIvBusinessAnimClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivZanwuBusiness = null;
    target.ivZanwuBusinessText = null;
    target.businessRefreshlayout = null;
    target.headTvBack = null;
    target.headTvTitle = null;
    target.headTvRight = null;
    target.rvBusinessView = null;
    target.ivBusinessAnim = null;

    // Listeners are removed before the references are dropped, so the views stop calling into the
    // released activity.
    headTvBackView.setOnClickListener(null);
    headTvBackView = null;

    headTvRightView.setOnClickListener(null);
    headTvRightView = null;

    ivBusinessAnimView.setOnClickListener(null);
    ivBusinessAnimView = null;

    this.target = null;
  }
}

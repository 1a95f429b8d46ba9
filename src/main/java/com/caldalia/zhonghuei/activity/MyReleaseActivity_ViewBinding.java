/*
 * Binds the view fields of a MyReleaseActivity from a root view and later releases them. The
 * constructor looks up each required view by id, casts it and stores it on the target. It also
 * gives the back header a debounced click listener that calls onViewClicked. unbind nulls those
 * fields, removes the listener and clears target, so a second unbind throws.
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

public class MyReleaseActivity_ViewBinding<T extends MyReleaseActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can detach the click listener from the same view instance it was set on.
   */
  private View headTvBackView;

  @UiThread
  public MyReleaseActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.ivZanwuRelease = Utils.findRequiredViewAsType(source, R.id.iv_zanwu_release, "field 'ivZanwuRelease'", ImageView.class);
    target.ivZanwuReleaseText = Utils.findRequiredViewAsType(source, R.id.iv_zanwu_release_text, "field 'ivZanwuReleaseText'", TextView.class);
    View view;
    // The back view is fetched once and used for both the field and the listener, so the lookup
    // description names both.
    view = Utils.findRequiredView(source, R.id.head_tv_back, "field 'headTvBack' and method 'onViewClicked'");
    target.headTvBack = Utils.castView(view, R.id.head_tv_back, "field 'headTvBack'", TextView.class);
    headTvBackView = view;
    // DebouncingOnClickListener drops clicks that come too close together, then forwards to the
    // activity's handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.headTvTitle = Utils.findRequiredViewAsType(source, R.id.head_tv_title, "field 'headTvTitle'", TextView.class);
    target.rvMyReleaseView = Utils.findRequiredViewAsType(source, R.id.rv_my_release_view, "field 'rvMyReleaseView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a repeated call fails fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivZanwuRelease = null;
    target.ivZanwuReleaseText = null;
    target.headTvBack = null;
    target.headTvTitle = null;
    target.rvMyReleaseView = null;

    // Detaching the listener stops a later click from calling into an activity whose view fields
    // are now null.
    headTvBackView.setOnClickListener(null);
    headTvBackView = null;

    this.target = null;
  }
}

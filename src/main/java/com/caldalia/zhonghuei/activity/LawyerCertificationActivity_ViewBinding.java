/*
 * Binds LawyerCertificationActivity's annotated view fields and its two click handlers to views
 * under a root, and undoes both in unbind. The back and right header views are looked up once,
 * cast to TextView and stored on target. They are also kept in private fields so unbind can remove
 * their click listeners. Each listener forwards to the matching method on target.
 */
package com.caldalia.zhonghuei.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldalia.zhonghuei.R;

public class LawyerCertificationActivity_ViewBinding<T extends LawyerCertificationActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can clear the back view's click listener.
   */
  private View view2131296508;

  /**
   * Kept so unbind can clear the right header view's click listener.
   */
  private View view2131296509;

  @UiThread
  public LawyerCertificationActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.ivZanwuCertification = Utils.findRequiredViewAsType(source, R.id.iv_zanwu_certification, "field 'ivZanwuCertification'", ImageView.class);
    target.ivZanwuCertificationText = Utils.findRequiredViewAsType(source, R.id.iv_zanwu_certification_text, "field 'ivZanwuCertificationText'", TextView.class);
    View view;
    // One lookup serves both the field and the click handler, and the message names both for the
    // missing-view error.
    view = Utils.findRequiredView(source, R.id.head_tv_back, "field 'headTvBack' and method 'onHeadTvBackClicked'");
    target.headTvBack = Utils.castView(view, R.id.head_tv_back, "field 'headTvBack'", TextView.class);
    view2131296508 = view;
    // DebouncingOnClickListener filters rapid repeat clicks before calling doClick, which forwards
    // to onHeadTvBackClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHeadTvBackClicked();
      }
    });
    target.headTvTitle = Utils.findRequiredViewAsType(source, R.id.head_tv_title, "field 'headTvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.head_tv_right, "field 'headTvRight' and method 'onHeadTvRightClicked'");
    target.headTvRight = Utils.castView(view, R.id.head_tv_right, "field 'headTvRight'", TextView.class);
    view2131296509 = view;
    // Same debounced forwarding for the right header view, calling onHeadTvRightClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHeadTvRightClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivZanwuCertification = null;
    target.ivZanwuCertificationText = null;
    target.headTvBack = null;
    target.headTvTitle = null;
    target.headTvRight = null;

    // Listeners are removed before the references are dropped, so the views no longer call into
    // the released activity.
    view2131296508.setOnClickListener(null);
    view2131296508 = null;
    view2131296509.setOnClickListener(null);
    view2131296509 = null;

    // Clearing target makes a second unbind throw.
    this.target = null;
  }
}

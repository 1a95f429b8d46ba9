/*
 * Connects the layout of ToExamineActivity to its fields and click handlers. The constructor looks
 * up eight required views inside source, stores them on the target, and attaches debouncing click
 * listeners to headTvBack, headTvRight, llExamineShenhe and llExamineNoShenhe. It keeps its own
 * references to those four clickable views so that unbind can detach their listeners later. The
 * constructor must run before unbind, and unbind may run only once.
 */
package com.caldalia.zhonghuei.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldalia.zhonghuei.R;

public class ToExamineActivity_ViewBinding<T extends ToExamineActivity> implements Unbinder {
  /**
   * Set in the constructor and cleared at the end of unbind; a null value marks the bindings as
   * already released.
   */
  protected T target;

  /**
   * Each of these four fields holds a clickable view only so that unbind can remove its listener;
   * the matching target fields are nulled separately.
   */
  private View headTvBackView;

  private View headTvRightView;

  private View llExamineShenheView;

  private View llExamineNoShenheView;

  @UiThread
  public ToExamineActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source, and the quoted text names the field
    // and method in that error; castView then fails if the view is not a TextView.
    view = Utils.findRequiredView(source, R.id.head_tv_back, "field 'headTvBack' and method 'onHeadTvBackClicked'");
    target.headTvBack = Utils.castView(view, R.id.head_tv_back, "field 'headTvBack'", TextView.class);
    headTvBackView = view;
    // DebouncingOnClickListener ignores further clicks until the first one has been handled, so a
    // double tap calls onHeadTvBackClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHeadTvBackClicked();
      }
    });
    // Views without a click handler are found and cast in one step and need no saved reference.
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
    target.ivExamineShenhe = Utils.findRequiredViewAsType(source, R.id.iv_examine_shenhe, "field 'ivExamineShenhe'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_examine_shenhe, "field 'llExamineShenhe' and method 'onLlExamineShenheClicked'");
    target.llExamineShenhe = Utils.castView(view, R.id.ll_examine_shenhe, "field 'llExamineShenhe'", LinearLayout.class);
    llExamineShenheView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLlExamineShenheClicked();
      }
    });
    target.ivExamineNoShenhe = Utils.findRequiredViewAsType(source, R.id.iv_examine_no_shenhe, "field 'ivExamineNoShenhe'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_examine_no_shenhe, "field 'llExamineNoShenhe' and method 'onLlExamineNoShenheClicked'");
    target.llExamineNoShenhe = Utils.castView(view, R.id.ll_examine_no_shenhe, "field 'llExamineNoShenhe'", LinearLayout.class);
    llExamineNoShenheView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLlExamineNoShenheClicked();
      }
    });
    target.edExamineNoMsg = Utils.findRequiredViewAsType(source, R.id.ed_examine_no_msg, "field 'edExamineNoMsg'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call throws here because the first call set target to null as its last step.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.headTvBack = null;
    target.headTvTitle = null;
    target.headTvRight = null;
    target.ivExamineShenhe = null;
    target.llExamineShenhe = null;
    target.ivExamineNoShenhe = null;
    target.llExamineNoShenhe = null;
    target.edExamineNoMsg = null;

    // Listeners are detached before the saved references are dropped, so the anonymous listeners,
    // which capture target, stop keeping it reachable through the views.
    headTvBackView.setOnClickListener(null);
    headTvBackView = null;
    headTvRightView.setOnClickListener(null);
    headTvRightView = null;
    llExamineShenheView.setOnClickListener(null);
    llExamineShenheView = null;
    llExamineNoShenheView.setOnClickListener(null);
    llExamineNoShenheView = null;

    this.target = null;
  }
}

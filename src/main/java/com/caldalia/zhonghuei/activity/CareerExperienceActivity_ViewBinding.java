/*
 * ButterKnife binding for CareerExperienceActivity: the constructor looks up four views in the
 * source view, stores them in the activity's fields and wires the back and right header views to
 * their click methods; unbind undoes all of it.
 */
package com.caldalia.zhonghuei.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldalia.zhonghuei.R;

public class CareerExperienceActivity_ViewBinding<T extends CareerExperienceActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can detach the click listener from the back view; view2131296509 does the
   * same for the right view.
   */
  private View view2131296508;

  private View view2131296509;

  @UiThread
  public CareerExperienceActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with a message naming the field and method if the layout lacks this
    // id, rather than leaving the field null.
    view = Utils.findRequiredView(source, R.id.head_tv_back, "field 'headTvBack' and method 'onHeadTvBackClicked'");
    target.headTvBack = Utils.castView(view, R.id.head_tv_back, "field 'headTvBack'", TextView.class);
    view2131296508 = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // a quick double tap calls onHeadTvBackClicked once.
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
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHeadTvRightClicked();
      }
    });
    target.edCareerMsg = Utils.findRequiredViewAsType(source, R.id.ed_career_msg, "field 'edCareerMsg'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target is cleared at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.headTvBack = null;
    target.headTvTitle = null;
    target.headTvRight = null;
    target.edCareerMsg = null;

    // Listeners are removed before the view references are dropped, so the views no longer call
    // back into the activity.
    view2131296508.setOnClickListener(null);
    view2131296508 = null;
    view2131296509.setOnClickListener(null);
    view2131296509 = null;

    this.target = null;
  }
}

/*
 * Wires nine views of the release screen onto the activity's fields and routes taps on the back
 * and right header labels to its handlers. Each id is looked up under source and cast to the
 * field's type, with an error naming the field if it is missing. The two clickable views are kept
 * so unbind can detach their listeners; unbind clears everything once and throws on a repeat call.
 */
package com.caldalia.zhonghuei.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldalia.zhonghuei.R;

public class ReleaseActivity_ViewBinding<T extends ReleaseActivity> implements Unbinder {
  protected T target;

  /**
   * Back-label view, kept only for removing its listener in unbind.
   */
  private View view2131296508;

  /**
   * Right-label view, kept for the same reason.
   */
  private View view2131296509;

  @UiThread
  public ReleaseActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvReleaseMsgText2 = Utils.findRequiredViewAsType(source, R.id.tv_release_msg_text2, "field 'tvReleaseMsgText2'", TextView.class);
    // Found as a plain View first because the same instance is both cast into the field and given
    // a listener.
    view = Utils.findRequiredView(source, R.id.head_tv_back, "field 'headTvBack' and method 'onHeadTvBackClicked'");
    target.headTvBack = Utils.castView(view, R.id.head_tv_back, "field 'headTvBack'", TextView.class);
    view2131296508 = view;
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
    // The debouncing listener lets only the first of rapid repeated taps through, so a fast double
    // tap calls onHeadTvRightClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHeadTvRightClicked();
      }
    });
    target.releaseEtName = Utils.findRequiredViewAsType(source, R.id.release_et_name, "field 'releaseEtName'", EditText.class);
    target.releaseEtContent = Utils.findRequiredViewAsType(source, R.id.release_et_content, "field 'releaseEtContent'", EditText.class);
    target.llReleaseIntegral = Utils.findRequiredViewAsType(source, R.id.ll_release_integral, "field 'llReleaseIntegral'", LinearLayout.class);
    target.releaseTvContent = Utils.findRequiredViewAsType(source, R.id.release_tv_content, "field 'releaseTvContent'", EditText.class);
    target.tvReleaseMsgText = Utils.findRequiredViewAsType(source, R.id.tv_release_msg_text, "field 'tvReleaseMsgText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvReleaseMsgText2 = null;
    target.headTvBack = null;
    target.headTvTitle = null;
    target.headTvRight = null;
    target.releaseEtName = null;
    target.releaseEtContent = null;
    target.llReleaseIntegral = null;
    target.releaseTvContent = null;
    target.tvReleaseMsgText = null;

    // Detaching the listeners before dropping the views leaves the views without references back
    // to the activity.
    view2131296508.setOnClickListener(null);
    view2131296508 = null;
    view2131296509.setOnClickListener(null);
    view2131296509 = null;

    this.target = null;
  }
}

/*
 * ButterKnife binding that fills DetailsHelpActivity's three view fields from the source view and
 * clears them on unbind; it attaches no listeners, since the activity sets its own in setListener.
 */
package com.caldalia.zhonghuei.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldalia.zhonghuei.R;

public class DetailsHelpActivity_ViewBinding<T extends DetailsHelpActivity> implements Unbinder {
  protected T target;

  @UiThread
  public DetailsHelpActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is of another class, so a layout change
    // fails at bind time.
    target.ivHelpDetailsFinish = Utils.findRequiredViewAsType(source, R.id.iv_help_details_finish, "field 'ivHelpDetailsFinish'", ImageView.class);
    target.llHelpDetailsView = Utils.findRequiredViewAsType(source, R.id.ll_help_details_view, "field 'llHelpDetailsView'", LinearLayout.class);
    target.btnHelpDetailsView = Utils.findRequiredViewAsType(source, R.id.btn_help_details_view, "field 'btnHelpDetailsView'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind twice throws because target is null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivHelpDetailsFinish = null;
    target.llHelpDetailsView = null;
    target.btnHelpDetailsView = null;

    this.target = null;
  }
}

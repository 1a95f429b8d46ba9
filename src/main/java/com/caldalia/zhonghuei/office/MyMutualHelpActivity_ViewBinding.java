/*
 * Connects a MyMutualHelpActivity's seven @BindView fields to views found by id under a source
 * view, and clears them again on unbind. The constructor must run before the activity uses those
 * fields, and unbind may run only once for each binding.
 */
package com.caldalia.zhonghuei.office;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldalia.zhonghuei.R;

public class MyMutualHelpActivity_ViewBinding<T extends MyMutualHelpActivity> implements Unbinder {
  protected T target;

  @UiThread
  public MyMutualHelpActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each view is looked up by resource id and cast to the field's type, and the quoted text
    // names the field for error messages.
    target.headTvBack = Utils.findRequiredViewAsType(source, R.id.head_tv_back, "field 'headTvBack'", TextView.class);
    target.headTvTitle = Utils.findRequiredViewAsType(source, R.id.head_tv_title, "field 'headTvTitle'", TextView.class);
    target.rlTitleView = Utils.findRequiredViewAsType(source, R.id.rl_title_view, "field 'rlTitleView'", RelativeLayout.class);
    target.rvMutualView = Utils.findRequiredViewAsType(source, R.id.rv_mutual_view, "field 'rvMutualView'", RecyclerView.class);
    target.tvMutualFabu = Utils.findRequiredViewAsType(source, R.id.tv_mutual_fabu, "field 'tvMutualFabu'", TextView.class);
    target.ivZanwuMutual = Utils.findRequiredViewAsType(source, R.id.iv_zanwu_mutual, "field 'ivZanwuMutual'", ImageView.class);
    target.ivZanwuMutualText = Utils.findRequiredViewAsType(source, R.id.iv_zanwu_mutual_text, "field 'ivZanwuMutualText'", TextView.class);
  }

  /**
   * Subclasses that override unbind must call this version.
   */
  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.headTvBack = null;
    target.headTvTitle = null;
    target.rlTitleView = null;
    target.rvMutualView = null;
    target.tvMutualFabu = null;
    target.ivZanwuMutual = null;
    target.ivZanwuMutualText = null;

    this.target = null;
  }
}

/*
 * Fills the six annotated view fields of a LearningActivity from a source view and clears them
 * again. The constructor looks each one up by id and expected type, and unbind sets every field
 * and the stored target to null.
 */
package com.caldalia.zhonghuei.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldalia.zhonghuei.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class LearningActivity_ViewBinding<T extends LearningActivity> implements Unbinder {
  /**
   * Kept so unbind can reach the same activity; null once bindings are cleared.
   */
  protected T target;

  @UiThread
  public LearningActivity_ViewBinding(T target, View source) {
    this.target = target;

    // The quoted field description goes into the error raised when the id is missing or the view
    // has another type.
    target.headTvBack = Utils.findRequiredViewAsType(source, R.id.head_tv_back, "field 'headTvBack'", TextView.class);
    target.headTvTitle = Utils.findRequiredViewAsType(source, R.id.head_tv_title, "field 'headTvTitle'", TextView.class);
    target.rvLearningView = Utils.findRequiredViewAsType(source, R.id.rv_learning_view, "field 'rvLearningView'", RecyclerView.class);
    target.learningRefreshlayout = Utils.findRequiredViewAsType(source, R.id.learning_refreshlayout, "field 'learningRefreshlayout'", SmartRefreshLayout.class);
    target.ivZanwuLearning = Utils.findRequiredViewAsType(source, R.id.iv_zanwu_learning, "field 'ivZanwuLearning'", ImageView.class);
    target.ivZanwuLearningText = Utils.findRequiredViewAsType(source, R.id.iv_zanwu_learning_text, "field 'ivZanwuLearningText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A repeated unbind throws here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.headTvBack = null;
    target.headTvTitle = null;
    target.rvLearningView = null;
    target.learningRefreshlayout = null;
    target.ivZanwuLearning = null;
    target.ivZanwuLearningText = null;

    // Clearing target is what lets the check above detect a second unbind.
    this.target = null;
  }
}

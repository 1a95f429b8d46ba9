/*
 * ButterKnife binding for DynamicingActivity: the constructor looks up seven views in the source
 * view and stores each in the activity's matching field, and unbind sets them all back to null. No
 * click listeners are set here; the back listener comes from the activity's setListener.
 */
package com.caldalia.zhonghuei.activity;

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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DynamicingActivity_ViewBinding<T extends DynamicingActivity> implements Unbinder {
  protected T target;

  @UiThread
  public DynamicingActivity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is absent from the layout or its view is not of the
    // given class, naming the field in the message.
    target.headTvBack = Utils.findRequiredViewAsType(source, R.id.head_tv_back, "field 'headTvBack'", TextView.class);
    target.headTvTitle = Utils.findRequiredViewAsType(source, R.id.head_tv_title, "field 'headTvTitle'", TextView.class);
    target.rlTitleView = Utils.findRequiredViewAsType(source, R.id.rl_title_view, "field 'rlTitleView'", RelativeLayout.class);
    target.rvDynamicingView = Utils.findRequiredViewAsType(source, R.id.rv_dynamicing_view, "field 'rvDynamicingView'", RecyclerView.class);
    target.dynamicingRefreshlayout = Utils.findRequiredViewAsType(source, R.id.dynamicing_refreshlayout, "field 'dynamicingRefreshlayout'", SmartRefreshLayout.class);
    target.ivZanwuKnowDynamicing = Utils.findRequiredViewAsType(source, R.id.iv_zanwu_know_dynamicing, "field 'ivZanwuKnowDynamicing'", ImageView.class);
    target.ivZanwuKnowDynamicingText = Utils.findRequiredViewAsType(source, R.id.iv_zanwu_know_dynamicing_text, "field 'ivZanwuKnowDynamicingText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is cleared at the end of the first unbind, so a second call throws instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.headTvBack = null;
    target.headTvTitle = null;
    target.rlTitleView = null;
    target.rvDynamicingView = null;
    target.dynamicingRefreshlayout = null;
    target.ivZanwuKnowDynamicing = null;
    target.ivZanwuKnowDynamicingText = null;

    this.target = null;
  }
}

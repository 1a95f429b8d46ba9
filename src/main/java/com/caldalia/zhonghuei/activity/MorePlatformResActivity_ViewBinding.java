/*
 * Attaches the thirteen view fields of MorePlatformResActivity to views found by id in the
 * inflated source view and clears them again on unbind. The constructor and unbind must name the
 * same fields. unbind may run only once, because the target reference is nulled at its end and
 * checked at its start.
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

/**
 * Generic over MorePlatformResActivity subclasses and writes the fields directly, so they must be
 * visible from this package.
 */
public class MorePlatformResActivity_ViewBinding<T extends MorePlatformResActivity> implements Unbinder {
  protected T target;

  @UiThread
  public MorePlatformResActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Throws if the id is absent or the view is not the given class; the quoted text names the
    // field in that message.
    target.headTvBack = Utils.findRequiredViewAsType(source, R.id.head_tv_back, "field 'headTvBack'", TextView.class);
    target.headTvTitle = Utils.findRequiredViewAsType(source, R.id.head_tv_title, "field 'headTvTitle'", TextView.class);
    target.rlTitleView = Utils.findRequiredViewAsType(source, R.id.rl_title_view, "field 'rlTitleView'", RelativeLayout.class);
    target.rlMoreSearchRes = Utils.findRequiredViewAsType(source, R.id.rl_more_searchRes, "field 'rlMoreSearchRes'", RelativeLayout.class);
    target.tvMoreAddr = Utils.findRequiredViewAsType(source, R.id.tv_more_addr, "field 'tvMoreAddr'", TextView.class);
    target.rlMoreArea = Utils.findRequiredViewAsType(source, R.id.rl_more_area, "field 'rlMoreArea'", RelativeLayout.class);
    target.tvMoreRelation = Utils.findRequiredViewAsType(source, R.id.tv_more_relation, "field 'tvMoreRelation'", TextView.class);
    target.rlMoreRelation = Utils.findRequiredViewAsType(source, R.id.rl_more_relation, "field 'rlMoreRelation'", RelativeLayout.class);
    target.tvMoreSort = Utils.findRequiredViewAsType(source, R.id.tv_more_sort, "field 'tvMoreSort'", TextView.class);
    target.rlMoreSort = Utils.findRequiredViewAsType(source, R.id.rl_more_sort, "field 'rlMoreSort'", RelativeLayout.class);
    // The view found under this id must be a RecyclerView, or the lookup throws when the binding
    // is made.
    target.lvMoreResList = Utils.findRequiredViewAsType(source, R.id.lv_more_resList, "field 'lvMoreResList'", RecyclerView.class);
    target.ivZanwuResList = Utils.findRequiredViewAsType(source, R.id.iv_zanwu_resList, "field 'ivZanwuResList'", ImageView.class);
    target.ivZanwuResListText = Utils.findRequiredViewAsType(source, R.id.iv_zanwu_resList_text, "field 'ivZanwuResListText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Rejects a second unbind, which would otherwise null fields that are already null without any
    // sign of the repeat call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.headTvBack = null;
    target.headTvTitle = null;
    target.rlTitleView = null;
    target.rlMoreSearchRes = null;
    target.tvMoreAddr = null;
    target.rlMoreArea = null;
    target.tvMoreRelation = null;
    target.rlMoreRelation = null;
    target.tvMoreSort = null;
    target.rlMoreSort = null;
    target.lvMoreResList = null;
    target.ivZanwuResList = null;
    target.ivZanwuResListText = null;

    // Releasing the target also arms the check above for any later call.
    this.target = null;
  }
}

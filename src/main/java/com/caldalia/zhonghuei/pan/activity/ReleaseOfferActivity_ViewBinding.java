/*
 * Connects ReleaseOfferActivity's fields to the views of its layout by id and clears them again on
 * unbind. It registers no click listeners, since the back view's handler is set in the activity's
 * onCreate.
 */
package com.caldalia.zhonghuei.pan.activity;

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

public class ReleaseOfferActivity_ViewBinding<T extends ReleaseOfferActivity> implements Unbinder {
  protected T target;

  @UiThread
  public ReleaseOfferActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Every lookup throws at once if the id is missing from the layout or the view has another
    // type, so no field is left null or mistyped after binding.
    target.releaseOfferRecycler = Utils.findRequiredViewAsType(source, R.id.release_offer_recycler, "field 'releaseOfferRecycler'", RecyclerView.class);
    target.headTvBack = Utils.findRequiredViewAsType(source, R.id.head_tv_back, "field 'headTvBack'", TextView.class);
    target.headTvTitle = Utils.findRequiredViewAsType(source, R.id.head_tv_title, "field 'headTvTitle'", TextView.class);
    target.ivZanwuReleaseOffer = Utils.findRequiredViewAsType(source, R.id.iv_zanwu_release_offer, "field 'ivZanwuReleaseOffer'", ImageView.class);
    target.ivZanwuReleaseOfferText = Utils.findRequiredViewAsType(source, R.id.iv_zanwu_release_offer_text, "field 'ivZanwuReleaseOfferText'", TextView.class);
    target.releaseOfferRefreshlayout = Utils.findRequiredViewAsType(source, R.id.release_offer_refreshlayout, "field 'releaseOfferRefreshlayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Unbinding is allowed once, and after the target is cleared any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.releaseOfferRecycler = null;
    target.headTvBack = null;
    target.headTvTitle = null;
    target.ivZanwuReleaseOffer = null;
    target.ivZanwuReleaseOfferText = null;
    target.releaseOfferRefreshlayout = null;

    // Dropping the target stops this binder from keeping the activity reachable after unbinding.
    this.target = null;
  }
}

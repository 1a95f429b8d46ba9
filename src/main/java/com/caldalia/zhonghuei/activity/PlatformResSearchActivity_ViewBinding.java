/*
 * Copies seven views from an inflated layout onto the fields of a search activity and later clears
 * them. The constructor looks up each id under source and casts it to the field's declared type,
 * and Butter Knife fails with an error naming the field when a required id is absent. unbind must
 * run at most once: it nulls every field, then drops the target, so a second call throws.
 */
package com.caldalia.zhonghuei.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldalia.zhonghuei.R;

public class PlatformResSearchActivity_ViewBinding<T extends PlatformResSearchActivity> implements Unbinder {
  /**
   * Held only between the constructor and unbind, and null afterwards, which is what the guard in
   * unbind checks.
   */
  protected T target;

  @UiThread
  public PlatformResSearchActivity_ViewBinding(T target, View source) {
    this.target = target;

    // The quoted description is used only in the error message if the view is missing or has a
    // different type.
    target.etSearchTarget = Utils.findRequiredViewAsType(source, R.id.et_searchTarget, "field 'etSearchTarget'", EditText.class);
    target.tvSearchCancel = Utils.findRequiredViewAsType(source, R.id.tv_searchCancel, "field 'tvSearchCancel'", TextView.class);
    target.imgClearSearchKey = Utils.findRequiredViewAsType(source, R.id.img_clearSearchKey, "field 'imgClearSearchKey'", ImageView.class);
    target.rlSearchRes = Utils.findRequiredViewAsType(source, R.id.rl_searchRes, "field 'rlSearchRes'", RelativeLayout.class);
    target.lvSearchResult = Utils.findRequiredViewAsType(source, R.id.lv_searchResult, "field 'lvSearchResult'", RecyclerView.class);
    target.ivPlatformResBacks = Utils.findRequiredViewAsType(source, R.id.iv_platform_res_backs, "field 'ivPlatformResBacks'", TextView.class);
    target.tvSearchResultView = Utils.findRequiredViewAsType(source, R.id.tv_searchResult_view, "field 'tvSearchResultView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.etSearchTarget = null;
    target.tvSearchCancel = null;
    target.imgClearSearchKey = null;
    target.rlSearchRes = null;
    target.lvSearchResult = null;
    target.ivPlatformResBacks = null;
    target.tvSearchResultView = null;

    // Clearing the reference last lets the guard above detect a repeated unbind.
    this.target = null;
  }
}

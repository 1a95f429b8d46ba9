/*
 * Connects MorePlatformResSearchActivity's bound fields to the views under a given root and clears
 * them again. The constructor looks up each view by id and casts it to the field's type. unbind
 * nulls the same nine fields and then drops target, so calling it a second time throws
 * IllegalStateException.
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

public class MorePlatformResSearchActivity_ViewBinding<T extends MorePlatformResSearchActivity> implements Unbinder {
  protected T target;

  @UiThread
  public MorePlatformResSearchActivity_ViewBinding(T target, View source) {
    this.target = target;

    // These are required lookups: a missing id or a view of another class fails here with an
    // exception that quotes the field description.
    target.ivPlatformResBack = Utils.findRequiredViewAsType(source, R.id.iv_platform_res_backs, "field 'ivPlatformResBack'", TextView.class);
    target.tvPlatformResName = Utils.findRequiredViewAsType(source, R.id.tv_platform_res_name, "field 'tvPlatformResName'", TextView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.etSearchTarget = Utils.findRequiredViewAsType(source, R.id.et_searchTarget, "field 'etSearchTarget'", EditText.class);
    target.tvSearchCancel = Utils.findRequiredViewAsType(source, R.id.tv_searchCancel, "field 'tvSearchCancel'", TextView.class);
    target.imgClearSearchKey = Utils.findRequiredViewAsType(source, R.id.img_clearSearchKey, "field 'imgClearSearchKey'", ImageView.class);
    target.rlSearchRes = Utils.findRequiredViewAsType(source, R.id.rl_searchRes, "field 'rlSearchRes'", RelativeLayout.class);
    target.lvSearchResult = Utils.findRequiredViewAsType(source, R.id.lv_searchResult, "field 'lvSearchResult'", RecyclerView.class);
    target.tvSearchResultView = Utils.findRequiredViewAsType(source, R.id.tv_searchResult_view, "field 'tvSearchResultView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivPlatformResBack = null;
    target.tvPlatformResName = null;
    target.rlTitle = null;
    target.etSearchTarget = null;
    target.tvSearchCancel = null;
    target.imgClearSearchKey = null;
    target.rlSearchRes = null;
    target.lvSearchResult = null;
    target.tvSearchResultView = null;

    // Clearing target last is what makes the guard above trip on a repeated unbind.
    this.target = null;
  }
}

/*
 * Connects each @BindView field of PlatformResMainActivity to the view with the matching id inside
 * a given root view, and later clears those fields. The constructor does all the lookups at once.
 * unbind sets the same fifteen fields and the stored target to null, so it can run only once per
 * binding.
 */
package com.caldalia.zhonghuei.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldalia.zhonghuei.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Generic over T so that a subclass of PlatformResMainActivity can be bound with the same lookups.
 */
public class PlatformResMainActivity_ViewBinding<T extends PlatformResMainActivity> implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, and that null is how a second unbind is
   * detected.
   */
  protected T target;

  /**
   * Every lookup is required: a missing id, or a view of a different class, makes
   * Utils.findRequiredViewAsType throw. Its message quotes the description passed in, such as
   * field 'imgBack'. Adding a bound field to the activity needs a matching line here and in
   * unbind.
   */
  @UiThread
  public PlatformResMainActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", TextView.class);
    target.tvMyRes = Utils.findRequiredViewAsType(source, R.id.tv_MyRes, "field 'tvMyRes'", TextView.class);
    target.rvPlatformWhite = Utils.findRequiredViewAsType(source, R.id.rv_platform_white, "field 'rvPlatformWhite'", RelativeLayout.class);
    target.ivPlatformRelease = Utils.findRequiredViewAsType(source, R.id.iv_platform_release, "field 'ivPlatformRelease'", ImageView.class);
    target.tvPlatformNumber = Utils.findRequiredViewAsType(source, R.id.tv_platform_number, "field 'tvPlatformNumber'", TextView.class);
    target.tvPlatformWeekNum = Utils.findRequiredViewAsType(source, R.id.tv_platform_week_num, "field 'tvPlatformWeekNum'", TextView.class);
    target.tvPlatformMonthNum = Utils.findRequiredViewAsType(source, R.id.tv_platform_month_num, "field 'tvPlatformMonthNum'", TextView.class);
    target.tvPlatformHelpInfo = Utils.findRequiredViewAsType(source, R.id.tv_platform_help_info, "field 'tvPlatformHelpInfo'", TextView.class);
    target.llPlatformBumen = Utils.findRequiredViewAsType(source, R.id.ll_platform_bumen, "field 'llPlatformBumen'", LinearLayout.class);
    target.llPlatformZuzhi = Utils.findRequiredViewAsType(source, R.id.ll_platform_zuzhi, "field 'llPlatformZuzhi'", LinearLayout.class);
    target.llPlatformDanwei = Utils.findRequiredViewAsType(source, R.id.ll_platform_danwei, "field 'llPlatformDanwei'", LinearLayout.class);
    target.llPlatformZiyuan = Utils.findRequiredViewAsType(source, R.id.ll_platform_ziyuan, "field 'llPlatformZiyuan'", LinearLayout.class);
    target.llPlatformJigou = Utils.findRequiredViewAsType(source, R.id.ll_platform_jigou, "field 'llPlatformJigou'", LinearLayout.class);
    target.rvPlatformView = Utils.findRequiredViewAsType(source, R.id.rv_platform_view, "field 'rvPlatformView'", RecyclerView.class);
    target.platformRefreshlayout = Utils.findRequiredViewAsType(source, R.id.platform_refreshlayout, "field 'platformRefreshlayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Stops a second call, because the first call sets target to null at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imgBack = null;
    target.tvMyRes = null;
    target.rvPlatformWhite = null;
    target.ivPlatformRelease = null;
    target.tvPlatformNumber = null;
    target.tvPlatformWeekNum = null;
    target.tvPlatformMonthNum = null;
    target.tvPlatformHelpInfo = null;
    target.llPlatformBumen = null;
    target.llPlatformZuzhi = null;
    target.llPlatformDanwei = null;
    target.llPlatformZiyuan = null;
    target.llPlatformJigou = null;
    target.rvPlatformView = null;
    target.platformRefreshlayout = null;

    this.target = null;
  }
}

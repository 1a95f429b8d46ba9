/*
 * Copies views from an inflated layout into the fields of a RulesRegulationsActivity and later
 * clears them. The constructor looks up each view by id under source and casts it to the field's
 * type. unbind then nulls those fields and the target reference, so a second unbind fails.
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

public class RulesRegulationsActivity_ViewBinding<T extends RulesRegulationsActivity> implements Unbinder {
  protected T target;

  @UiThread
  public RulesRegulationsActivity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent under source or the view has another
    // type, and the quoted field text is used in that error.
    target.ivZanwuRules = Utils.findRequiredViewAsType(source, R.id.iv_zanwu_rules, "field 'ivZanwuRules'", ImageView.class);
    target.ivZanwuRulesText = Utils.findRequiredViewAsType(source, R.id.iv_zanwu_rules_text, "field 'ivZanwuRulesText'", TextView.class);
    target.rulesRefreshlayout = Utils.findRequiredViewAsType(source, R.id.rules_refreshlayout, "field 'rulesRefreshlayout'", SmartRefreshLayout.class);
    target.ivRulesFinish = Utils.findRequiredViewAsType(source, R.id.iv_rules_finish, "field 'ivRulesFinish'", TextView.class);
    target.rvRulesView = Utils.findRequiredViewAsType(source, R.id.rv_rules_view, "field 'rvRulesView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivZanwuRules = null;
    target.ivZanwuRulesText = null;
    target.rulesRefreshlayout = null;
    target.ivRulesFinish = null;
    target.rvRulesView = null;

    this.target = null;
  }
}

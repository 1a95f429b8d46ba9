/*
 * Binds the TelConsultationActivity views, including a refresh layout and a RecyclerView, and
 * wires the finish view to onViewClicked. The finish view is kept in a field so unbind can remove
 * its click listener. unbind also nulls every bound field and the target, so a second call throws.
 */
package com.caldalia.zhonghuei.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldalia.zhonghuei.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TelConsultationActivity_ViewBinding<T extends TelConsultationActivity> implements Unbinder {
  protected T target;

  /**
   * The only view with a listener here, kept for unbind.
   */
  private View ivTelFinishView;

  @UiThread
  public TelConsultationActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.ivZanwuTel = Utils.findRequiredViewAsType(source, R.id.iv_zanwu_tel, "field 'ivZanwuTel'", ImageView.class);
    target.ivZanwuTelText = Utils.findRequiredViewAsType(source, R.id.iv_zanwu_tel_text, "field 'ivZanwuTelText'", TextView.class);
    target.telRefreshlayout = Utils.findRequiredViewAsType(source, R.id.tel_refreshlayout, "field 'telRefreshlayout'", SmartRefreshLayout.class);
    View view;
    // Looked up as a plain View first, so the same object can be cast into ivTelFinish and given
    // the listener.
    view = Utils.findRequiredView(source, R.id.iv_tel_finish, "field 'ivTelFinish' and method 'onViewClicked'");
    target.ivTelFinish = Utils.castView(view, R.id.iv_tel_finish, "field 'ivTelFinish'", TextView.class);
    ivTelFinishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The handler takes no arguments, so the clicked view is not passed on; this is the only
        // view wired to it.
        target.onViewClicked();
      }
    });
    target.rvTelView = Utils.findRequiredViewAsType(source, R.id.rv_tel_view, "field 'rvTelView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivZanwuTel = null;
    target.ivZanwuTelText = null;
    target.telRefreshlayout = null;
    target.ivTelFinish = null;
    target.rvTelView = null;

    ivTelFinishView.setOnClickListener(null);
    ivTelFinishView = null;

    this.target = null;
  }
}

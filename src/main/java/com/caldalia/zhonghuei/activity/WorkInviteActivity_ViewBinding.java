/*
 * Connects a WorkInviteActivity to its layout. The constructor looks up fifteen required views by
 * id and assigns them to the activity's fields. It also wires three of them to the activity's
 * click handlers for the back view, the right header view and the invite image. Each of those
 * three views is kept in a private field so that unbind can detach its listener. Binding must
 * happen on the UI thread before the activity reads these fields, and unbind may run only once.
 */
package com.caldalia.zhonghuei.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldalia.zhonghuei.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class WorkInviteActivity_ViewBinding<T extends WorkInviteActivity> implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null.
   */
  protected T target;

  /**
   * The back view, kept only so unbind can remove its listener; the next two fields do the same
   * for the right header view and the invite image.
   */
  private View view2131296508;

  private View view2131296509;

  private View view2131296679;

  @UiThread
  public WorkInviteActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.zanwuText = Utils.findRequiredViewAsType(source, R.id.zanwu_text, "field 'zanwuText'", TextView.class);
    // Typed as SmartRefreshLayout so the activity can call getRefreshHeader and
    // setOnRefreshLoadMoreListener on it.
    target.workInviteRefreshlayout = Utils.findRequiredViewAsType(source, R.id.work_invite_refreshlayout, "field 'workInviteRefreshlayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.head_tv_back, "field 'headTvBack' and method 'onHeadTvBackClicked'");
    target.headTvBack = Utils.castView(view, R.id.head_tv_back, "field 'headTvBack'", TextView.class);
    view2131296508 = view;
    // The debouncing listener filters rapid repeated taps before doClick, which calls the handler
    // without passing the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHeadTvBackClicked();
      }
    });
    target.headTvTitle = Utils.findRequiredViewAsType(source, R.id.head_tv_title, "field 'headTvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.head_tv_right, "field 'headTvRight' and method 'onHeadTvRightClicked'");
    target.headTvRight = Utils.castView(view, R.id.head_tv_right, "field 'headTvRight'", TextView.class);
    view2131296509 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHeadTvRightClicked();
      }
    });
    target.tvWorkInviteinfor = Utils.findRequiredViewAsType(source, R.id.tv_work_inviteinfor, "field 'tvWorkInviteinfor'", TextView.class);
    target.inviteTvJobOffer = Utils.findRequiredViewAsType(source, R.id.invite_tv_job_offer, "field 'inviteTvJobOffer'", TextView.class);
    target.inviteTvDay = Utils.findRequiredViewAsType(source, R.id.invite_tv_day, "field 'inviteTvDay'", TextView.class);
    target.llMyWork = Utils.findRequiredViewAsType(source, R.id.ll_my_work, "field 'llMyWork'", LinearLayout.class);
    target.inviteTvWeek = Utils.findRequiredViewAsType(source, R.id.invite_tv_week, "field 'inviteTvWeek'", TextView.class);
    target.llWorkInvite = Utils.findRequiredViewAsType(source, R.id.ll_work_invite, "field 'llWorkInvite'", LinearLayout.class);
    target.inviteTvMonth = Utils.findRequiredViewAsType(source, R.id.invite_tv_month, "field 'inviteTvMonth'", TextView.class);
    target.llWorkData = Utils.findRequiredViewAsType(source, R.id.ll_work_data, "field 'llWorkData'", LinearLayout.class);
    target.rvWorkLayout = Utils.findRequiredViewAsType(source, R.id.rv_work_layout, "field 'rvWorkLayout'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_work_invite, "field 'ivWorkInvite' and method 'onIvWorkInviteClicked'");
    target.ivWorkInvite = Utils.castView(view, R.id.iv_work_invite, "field 'ivWorkInvite'", ImageView.class);
    view2131296679 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onIvWorkInviteClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind fails here because target was cleared at the end of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.zanwuText = null;
    target.workInviteRefreshlayout = null;
    target.headTvBack = null;
    target.headTvTitle = null;
    target.headTvRight = null;
    target.tvWorkInviteinfor = null;
    target.inviteTvJobOffer = null;
    target.inviteTvDay = null;
    target.llMyWork = null;
    target.inviteTvWeek = null;
    target.llWorkInvite = null;
    target.inviteTvMonth = null;
    target.llWorkData = null;
    target.rvWorkLayout = null;
    target.ivWorkInvite = null;

    // The listener is detached before its reference is dropped, because afterwards the view is
    // unreachable and its listener would keep the activity referenced.
    view2131296508.setOnClickListener(null);
    view2131296508 = null;
    view2131296509.setOnClickListener(null);
    view2131296509 = null;
    view2131296679.setOnClickListener(null);
    view2131296679 = null;

    this.target = null;
  }
}

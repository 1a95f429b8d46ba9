/*
 * Binds InterviewActivity's placeholder image and text, refresh layout, list and close view, and
 * routes taps on the close view to target.onViewClicked(). The clicked view is also kept in its
 * own field. unbind uses it to detach the listener after clearing the target's fields, then drops
 * its own references.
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

public class InterviewActivity_ViewBinding<T extends InterviewActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the close view apart from target, so unbind can still remove its click listener after
   * target's field is nulled.
   */
  private View view2131296647;

  @UiThread
  public InterviewActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.ivZanwuInter = Utils.findRequiredViewAsType(source, R.id.iv_zanwu_inter, "field 'ivZanwuInter'", ImageView.class);
    target.ivZanwuInterText = Utils.findRequiredViewAsType(source, R.id.iv_zanwu_inter_text, "field 'ivZanwuInterText'", TextView.class);
    target.interRefreshlayout = Utils.findRequiredViewAsType(source, R.id.inter_refreshlayout, "field 'interRefreshlayout'", SmartRefreshLayout.class);
    // findRequiredView and castView split the lookup so the same View both fills ivInterviewFinish
    // and receives the listener; the description names the field and the method for error
    // messages.
    View view = Utils.findRequiredView(source, R.id.iv_interview_finish, "field 'ivInterviewFinish' and method 'onViewClicked'");
    target.ivInterviewFinish = Utils.castView(view, R.id.iv_interview_finish, "field 'ivInterviewFinish'", TextView.class);
    view2131296647 = view;
    // ButterKnife's DebouncingOnClickListener suppresses rapid repeated clicks before calling
    // doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // target is declared final in the constructor so this anonymous listener can call back
        // into the activity.
        target.onViewClicked();
      }
    });
    target.rvInterView = Utils.findRequiredViewAsType(source, R.id.rv_inter_view, "field 'rvInterView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivZanwuInter = null;
    target.ivZanwuInterText = null;
    target.interRefreshlayout = null;
    target.ivInterviewFinish = null;
    target.rvInterView = null;

    // Removes the listener so the view no longer refers back to target through this binder after
    // release.
    view2131296647.setOnClickListener(null);
    view2131296647 = null;

    this.target = null;
  }
}

/*
 * Wires the detail screen's views into a MyReleaseDetailActivity and later detaches them. The
 * constructor looks up each view by id in the source view, stores it in the activity's field and
 * routes the back view's clicks to the activity's onViewClicked. unbind reverses all of this and
 * may run only once, because it nulls the target it checks first.
 */
package com.caldalia.zhonghuei.pan.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldalia.zhonghuei.R;
import de.hdodenhof.circleimageview.CircleImageView;

public class MyReleaseDetailActivity_ViewBinding<T extends MyReleaseDetailActivity> implements Unbinder {
  protected T target;

  /**
   * Held here as well as in the target's field, so unbind can still reach the back view and remove
   * its listener.
   */
  private View headTvBackView;

  @UiThread
  public MyReleaseDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Each lookup fails at once if the id is absent or the view has another type, and the quoted
    // text names the field in that error.
    target.myreleasedetailCvAvatar = Utils.findRequiredViewAsType(source, R.id.myreleasedetail_cv_avatar, "field 'myreleasedetailCvAvatar'", CircleImageView.class);
    target.ivZanwuMyreleasedetail = Utils.findRequiredViewAsType(source, R.id.iv_zanwu_myreleasedetail, "field 'ivZanwuMyreleasedetail'", ImageView.class);
    target.ivZanwuMyreleasedetailText = Utils.findRequiredViewAsType(source, R.id.iv_zanwu_myreleasedetail_text, "field 'ivZanwuMyreleasedetailText'", TextView.class);
    View view;
    // The back view is fetched untyped first because it is used twice: cast into headTvBack, and
    // given the click listener below.
    view = Utils.findRequiredView(source, R.id.head_tv_back, "field 'headTvBack' and method 'onViewClicked'");
    target.headTvBack = Utils.castView(view, R.id.head_tv_back, "field 'headTvBack'", TextView.class);
    headTvBackView = view;
    // Repeat clicks that arrive too close together are dropped before the clicked view is passed
    // on to the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.headTvTitle = Utils.findRequiredViewAsType(source, R.id.head_tv_title, "field 'headTvTitle'", TextView.class);
    target.myreleasedetailTvNameR = Utils.findRequiredViewAsType(source, R.id.myreleasedetail_tv_nameR, "field 'myreleasedetailTvNameR'", TextView.class);
    target.myreleasedetailTvName = Utils.findRequiredViewAsType(source, R.id.myreleasedetail_tv_name, "field 'myreleasedetailTvName'", TextView.class);
    target.myreleasedetailTvContent = Utils.findRequiredViewAsType(source, R.id.myreleasedetail_tv_content, "field 'myreleasedetailTvContent'", TextView.class);
    target.myreleasedetailTvMoney = Utils.findRequiredViewAsType(source, R.id.myreleasedetail_tv_money, "field 'myreleasedetailTvMoney'", TextView.class);
    target.myreleasedetailTvSubmit = Utils.findRequiredViewAsType(source, R.id.myreleasedetail_tv_submit, "field 'myreleasedetailTvSubmit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind is refused with an exception rather than ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.myreleasedetailCvAvatar = null;
    target.ivZanwuMyreleasedetail = null;
    target.ivZanwuMyreleasedetailText = null;
    target.headTvBack = null;
    target.headTvTitle = null;
    target.myreleasedetailTvNameR = null;
    target.myreleasedetailTvName = null;
    target.myreleasedetailTvContent = null;
    target.myreleasedetailTvMoney = null;
    target.myreleasedetailTvSubmit = null;

    // Removing the listener drops the view's reference, through the anonymous class, to the
    // activity.
    headTvBackView.setOnClickListener(null);
    headTvBackView = null;

    this.target = null;
  }
}

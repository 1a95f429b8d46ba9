/*
 * Connects ReleaseOfferDetailActivity's annotated fields and click handlers to the views of an
 * already inflated layout. The constructor looks up each required id under source, casts it to the
 * field's type and stores it on target. For the five clickable views it also keeps the view and
 * installs a DebouncingOnClickListener that forwards to the matching activity method. unbind
 * reverses this: it nulls the target's view fields, detaches and drops the five listeners, then
 * clears target, so calling unbind twice throws IllegalStateException.
 */
package com.caldalia.zhonghuei.pan.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldalia.zhonghuei.R;
import de.hdodenhof.circleimageview.CircleImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ReleaseOfferDetailActivity_ViewBinding<T extends ReleaseOfferDetailActivity> implements Unbinder {
  /**
   * Set by the constructor and set to null by unbind; unbind uses that null to detect bindings
   * that were already cleared.
   */
  protected T target;

  /**
   * The five clickable views are held here only so unbind can remove their listeners after the
   * target's fields have been cleared.
   */
  private View releaseOfferDetailLlView;

  private View headTvBackView;

  private View headTvRightView;

  private View releaseOfferDetailTvYesView;

  private View releaseOfferDetailTvNoView;

  /**
   * Must be called on the UI thread. If an id is missing from source, or its view is not the
   * field's type, the lookup fails with the quoted description.
   */
  @UiThread
  public ReleaseOfferDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Reused as a scratch reference for each clickable view before it is stored in its own field.
    View view;
    target.releaseOfferDetailTvStarus = Utils.findRequiredViewAsType(source, R.id.release_offer_detail_tv_starus, "field 'releaseOfferDetailTvStarus'", TextView.class);
    target.releaseOfferDetailCvZdrAvatar = Utils.findRequiredViewAsType(source, R.id.release_offer_detail_cv_zdrAvatar, "field 'releaseOfferDetailCvZdrAvatar'", CircleImageView.class);
    // Clickable views are found and cast in two steps, so the raw view is still available to keep
    // and to attach a listener to; the description names both the field and its handler.
    view = Utils.findRequiredView(source, R.id.release_offer_detail_ll, "field 'releaseOfferDetailLl' and method 'onViewClicked'");
    target.releaseOfferDetailLl = Utils.castView(view, R.id.release_offer_detail_ll, "field 'releaseOfferDetailLl'", LinearLayout.class);
    releaseOfferDetailLlView = view;
    // ButterKnife's debouncing listener drops clicks that arrive while an earlier click is still
    // pending, so near-simultaneous taps run the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.releaseOfferDetailRefreshlayout = Utils.findRequiredViewAsType(source, R.id.release_offer_detail_refreshlayout, "field 'releaseOfferDetailRefreshlayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.head_tv_back, "field 'headTvBack' and method 'onHeadTvBackClicked'");
    target.headTvBack = Utils.castView(view, R.id.head_tv_back, "field 'headTvBack'", TextView.class);
    headTvBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHeadTvBackClicked();
      }
    });
    target.headTvTitle = Utils.findRequiredViewAsType(source, R.id.head_tv_title, "field 'headTvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.head_tv_right, "field 'headTvRight' and method 'onHeadTvRightClicked'");
    target.headTvRight = Utils.castView(view, R.id.head_tv_right, "field 'headTvRight'", TextView.class);
    headTvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHeadTvRightClicked();
      }
    });
    target.releaseOfferDetailCvAvatar = Utils.findRequiredViewAsType(source, R.id.release_offer_detail_cv_avatar, "field 'releaseOfferDetailCvAvatar'", CircleImageView.class);
    target.releaseOfferDetailTvName = Utils.findRequiredViewAsType(source, R.id.release_offer_detail_tv_name, "field 'releaseOfferDetailTvName'", TextView.class);
    target.releaseOfferDetailTvTitle = Utils.findRequiredViewAsType(source, R.id.release_offer_detail_tv_title, "field 'releaseOfferDetailTvTitle'", TextView.class);
    target.releaseOfferDetailTvNeed = Utils.findRequiredViewAsType(source, R.id.release_offer_detail_tv_need, "field 'releaseOfferDetailTvNeed'", TextView.class);
    target.releaseOfferDetailTvContent = Utils.findRequiredViewAsType(source, R.id.release_offer_detail_tv_content, "field 'releaseOfferDetailTvContent'", TextView.class);
    target.releaseOfferDetailTvAddress = Utils.findRequiredViewAsType(source, R.id.release_offer_detail_tv_address, "field 'releaseOfferDetailTvAddress'", TextView.class);
    target.releaseOfferDetailTvTime = Utils.findRequiredViewAsType(source, R.id.release_offer_detail_tv_time, "field 'releaseOfferDetailTvTime'", TextView.class);
    target.releaseOfferDetailTvType = Utils.findRequiredViewAsType(source, R.id.release_offer_detail_tv_type, "field 'releaseOfferDetailTvType'", TextView.class);
    target.releaseOfferDetailTvMoney = Utils.findRequiredViewAsType(source, R.id.release_offer_detail_tv_money, "field 'releaseOfferDetailTvMoney'", TextView.class);
    target.releaseOfferDetailTvNum = Utils.findRequiredViewAsType(source, R.id.release_offer_detail_tv_num, "field 'releaseOfferDetailTvNum'", TextView.class);
    // The field is declared as a TextView, so the view is looked up and cast as a TextView.
    target.releaseOfferDetailRvRecyclerView = Utils.findRequiredViewAsType(source, R.id.release_offer_detail_rv_recyclerView, "field 'releaseOfferDetailRvRecyclerView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.release_offer_detail_tv_yes, "field 'releaseOfferDetailTvYes' and method 'onReleaseOfferDetailTvYesClicked'");
    target.releaseOfferDetailTvYes = Utils.castView(view, R.id.release_offer_detail_tv_yes, "field 'releaseOfferDetailTvYes'", TextView.class);
    releaseOfferDetailTvYesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onReleaseOfferDetailTvYesClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.release_offer_detail_tv_no, "field 'releaseOfferDetailTvNo' and method 'onReleaseOfferDetailTvNoClicked'");
    target.releaseOfferDetailTvNo = Utils.castView(view, R.id.release_offer_detail_tv_no, "field 'releaseOfferDetailTvNo'", TextView.class);
    releaseOfferDetailTvNoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onReleaseOfferDetailTvNoClicked();
      }
    });
  }

  /**
   * Must be called at most once per binding; subclasses that override it must call it.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call finds target already null and fails instead of dereferencing it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the fields stops the activity holding views after unbind; handlers that run later
    // would see null.
    target.releaseOfferDetailTvStarus = null;
    target.releaseOfferDetailCvZdrAvatar = null;
    target.releaseOfferDetailLl = null;
    target.releaseOfferDetailRefreshlayout = null;
    target.headTvBack = null;
    target.headTvTitle = null;
    target.headTvRight = null;
    target.releaseOfferDetailCvAvatar = null;
    target.releaseOfferDetailTvName = null;
    target.releaseOfferDetailTvTitle = null;
    target.releaseOfferDetailTvNeed = null;
    target.releaseOfferDetailTvContent = null;
    target.releaseOfferDetailTvAddress = null;
    target.releaseOfferDetailTvTime = null;
    target.releaseOfferDetailTvType = null;
    target.releaseOfferDetailTvMoney = null;
    target.releaseOfferDetailTvNum = null;
    target.releaseOfferDetailRvRecyclerView = null;
    target.releaseOfferDetailTvYes = null;
    target.releaseOfferDetailTvNo = null;

    // Removing each listener drops the view's reference to target, and with it to the activity.
    releaseOfferDetailLlView.setOnClickListener(null);
    releaseOfferDetailLlView = null;
    headTvBackView.setOnClickListener(null);
    headTvBackView = null;
    headTvRightView.setOnClickListener(null);
    headTvRightView = null;
    releaseOfferDetailTvYesView.setOnClickListener(null);
    releaseOfferDetailTvYesView = null;
    releaseOfferDetailTvNoView.setOnClickListener(null);
    releaseOfferDetailTvNoView = null;

    // Cleared last, because the steps above still read the local copy of target.
    this.target = null;
  }
}

/*
 * Attaches the activity's @BindView fields and @OnClick handlers to the views under a given root,
 * and detaches them again. The constructor looks up each view by id and casts it to its field's
 * type; the five clickable views are also kept in fields and given a DebouncingOnClickListener
 * that calls the matching handler. unbind nulls all nineteen view fields, removes the five
 * listeners and clears target, so a second unbind throws IllegalStateException.
 * ButterKnife.bind(this) in the activity's onCreate creates this object.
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

/**
 * Typed on T so an activity subclass can reuse the same binding.
 */
public class ReleaseOfferDetailTwoActivity_ViewBinding<T extends ReleaseOfferDetailTwoActivity> implements Unbinder {
  /**
   * Non-null while bindings are live; unbind checks and clears it.
   */
  protected T target;

  /**
   * Each clickable view is held here so unbind can remove its listener later.
   */
  private View view2131296972;

  private View view2131296508;

  private View view2131296509;

  private View view2131296986;

  private View view2131296980;

  /**
   * Must run on the main thread, since it reads views and sets listeners.
   */
  @UiThread
  public ReleaseOfferDetailTwoActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Temporary reused for each clickable view, because the raw view is needed both for the field
    // and for the listener.
    View view;
    // Throws with this description in its message if the id is absent or the view is of another
    // type.
    target.releaseOfferDetailTvStarus = Utils.findRequiredViewAsType(source, R.id.release_offer_detail_tv_starus, "field 'releaseOfferDetailTvStarus'", TextView.class);
    target.releaseOfferDetailCvZdrAvatar = Utils.findRequiredViewAsType(source, R.id.release_offer_detail_cv_zdrAvatar, "field 'releaseOfferDetailCvZdrAvatar'", CircleImageView.class);
    view = Utils.findRequiredView(source, R.id.release_offer_detail_ll, "field 'releaseOfferDetailLl' and method 'onViewClicked'");
    target.releaseOfferDetailLl = Utils.castView(view, R.id.release_offer_detail_ll, "field 'releaseOfferDetailLl'", LinearLayout.class);
    view2131296972 = view;
    // A debouncing listener drops a second click that arrives before the first has been released,
    // so a double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Calls through the captured target, so the handler runs on the activity that was bound.
        target.onViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.head_tv_back, "field 'headTvBack' and method 'onHeadTvBackClicked'");
    target.headTvBack = Utils.castView(view, R.id.head_tv_back, "field 'headTvBack'", TextView.class);
    view2131296508 = view;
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
    // Bound with TextView.class, matching the activity field's declared type.
    target.releaseOfferDetailRvRecyclerView = Utils.findRequiredViewAsType(source, R.id.release_offer_detail_rv_recyclerView, "field 'releaseOfferDetailRvRecyclerView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.release_offer_detail_tv_yes, "field 'releaseOfferDetailTvYes' and method 'onReleaseOfferDetailTvYesClicked'");
    target.releaseOfferDetailTvYes = Utils.castView(view, R.id.release_offer_detail_tv_yes, "field 'releaseOfferDetailTvYes'", TextView.class);
    view2131296986 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onReleaseOfferDetailTvYesClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.release_offer_detail_tv_no, "field 'releaseOfferDetailTvNo' and method 'onReleaseOfferDetailTvNoClicked'");
    target.releaseOfferDetailTvNo = Utils.castView(view, R.id.release_offer_detail_tv_no, "field 'releaseOfferDetailTvNo'", TextView.class);
    view2131296980 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onReleaseOfferDetailTvNoClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second call, since target is cleared at the end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the fields lets the activity drop its view references once unbound.
    target.releaseOfferDetailTvStarus = null;
    target.releaseOfferDetailCvZdrAvatar = null;
    target.releaseOfferDetailLl = null;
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

    // Listeners are removed first, so the views no longer reference the target through the
    // anonymous classes.
    view2131296972.setOnClickListener(null);
    view2131296972 = null;
    view2131296508.setOnClickListener(null);
    view2131296508 = null;
    view2131296509.setOnClickListener(null);
    view2131296509 = null;
    view2131296986.setOnClickListener(null);
    view2131296986 = null;
    view2131296980.setOnClickListener(null);
    view2131296980 = null;

    // Cleared last, which makes any later unbind fail the check at its start.
    this.target = null;
  }
}

/*
 * Connects InterviewDetailsActivity's view fields to views under a given root and later clears
 * them. The constructor looks up each id in source, checks the view's type and stores it on
 * target. unbind nulls the same fields and drops target, so it can succeed only once.
 */
package com.caldalia.zhonghuei.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldalia.zhonghuei.R;
import de.hdodenhof.circleimageview.CircleImageView;

public class InterviewDetailsActivity_ViewBinding<T extends InterviewDetailsActivity> implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value is how a repeated unbind is
   * detected.
   */
  protected T target;

  @UiThread
  public InterviewDetailsActivity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is absent or the view has another type, and the
    // quoted field name goes into that error message.
    target.interDetailTextAvatar = Utils.findRequiredViewAsType(source, R.id.inter_detail_text_avatar, "field 'interDetailTextAvatar'", CircleImageView.class);
    target.interDetailTextName = Utils.findRequiredViewAsType(source, R.id.inter_detail_text_name, "field 'interDetailTextName'", TextView.class);
    target.interDetailTextPhone = Utils.findRequiredViewAsType(source, R.id.inter_detail_text_phone, "field 'interDetailTextPhone'", TextView.class);
    target.interDetailTextContent = Utils.findRequiredViewAsType(source, R.id.inter_detail_text_content, "field 'interDetailTextContent'", TextView.class);
    target.interDetailTextPrice = Utils.findRequiredViewAsType(source, R.id.inter_detail_text_price, "field 'interDetailTextPrice'", TextView.class);
    target.interDetailTextTime = Utils.findRequiredViewAsType(source, R.id.inter_detail_text_time, "field 'interDetailTextTime'", TextView.class);
    target.interDetailTextAddress = Utils.findRequiredViewAsType(source, R.id.inter_detail_text_address, "field 'interDetailTextAddress'", TextView.class);
    target.headTvBack = Utils.findRequiredViewAsType(source, R.id.head_tv_back, "field 'headTvBack'", TextView.class);
    target.headTvTitle = Utils.findRequiredViewAsType(source, R.id.head_tv_title, "field 'headTvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.interDetailTextAvatar = null;
    target.interDetailTextName = null;
    target.interDetailTextPhone = null;
    target.interDetailTextContent = null;
    target.interDetailTextPrice = null;
    target.interDetailTextTime = null;
    target.interDetailTextAddress = null;
    target.headTvBack = null;
    target.headTvTitle = null;

    // Dropping the reference releases the activity and marks the bindings as cleared.
    this.target = null;
  }
}

/*
 * Connects the views of SeeCaseStatusActivity's layout to its fields and routes clicks on the back
 * and right header items to its two handler methods. The constructor looks up each required view
 * in source, casts it to the field's type, and keeps the two clickable views so unbind can later
 * detach their listeners. unbind clears every bound field and throws if it is called a second
 * time.
 */
package com.caldalia.zhonghuei.pan.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldalia.zhonghuei.R;
import de.hdodenhof.circleimageview.CircleImageView;

public class SeeCaseStatusActivity_ViewBinding<T extends SeeCaseStatusActivity> implements Unbinder {
  protected T target;

  /**
   * Keeps the back header view so unbind can remove its click listener.
   */
  private View view2131296508;

  /**
   * Keeps the right header view so unbind can remove its click listener.
   */
  private View view2131296509;

  @UiThread
  public SeeCaseStatusActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // A missing id makes the lookup fail, and this description naming the field and the handler
    // method goes into the resulting error message.
    view = Utils.findRequiredView(source, R.id.head_tv_back, "field 'headTvBack' and method 'onHeadTvBackClicked'");
    target.headTvBack = Utils.castView(view, R.id.head_tv_back, "field 'headTvBack'", TextView.class);
    view2131296508 = view;
    // DebouncingOnClickListener ignores clicks that arrive in quick succession, so a fast double
    // tap calls the handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHeadTvBackClicked();
      }
    });
    // Views without click handlers are looked up and cast in one step, so no reference to them is
    // kept here.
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
    target.seeTheCaseCvAvatar = Utils.findRequiredViewAsType(source, R.id.see_the_case_cv_avatar, "field 'seeTheCaseCvAvatar'", CircleImageView.class);
    target.seeTheCaseTvName = Utils.findRequiredViewAsType(source, R.id.see_the_case_tv_name, "field 'seeTheCaseTvName'", TextView.class);
    target.seeTheCaseTvShops = Utils.findRequiredViewAsType(source, R.id.see_the_case_tv_shops, "field 'seeTheCaseTvShops'", TextView.class);
    target.seeTheCaseTvMobile = Utils.findRequiredViewAsType(source, R.id.see_the_case_tv_mobile, "field 'seeTheCaseTvMobile'", TextView.class);
    target.seeTheCaseTvTelephone = Utils.findRequiredViewAsType(source, R.id.see_the_case_tv_telephone, "field 'seeTheCaseTvTelephone'", TextView.class);
    target.seeTheCaseTvEmail = Utils.findRequiredViewAsType(source, R.id.see_the_case_tv_email, "field 'seeTheCaseTvEmail'", TextView.class);
    target.seeTheCaseRvWorklogs = Utils.findRequiredViewAsType(source, R.id.see_the_case_rv_worklogs, "field 'seeTheCaseRvWorklogs'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.headTvBack = null;
    target.headTvTitle = null;
    target.headTvRight = null;
    target.seeTheCaseCvAvatar = null;
    target.seeTheCaseTvName = null;
    target.seeTheCaseTvShops = null;
    target.seeTheCaseTvMobile = null;
    target.seeTheCaseTvTelephone = null;
    target.seeTheCaseTvEmail = null;
    target.seeTheCaseRvWorklogs = null;

    // Removing the listeners drops the views' references to the anonymous classes that point back
    // at the activity.
    view2131296508.setOnClickListener(null);
    view2131296508 = null;
    view2131296509.setOnClickListener(null);
    view2131296509 = null;

    this.target = null;
  }
}

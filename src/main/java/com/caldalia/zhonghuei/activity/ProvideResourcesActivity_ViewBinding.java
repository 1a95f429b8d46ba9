/*
 * Wires the provide-resources screen's six views onto its fields and routes taps on the back and
 * right header labels to the activity's handlers. The constructor finds each view and casts it,
 * and for the two clickable ones it keeps the view so unbind can detach its listener. unbind
 * clears fields and listeners once; a second call throws.
 */
package com.caldalia.zhonghuei.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldalia.zhonghuei.R;

public class ProvideResourcesActivity_ViewBinding<T extends ProvideResourcesActivity> implements Unbinder {
  protected T target;

  /**
   * Back-label view, kept only so unbind can remove its click listener.
   */
  private View view2131296508;

  private View view2131296509;

  @UiThread
  public ProvideResourcesActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Looked up once as a plain View, then cast, because the same instance both fills the field
    // and receives the listener.
    view = Utils.findRequiredView(source, R.id.head_tv_back, "field 'headTvBack' and method 'onHeadTvBackClicked'");
    target.headTvBack = Utils.castView(view, R.id.head_tv_back, "field 'headTvBack'", TextView.class);
    view2131296508 = view;
    // Butter Knife's debouncing listener drops a second click that lands before the first one's
    // frame has finished, so a quick double tap calls the handler once.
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
    target.provideresourcesTvMobile = Utils.findRequiredViewAsType(source, R.id.provideresources_tv_mobile, "field 'provideresourcesTvMobile'", EditText.class);
    target.provideresourcesTvContent = Utils.findRequiredViewAsType(source, R.id.provideresources_tv_content, "field 'provideresourcesTvContent'", EditText.class);
    target.tvProvideView = Utils.findRequiredViewAsType(source, R.id.tv_provide_view, "field 'tvProvideView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.headTvBack = null;
    target.headTvTitle = null;
    target.headTvRight = null;
    target.provideresourcesTvMobile = null;
    target.provideresourcesTvContent = null;
    target.tvProvideView = null;

    // Listeners are removed before the references are dropped, otherwise the views would still
    // hold listeners that reference the activity.
    view2131296508.setOnClickListener(null);
    view2131296508 = null;
    view2131296509.setOnClickListener(null);
    view2131296509 = null;

    this.target = null;
  }
}

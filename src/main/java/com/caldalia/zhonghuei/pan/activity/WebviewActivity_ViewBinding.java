/*
 * Connects the header and WebView of WebviewActivity's layout to its fields and sends debounced
 * clicks on the back item to onViewClicked. Only that one view gets a listener here, so unbind
 * detaches just it after clearing the four fields, and a second unbind throws.
 */
package com.caldalia.zhonghuei.pan.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldalia.zhonghuei.R;

public class WebviewActivity_ViewBinding<T extends WebviewActivity> implements Unbinder {
  protected T target;

  /**
   * Keeps the back view so unbind can detach its listener.
   */
  private View view2131296508;

  @UiThread
  public WebviewActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.head_tv_back, "field 'headTvBack' and method 'onViewClicked'");
    target.headTvBack = Utils.castView(view, R.id.head_tv_back, "field 'headTvBack'", TextView.class);
    view2131296508 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.headTvTitle = Utils.findRequiredViewAsType(source, R.id.head_tv_title, "field 'headTvTitle'", TextView.class);
    // Bound as a field only, because the activity attaches the share icon's click listener itself.
    target.headIvShare = Utils.findRequiredViewAsType(source, R.id.head_iv_share, "field 'headIvShare'", ImageView.class);
    target.webviewWvWebview = Utils.findRequiredViewAsType(source, R.id.webview_wv_webview, "field 'webviewWvWebview'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.headTvBack = null;
    target.headTvTitle = null;
    target.headIvShare = null;
    target.webviewWvWebview = null;

    view2131296508.setOnClickListener(null);
    view2131296508 = null;

    this.target = null;
  }
}

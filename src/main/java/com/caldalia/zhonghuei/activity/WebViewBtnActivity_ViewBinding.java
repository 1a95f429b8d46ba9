/*
 * Looks up the four views that WebViewBtnActivity marks with BindView inside source and assigns
 * them to its fields, throwing if any id is missing or has the wrong type. No click listeners are
 * set here, because the activity registers its own in setListener. unbind clears those fields and
 * throws if it is called a second time.
 */
package com.caldalia.zhonghuei.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldalia.zhonghuei.R;

public class WebViewBtnActivity_ViewBinding<T extends WebViewBtnActivity> implements Unbinder {
  protected T target;

  @UiThread
  public WebViewBtnActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.headTvBack = Utils.findRequiredViewAsType(source, R.id.head_tv_back, "field 'headTvBack'", TextView.class);
    target.headTvTitle = Utils.findRequiredViewAsType(source, R.id.head_tv_title, "field 'headTvTitle'", TextView.class);
    target.rlTitleView = Utils.findRequiredViewAsType(source, R.id.rl_title_view, "field 'rlTitleView'", RelativeLayout.class);
    target.webviewWeb = Utils.findRequiredViewAsType(source, R.id.webview_web, "field 'webviewWeb'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.headTvBack = null;
    target.headTvTitle = null;
    target.rlTitleView = null;
    target.webviewWeb = null;

    // Nulling target is what makes a later unbind call fail.
    this.target = null;
  }
}

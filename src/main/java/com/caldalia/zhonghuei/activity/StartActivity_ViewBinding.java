/*
 * Connects StartActivity's annotated fields and click handler to views in its window. The
 * constructor looks up three views as optional, which can leave those fields null, and
 * startTimeText as required, which fails if that view is missing. It keeps a reference to
 * startTimeText so that unbind can detach its click listener. unbind clears the target and every
 * bound field, and a second call throws.
 */
package com.caldalia.zhonghuei.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldalia.zhonghuei.R;

public class StartActivity_ViewBinding implements Unbinder {
  private StartActivity target;

  private View view7f0914e9;

  @UiThread
  public StartActivity_ViewBinding(StartActivity target) {
    // Searches from the window's decor view, so setContentView must already have inflated the
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StartActivity_ViewBinding(final StartActivity target, View source) {
    this.target = target;

    View view;
    target.acStartLlMoren = Utils.findOptionalViewAsType(source, R.id.ac_start_ll_moren, "field 'acStartLlMoren'", LinearLayout.class);
    target.acStartTvButtomBar = Utils.findOptionalViewAsType(source, R.id.ac_start_tv_buttomBar, "field 'acStartTvButtomBar'", TextView.class);
    target.acStartIvImg = Utils.findOptionalViewAsType(source, R.id.ac_start_iv_img, "field 'acStartIvImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.startTimeText, "method 'onViewClick'");
    target.startTimeText = Utils.castView(view, R.id.startTimeText, "field 'startTimeText'", TextView.class);
    view7f0914e9 = view;
    // The debouncing listener forwards clicks to onViewClick and filters out rapid repeated
    // clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    StartActivity target = this.target;
    // The first unbind sets target to null, so any later call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.acStartLlMoren = null;
    target.acStartTvButtomBar = null;
    target.acStartIvImg = null;
    target.startTimeText = null;

    view7f0914e9.setOnClickListener(null);
    view7f0914e9 = null;
  }
}

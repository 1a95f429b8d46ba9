/*
 * Connects ApplicationRecordActivity's four view fields to the views of an inflated layout and
 * releases them again. The constructor finds each id under source and assigns it to target,
 * throwing if a view is absent or has another type. unbind nulls the fields and then its own
 * target, so a second call throws IllegalStateException.
 */
package com.caldalia.zhonghuei.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldalia.zhonghuei.R;

public class ApplicationRecordActivity_ViewBinding<T extends ApplicationRecordActivity> implements Unbinder {
  protected T target;

  @UiThread
  public ApplicationRecordActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.ivApplicationFinish = Utils.findRequiredViewAsType(source, R.id.iv_application_finish, "field 'ivApplicationFinish'", TextView.class);
    target.rvApplicationView = Utils.findRequiredViewAsType(source, R.id.rv_application_view, "field 'rvApplicationView'", RecyclerView.class);
    target.ivZanwuApplication = Utils.findRequiredViewAsType(source, R.id.iv_zanwu_application, "field 'ivZanwuApplication'", ImageView.class);
    target.ivZanwuApplicationText = Utils.findRequiredViewAsType(source, R.id.iv_zanwu_application_text, "field 'ivZanwuApplicationText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target marks the bindings as already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivApplicationFinish = null;
    target.rvApplicationView = null;
    target.ivZanwuApplication = null;
    target.ivZanwuApplicationText = null;

    this.target = null;
  }
}

/*
 * Looks up three views of a MyDynamicsActivity by id and stores them in its fields. No listeners
 * are attached here, because the activity sets its own in setListener. As a result, unbind only
 * nulls the fields and the target.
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

public class MyDynamicsActivity_ViewBinding<T extends MyDynamicsActivity> implements Unbinder {
    protected T target;


    @UiThread
    public MyDynamicsActivity_ViewBinding(T target, View source) {
        this.target = target;

        target.ivDynamicFinish = Utils.findRequiredViewAsType(source, R.id.iv_dynamic_finish, "field 'ivDynamicFinish'", ImageView.class);
        target.rvDynamicView = Utils.findRequiredViewAsType(source, R.id.rv_dynamic_view, "field 'rvDynamicView'", RecyclerView.class);
        target.tvDynamicSend = Utils.findRequiredViewAsType(source, R.id.tv_dynamic_send, "field 'tvDynamicSend'", TextView.class);
    }
    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Calling unbind again after the target has been cleared throws instead of silently doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.ivDynamicFinish = null;
        target.rvDynamicView = null;
        target.tvDynamicSend = null;


        // Clearing target is what makes a later unbind fail the check above.
        this.target = null;
    }
}

/*
 * Looks up the views of a MyActivitiesActivity by id, stores them in its fields and routes clicks
 * on the back header view to its no-argument onViewClicked. unbind reverses this: it nulls every
 * field and detaches the one listener. The back view is kept in view2131296508 because unbind
 * needs it after the target's fields are cleared. Each instance can be unbound only once.
 */
package com.caldalia.zhonghuei.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldalia.zhonghuei.R;

public class MyActivitiesActivity_ViewBinding<T extends MyActivitiesActivity> implements Unbinder {
    protected T target;

    private View view2131296508;

    @UiThread
    public MyActivitiesActivity_ViewBinding(final T target, View source) {
        this.target = target;

        target.vpActivitypager = Utils.findRequiredViewAsType(source, R.id.vp_activitypager, "field 'vpActivitypager'", ViewPager.class);
        View view;
        // The back view is fetched untyped first because the same view must also be cast into the
        // field, kept for unbind and given a listener.
        view = Utils.findRequiredView(source, R.id.head_tv_back, "field 'headTvBack' and method 'onViewClicked'");
        target.headTvBack = Utils.castView(view, R.id.head_tv_back, "field 'headTvBack'", TextView.class);
        view2131296508 = view;
        // The debouncing listener ignores further clicks until the current one has been handled,
        // so a fast double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.headTvTitle = Utils.findRequiredViewAsType(source, R.id.head_tv_title, "field 'headTvTitle'", TextView.class);
        target.rlTitleView = Utils.findRequiredViewAsType(source, R.id.rl_title_view, "field 'rlTitleView'", RelativeLayout.class);
    }
    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind finds target already null and fails here instead of touching cleared
        // fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.vpActivitypager = null;
        target.headTvBack = null;
        target.headTvTitle = null;
        target.rlTitleView = null;

        // The listener is removed before the reference is dropped, so later clicks on the view can
        // no longer reach the unbound activity.
        view2131296508.setOnClickListener(null);
        view2131296508 = null;

        this.target = null;
    }
}

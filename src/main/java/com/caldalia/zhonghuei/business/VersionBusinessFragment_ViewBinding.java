/*
 * Connects the view with id version_famliy_dynamic_more to VersionBusinessFragment.onClick through
 * a click listener that ignores rapid repeat taps. unbind removes that listener and drops both
 * references, and it can run only once.
 */
package com.caldalia.zhonghuei.business;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldalia.zhonghuei.R;

public class VersionBusinessFragment_ViewBinding implements Unbinder {
    private VersionBusinessFragment target;

    private View versionFamliyDynamicMoreView;

    public VersionBusinessFragment_ViewBinding(VersionBusinessFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails if the layout has no view with this id. The message names the
        // onClick method that needed the view.
        view = Utils.findRequiredView(source, R.id.version_famliy_dynamic_more, "method 'onClick'");
        versionFamliyDynamicMoreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
    }

    @Override
    public void unbind() {
        VersionBusinessFragment target = this.target;
        // A second unbind call throws, because target was set to null by the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        versionFamliyDynamicMoreView.setOnClickListener(null);
        versionFamliyDynamicMoreView = null;
    }
}

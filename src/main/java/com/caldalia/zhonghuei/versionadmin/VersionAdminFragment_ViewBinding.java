/*
 * Connects a debounced click on the version_famliy_dynamic_more view to
 * VersionAdminFragment.onClick. The constructor finds the view, failing if it is absent, and
 * attaches the listener. unbind detaches it and drops both references.
 */
package com.caldalia.zhonghuei.versionadmin;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldalia.zhonghuei.R;

public class VersionAdminFragment_ViewBinding implements Unbinder {
    private VersionAdminFragment target;

    private View versionFamliyDynamicMoreView;

    public VersionAdminFragment_ViewBinding(VersionAdminFragment target, View source) {
        this.target = target;

        versionFamliyDynamicMoreView = Utils.findRequiredView(source, R.id.version_famliy_dynamic_more, "method 'onClick'");
        versionFamliyDynamicMoreView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
    }

    @Override
    public void unbind() {
        // target doubles as the bound flag, so a second unbind throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;


        versionFamliyDynamicMoreView.setOnClickListener(null);
        versionFamliyDynamicMoreView = null;
    }
}

/*
 * Looks up six views of a MyCustomerActivity by id and stores them in its fields. The back and
 * right header views are kept in view2131296508 and view2131296509 and each gets a debounced click
 * listener. Both listeners call the same onViewClicked with the clicked view, so the activity
 * tells them apart by id. unbind nulls every field, detaches both listeners and can run only once
 * per instance.
 */
package com.caldalia.zhonghuei.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldalia.zhonghuei.R;

public class MyCustomerActivity_ViewBinding<T extends MyCustomerActivity> implements Unbinder {
    protected T target;

    private View view2131296508;
    private View view2131296509;

    @UiThread
    public MyCustomerActivity_ViewBinding(final T target, View source) {
        this.target = target;

        target.ivZanwuMycustomer = Utils.findRequiredViewAsType(source, R.id.iv_zanwu_mycustomer, "field 'ivZanwuMycustomer'", ImageView.class);
        target.ivZanwuMycustomerText = Utils.findRequiredViewAsType(source, R.id.iv_zanwu_mycustomer_text, "field 'ivZanwuMycustomerText'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.head_tv_back, "field 'headTvBack' and method 'onViewClicked'");
        target.headTvBack = Utils.castView(view, R.id.head_tv_back, "field 'headTvBack'", TextView.class);
        view2131296508 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view is passed on so that onViewClicked can switch on its id. The
                // right header view's listener does the same.
                target.onViewClicked(p0);
            }
        });
        target.headTvTitle = Utils.findRequiredViewAsType(source, R.id.head_tv_title, "field 'headTvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.head_tv_right, "field 'headTvRight' and method 'onViewClicked'");
        target.headTvRight = Utils.castView(view, R.id.head_tv_right, "field 'headTvRight'", TextView.class);
        view2131296509 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mycustomerRvRecycle = Utils.findRequiredViewAsType(source, R.id.mycustomer_rv_recycle, "field 'mycustomerRvRecycle'", RecyclerView.class);
    }
    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A repeated unbind fails here because target was set to null by the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.ivZanwuMycustomer = null;
        target.ivZanwuMycustomerText = null;
        target.headTvBack = null;
        target.headTvTitle = null;
        target.headTvRight = null;
        target.mycustomerRvRecycle = null;

        // Both listeners are cleared so that the header views can no longer call into the unbound
        // activity.
        view2131296508.setOnClickListener(null);
        view2131296508 = null;
        view2131296509.setOnClickListener(null);
        view2131296509 = null;

        this.target = null;
    }
}

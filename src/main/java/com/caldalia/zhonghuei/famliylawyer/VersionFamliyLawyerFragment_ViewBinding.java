/*
 * Connects the fragment's annotated fields to views found by id in the given root view, and
 * removes those connections again on unbind. The constructor looks up each view, checks it has the
 * expected type and stores it in the fragment's field, attaching a click handler to the more
 * button. unbind clears every field and that handler, and it may run only once per binding.
 */
package com.caldalia.zhonghuei.famliylawyer;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldalia.zhonghuei.R;
import com.caldalia.zhonghuei.utils.HoverScrollView;
import com.caldalia.zhonghuei.view.DcTextViewRunNumber;
import com.lzj.gallery.library.views.BannerViewPager;

public class VersionFamliyLawyerFragment_ViewBinding implements Unbinder {
    /**
     * The fragment being bound; set to null by unbind so a second unbind call can be detected.
     */
    private VersionFamliyLawyerFragment target;

    /**
     * The more button is kept so unbind can detach its click listener.
     */
    private View view7f091806;

    public VersionFamliyLawyerFragment_ViewBinding(final VersionFamliyLawyerFragment target, View source) {
        this.target = target;

        target.versionFamliyLawyerViewpager = Utils.findRequiredViewAsType(source, R.id.version_famliy_lawyer_viewpager, "field 'versionFamliyLawyerViewpager'", BannerViewPager.class);
        // The more button is found once and used for both its field and its click method, so a
        // missing id fails with a message that names both.
        View view = Utils.findRequiredView(source, R.id.version_famliy_dynamic_more, "field 'versionFamliyDynamicMore' and method 'onClick'");
        target.versionFamliyDynamicMore = Utils.castView(view, R.id.version_famliy_dynamic_more, "field 'versionFamliyDynamicMore'", TextView.class);
        view7f091806 = view;
        // ButterKnife's debouncing listener filters clicks that arrive close together before
        // calling the fragment's onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
        target.homeZxdtLinear = Utils.findRequiredViewAsType(source, R.id.home_zxdt_linear, "field 'homeZxdtLinear'", LinearLayout.class);
        // The scroll view is looked up as optional, so this field is null rather than an error
        // when the layout lacks that id.
        target.versionFamliyLawyerScrollview = Utils.findOptionalViewAsType(source, R.id.version_famliy_lawyer_scrollview, "field 'versionFamliyLawyerScrollview'", HoverScrollView.class);
        target.versionFamliyLawyerTitleTv = Utils.findRequiredViewAsType(source, R.id.version_famliy_lawyer_title_tv, "field 'versionFamliyLawyerTitleTv'", TextView.class);
        target.versionFamliyLawyerTitleIv = Utils.findRequiredViewAsType(source, R.id.version_famliy_lawyer_title_iv, "field 'versionFamliyLawyerTitleIv'", ImageView.class);
        target.versionFamliyLawyerTitleLayout = Utils.findRequiredViewAsType(source, R.id.version_famliy_lawyer_title_layout, "field 'versionFamliyLawyerTitleLayout'", RelativeLayout.class);
        // Stored as a plain View, matching the field's type, so no type check is made.
        target.versionFamliyLawyerTitleView = Utils.findRequiredView(source, R.id.version_famliy_lawyer_title_view, "field 'versionFamliyLawyerTitleView'");
        target.numberRunView = Utils.findRequiredViewAsType(source, R.id.numberRunView, "field 'numberRunView'", DcTextViewRunNumber.class);
        target.version_famliy_lawyer_layout_jr = Utils.findRequiredViewAsType(source, R.id.version_famliy_lawyer_layout_jr, "field 'version_famliy_lawyer_layout_jr'", TextView.class);
        target.version_famliy_lawyer_dynamic_recyview = Utils.findRequiredViewAsType(source, R.id.version_famliy_lawyer_dynamic_recyview, "field 'version_famliy_lawyer_dynamic_recyview'", RecyclerView.class);
        target.versionFamliyLawyerRecyclerview = Utils.findRequiredViewAsType(source, R.id.version_famliy_lawyer_recyclerview, "field 'versionFamliyLawyerRecyclerview'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        VersionFamliyLawyerFragment target = this.target;
        // A second call fails here instead of clearing fields of a fragment no longer bound.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.versionFamliyLawyerViewpager = null;
        target.versionFamliyDynamicMore = null;
        target.homeZxdtLinear = null;
        target.versionFamliyLawyerScrollview = null;
        target.versionFamliyLawyerTitleTv = null;
        target.versionFamliyLawyerTitleIv = null;
        target.versionFamliyLawyerTitleLayout = null;
        target.versionFamliyLawyerTitleView = null;
        target.numberRunView = null;
        target.version_famliy_lawyer_layout_jr = null;
        target.version_famliy_lawyer_dynamic_recyview = null;
        target.versionFamliyLawyerRecyclerview = null;

        // Detaching the listener stops it from calling into the fragment after unbind.
        view7f091806.setOnClickListener(null);
        view7f091806 = null;
    }
}

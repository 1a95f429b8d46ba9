/*
 * Wraps the adapter_service_share layout, a LinearLayout root holding 25 required descendant
 * views, as typed final fields. inflate creates the tree and passes its root to bind. bind looks
 * up each child in turn and stops at the first id with no view, reporting it with a
 * NullPointerException. Otherwise it hands all 25 views to the private constructor. No public
 * field here refers to the root: each one is a view found by id. Callers that already hold an
 * inflated view can call bind directly.
 */
package com.bm.ltlq.revision.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.ltlq.revision.R;
import com.custom.banner.Banner;
import com.lib.base.view.widget.shapeView.ShapeLinearLayout;
import com.lib.base.view.widget.shapeView.ShapeRelativeLayout;
import com.lib.base.view.widget.shapeView.ShapeTextView;
import com.makeramen.roundedimageview.RoundedImageView;

public final class AdapterServiceShareBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView articleTitleTV;

    @NonNull
    public final TextView articleTitleTV3;

    @NonNull
    public final RoundedImageView bgIV1;

    @NonNull
    public final RoundedImageView bgIV2;

    @NonNull
    public final RoundedImageView bgIV3;

    @NonNull
    public final ShapeLinearLayout bgLL2;

    @NonNull
    public final TextView hotTitleTV;

    /**
     * itemContainer1 to itemContainer3 share the ShapeRelativeLayout type, so swapping them in the
     * constructor call would still compile. Only argument order keeps each field on its own view.
     */
    @NonNull
    public final ShapeRelativeLayout itemContainer1;

    @NonNull
    public final ShapeRelativeLayout itemContainer2;

    @NonNull
    public final ShapeRelativeLayout itemContainer3;

    /**
     * Unlike containers 1 to 3, this one is typed as Banner, so the view under this id in the
     * layout must be a Banner for bind to succeed.
     */
    @NonNull
    public final Banner itemContainer4;

    @NonNull
    public final ShapeLinearLayout itemView1;

    @NonNull
    public final ShapeLinearLayout itemView2;

    @NonNull
    public final ShapeLinearLayout itemView3;

    /**
     * labelTV1 and labelTV2 must both be ShapeTextView; a plain TextView under either id would
     * fail the cast in bind.
     */
    @NonNull
    public final ShapeTextView labelTV1;

    @NonNull
    public final ShapeTextView labelTV2;

    @NonNull
    public final ImageView moreServiceIV;

    @NonNull
    public final TextView numTV;

    @NonNull
    public final ImageView secondServiceTypeIconIV;

    @NonNull
    public final LinearLayout secondServiceTypeLL;

    @NonNull
    public final TextView secondServiceTypeNameTV;

    @NonNull
    public final TextView statusTextTV;

    @NonNull
    public final TextView titleTV;

    @NonNull
    public final TextView titleTV2;

    @NonNull
    public final TextView titleTV3;

    /**
     * Parameters follow the same alphabetical order as the fields and as bind's lookups. Many
     * neighbours share a type, for example titleTV, titleTV2 and titleTV3 are all TextView. Any
     * reordering of this list must therefore be matched in bind's constructor call, or views land
     * in the wrong fields without a compile error.
     */
    private AdapterServiceShareBinding(@NonNull LinearLayout rootView,
                                       @NonNull TextView articleTitleTV, @NonNull TextView articleTitleTV3,
                                       @NonNull RoundedImageView bgIV1, @NonNull RoundedImageView bgIV2,
                                       @NonNull RoundedImageView bgIV3, @NonNull ShapeLinearLayout bgLL2,
                                       @NonNull TextView hotTitleTV, @NonNull ShapeRelativeLayout itemContainer1,
                                       @NonNull ShapeRelativeLayout itemContainer2,
                                       @NonNull ShapeRelativeLayout itemContainer3,
                                       @NonNull Banner itemContainer4, @NonNull ShapeLinearLayout itemView1,
                                       @NonNull ShapeLinearLayout itemView2, @NonNull ShapeLinearLayout itemView3,
                                       @NonNull ShapeTextView labelTV1, @NonNull ShapeTextView labelTV2,
                                       @NonNull ImageView moreServiceIV, @NonNull TextView numTV,
                                       @NonNull ImageView secondServiceTypeIconIV,
                                       @NonNull LinearLayout secondServiceTypeLL,
                                       @NonNull TextView secondServiceTypeNameTV,
                                       @NonNull TextView statusTextTV, @NonNull TextView titleTV,
                                       @NonNull TextView titleTV2, @NonNull TextView titleTV3) {
        this.rootView = rootView;
        this.articleTitleTV = articleTitleTV;
        this.articleTitleTV3 = articleTitleTV3;
        this.bgIV1 = bgIV1;
        this.bgIV2 = bgIV2;
        this.bgIV3 = bgIV3;
        this.bgLL2 = bgLL2;
        this.hotTitleTV = hotTitleTV;
        this.itemContainer1 = itemContainer1;
        this.itemContainer2 = itemContainer2;
        this.itemContainer3 = itemContainer3;
        this.itemContainer4 = itemContainer4;
        this.itemView1 = itemView1;
        this.itemView2 = itemView2;
        this.itemView3 = itemView3;
        this.labelTV1 = labelTV1;
        this.labelTV2 = labelTV2;
        this.moreServiceIV = moreServiceIV;
        this.numTV = numTV;
        this.secondServiceTypeIconIV = secondServiceTypeIconIV;
        this.secondServiceTypeLL = secondServiceTypeLL;
        this.secondServiceTypeNameTV = secondServiceTypeNameTV;
        this.statusTextTV = statusTextTV;
        this.titleTV = titleTV;
        this.titleTV2 = titleTV2;
        this.titleTV3 = titleTV3;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterServiceShareBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the view has no parent layout params and is left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterServiceShareBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps root as the layout's own view, which bind needs; with true the
        // inflater would return the parent. When attachToParent is true, parent must not be null.
        View root = inflater.inflate(R.layout.adapter_service_share, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterServiceShareBinding bind(@NonNull View rootView) {
        // Any missing child leaves the block with its id, which is reported below.
        int id;
        // The 25 lookups run in alphabetical id order and the first failure wins. If
        // itemContainer4 (the 11th check) and titleTV3 (the 25th) are both absent, the error names
        // itemContainer4 and titleTV3 is never checked.
        missingId:
        {
            id = R.id.articleTitleTV;
            // The result is cast to the variable's type on assignment, so a view of the wrong
            // class under a correct id throws ClassCastException, not the missing-view error.
            TextView articleTitleTV = ViewBindings.findChildViewById(rootView, id);
            if (articleTitleTV == null) {
                break missingId;
            }

            id = R.id.articleTitleTV3;
            TextView articleTitleTV3 = ViewBindings.findChildViewById(rootView, id);
            if (articleTitleTV3 == null) {
                break missingId;
            }

            id = R.id.bgIV1;
            RoundedImageView bgIV1 = ViewBindings.findChildViewById(rootView, id);
            if (bgIV1 == null) {
                break missingId;
            }

            id = R.id.bgIV2;
            RoundedImageView bgIV2 = ViewBindings.findChildViewById(rootView, id);
            if (bgIV2 == null) {
                break missingId;
            }

            id = R.id.bgIV3;
            RoundedImageView bgIV3 = ViewBindings.findChildViewById(rootView, id);
            if (bgIV3 == null) {
                break missingId;
            }

            // bgLL2 is a ShapeLinearLayout, unlike bgIV1 to bgIV3 just above, which are
            // RoundedImageView.
            id = R.id.bgLL2;
            ShapeLinearLayout bgLL2 = ViewBindings.findChildViewById(rootView, id);
            if (bgLL2 == null) {
                break missingId;
            }

            id = R.id.hotTitleTV;
            TextView hotTitleTV = ViewBindings.findChildViewById(rootView, id);
            if (hotTitleTV == null) {
                break missingId;
            }

            id = R.id.itemContainer1;
            ShapeRelativeLayout itemContainer1 = ViewBindings.findChildViewById(rootView, id);
            if (itemContainer1 == null) {
                break missingId;
            }

            id = R.id.itemContainer2;
            ShapeRelativeLayout itemContainer2 = ViewBindings.findChildViewById(rootView, id);
            if (itemContainer2 == null) {
                break missingId;
            }

            id = R.id.itemContainer3;
            ShapeRelativeLayout itemContainer3 = ViewBindings.findChildViewById(rootView, id);
            if (itemContainer3 == null) {
                break missingId;
            }

            id = R.id.itemContainer4;
            // Requires a Banner here; a ShapeRelativeLayout under this id, like its siblings,
            // would fail the cast.
            Banner itemContainer4 = ViewBindings.findChildViewById(rootView, id);
            if (itemContainer4 == null) {
                break missingId;
            }

            id = R.id.itemView1;
            ShapeLinearLayout itemView1 = ViewBindings.findChildViewById(rootView, id);
            if (itemView1 == null) {
                break missingId;
            }

            id = R.id.itemView2;
            ShapeLinearLayout itemView2 = ViewBindings.findChildViewById(rootView, id);
            if (itemView2 == null) {
                break missingId;
            }

            id = R.id.itemView3;
            ShapeLinearLayout itemView3 = ViewBindings.findChildViewById(rootView, id);
            if (itemView3 == null) {
                break missingId;
            }

            // labelTV1 and labelTV2 are the 15th and 16th checks, so with either of them missing
            // the 14 views before them have already been found.
            id = R.id.labelTV1;
            ShapeTextView labelTV1 = ViewBindings.findChildViewById(rootView, id);
            if (labelTV1 == null) {
                break missingId;
            }

            id = R.id.labelTV2;
            ShapeTextView labelTV2 = ViewBindings.findChildViewById(rootView, id);
            if (labelTV2 == null) {
                break missingId;
            }

            id = R.id.moreServiceIV;
            ImageView moreServiceIV = ViewBindings.findChildViewById(rootView, id);
            if (moreServiceIV == null) {
                break missingId;
            }

            id = R.id.numTV;
            TextView numTV = ViewBindings.findChildViewById(rootView, id);
            if (numTV == null) {
                break missingId;
            }

            id = R.id.secondServiceTypeIconIV;
            ImageView secondServiceTypeIconIV = ViewBindings.findChildViewById(rootView, id);
            if (secondServiceTypeIconIV == null) {
                break missingId;
            }

            // This lookup expects a plain LinearLayout, while the itemView fields expect
            // ShapeLinearLayout.
            id = R.id.secondServiceTypeLL;
            LinearLayout secondServiceTypeLL = ViewBindings.findChildViewById(rootView, id);
            if (secondServiceTypeLL == null) {
                break missingId;
            }

            id = R.id.secondServiceTypeNameTV;
            TextView secondServiceTypeNameTV = ViewBindings.findChildViewById(rootView, id);
            if (secondServiceTypeNameTV == null) {
                break missingId;
            }

            id = R.id.statusTextTV;
            TextView statusTextTV = ViewBindings.findChildViewById(rootView, id);
            if (statusTextTV == null) {
                break missingId;
            }

            id = R.id.titleTV;
            TextView titleTV = ViewBindings.findChildViewById(rootView, id);
            if (titleTV == null) {
                break missingId;
            }

            id = R.id.titleTV2;
            TextView titleTV2 = ViewBindings.findChildViewById(rootView, id);
            if (titleTV2 == null) {
                break missingId;
            }

            // This is the last check: getting past it means all 25 views exist with their expected
            // types.
            id = R.id.titleTV3;
            TextView titleTV3 = ViewBindings.findChildViewById(rootView, id);
            if (titleTV3 == null) {
                break missingId;
            }

            // Unlike the bindings that cast the root before or between their lookups, this cast to
            // LinearLayout happens only here. A root of another type is therefore detected only
            // after all 25 children have been found.
            return new AdapterServiceShareBinding((LinearLayout) rootView, articleTitleTV,
                    articleTitleTV3, bgIV1, bgIV2, bgIV3, bgLL2, hotTitleTV, itemContainer1,
                    itemContainer2, itemContainer3, itemContainer4, itemView1, itemView2, itemView3,
                    labelTV1, labelTV2, moreServiceIV, numTV, secondServiceTypeIconIV,
                    secondServiceTypeLL, secondServiceTypeNameTV, statusTextTV, titleTV, titleTV2,
                    titleTV3);
        }
        // id still holds the value set just before the failed lookup, so the reported name is that
        // child's, in package:type/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

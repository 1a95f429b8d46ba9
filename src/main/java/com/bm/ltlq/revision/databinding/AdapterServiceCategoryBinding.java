/*
 * Binds the adapter_service_category layout. inflate builds the view tree; bind finds the
 * RoundedImageView and the title TextView by id; the private constructor stores them with the
 * root. The root LinearLayout is kept twice, as rootView and as itemLL. A missing child ends bind
 * with a NullPointerException naming that id.
 */
package com.bm.ltlq.revision.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.ltlq.revision.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class AdapterServiceCategoryBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RoundedImageView imageView;

    /**
     * Same object as the root: bind casts rootView into this field rather than searching for a
     * child.
     */
    @NonNull
    public final LinearLayout itemLL;

    @NonNull
    public final TextView titleTV;

    private AdapterServiceCategoryBinding(@NonNull LinearLayout rootView,
                                          @NonNull RoundedImageView imageView, @NonNull LinearLayout itemLL,
                                          @NonNull TextView titleTV) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.itemLL = itemLL;
        this.titleTV = titleTV;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterServiceCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        // Leaves the new view unattached and without layout params from any parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterServiceCategoryBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps root as the layout's own view for bind. When attachToParent is
        // true, parent must be non-null, since the view is then added to it by hand.
        View root = inflater.inflate(R.layout.adapter_service_category, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterServiceCategoryBinding bind(@NonNull View rootView) {
        // Any missing child leaves the block with its id, which is reported below.
        int id;
        missingId:
        {
            // imageView is checked before titleTV, so when both are absent the error names
            // imageView.
            id = R.id.imageView;
            RoundedImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            // A root that is not a LinearLayout fails here with ClassCastException, but only after
            // imageView has been found.
            LinearLayout itemLL = (LinearLayout) rootView;

            id = R.id.titleTV;
            TextView titleTV = ViewBindings.findChildViewById(rootView, id);
            if (titleTV == null) {
                break missingId;
            }

            return new AdapterServiceCategoryBinding((LinearLayout) rootView, imageView, itemLL,
                    titleTV);
        }
        // Reached only through a break, so the message carries the full resource name of the child
        // that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

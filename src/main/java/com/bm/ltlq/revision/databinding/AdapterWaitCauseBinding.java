/*
 * Binds the adapter_wait_cause layout: a LinearLayout root with an ImageView and a title TextView
 * beneath it. inflate creates the tree and calls bind. bind aliases the root as itemLL, finds
 * tagIV and titleTV, and throws NullPointerException naming the first one missing.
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

public final class AdapterWaitCauseBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Same object as the root; bind takes it by casting rootView, not by looking up an id.
     */
    @NonNull
    public final LinearLayout itemLL;

    @NonNull
    public final ImageView tagIV;

    @NonNull
    public final TextView titleTV;

    private AdapterWaitCauseBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout itemLL,
                                    @NonNull ImageView tagIV, @NonNull TextView titleTV) {
        this.rootView = rootView;
        this.itemLL = itemLL;
        this.tagIV = tagIV;
        this.titleTV = titleTV;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterWaitCauseBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience overload: the view is not attached and gets no layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterWaitCauseBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps root as the layout's own view for bind. If attachToParent is true, parent
        // must be non-null for the addView call.
        View root = inflater.inflate(R.layout.adapter_wait_cause, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterWaitCauseBinding bind(@NonNull View rootView) {
        // Any missing child leaves the block with its id, which is reported below.
        int id;
        missingId:
        {
            // The cast comes before any lookup, so a root that is not a LinearLayout throws
            // ClassCastException even when tagIV or titleTV is also missing.
            LinearLayout itemLL = (LinearLayout) rootView;

            // tagIV is checked before titleTV, so with both absent the message names tagIV.
            id = R.id.tagIV;
            ImageView tagIV = ViewBindings.findChildViewById(rootView, id);
            if (tagIV == null) {
                break missingId;
            }

            id = R.id.titleTV;
            TextView titleTV = ViewBindings.findChildViewById(rootView, id);
            if (titleTV == null) {
                break missingId;
            }

            return new AdapterWaitCauseBinding((LinearLayout) rootView, itemLL, tagIV, titleTV);
        }
        // id is set before each lookup that can break, and the root cast never changes it, so the
        // name always belongs to a missing child.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds the adapter_topic layout, whose FrameLayout root holds a RoundedImageView and two
 * TextViews. inflate builds the tree and delegates to bind. bind resolves bgIV, descTV and titleTV
 * by id and throws NullPointerException naming the first one missing. The root is stored twice, as
 * rootView and as itemLL.
 */
package com.bm.ltlq.revision.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.ltlq.revision.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class AdapterTopicBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final RoundedImageView bgIV;

    @NonNull
    public final TextView descTV;

    /**
     * Holds the root FrameLayout itself, the same object that getRoot() returns; it is not looked
     * up by id.
     */
    @NonNull
    public final FrameLayout itemLL;

    @NonNull
    public final TextView titleTV;

    private AdapterTopicBinding(@NonNull FrameLayout rootView, @NonNull RoundedImageView bgIV,
                                @NonNull TextView descTV, @NonNull FrameLayout itemLL,
                                @NonNull TextView titleTV) {
        this.rootView = rootView;
        this.bgIV = bgIV;
        this.descTV = descTV;
        this.itemLL = itemLL;
        this.titleTV = titleTV;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterTopicBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the view comes back detached and without parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterTopicBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the returned view as the layout root that bind expects. attachToParent true
        // with a null parent fails at addView.
        View root = inflater.inflate(R.layout.adapter_topic, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterTopicBinding bind(@NonNull View rootView) {
        // Any missing child leaves the block with its id, which is reported below.
        int id;
        missingId:
        {
            // The check order bgIV, descTV, titleTV decides which id is named when several are
            // missing.
            id = R.id.bgIV;
            RoundedImageView bgIV = ViewBindings.findChildViewById(rootView, id);
            if (bgIV == null) {
                break missingId;
            }

            id = R.id.descTV;
            TextView descTV = ViewBindings.findChildViewById(rootView, id);
            if (descTV == null) {
                break missingId;
            }

            // The cast sits between the second and third lookups, so a non-FrameLayout root throws
            // ClassCastException only when bgIV and descTV both exist.
            FrameLayout itemLL = (FrameLayout) rootView;

            id = R.id.titleTV;
            TextView titleTV = ViewBindings.findChildViewById(rootView, id);
            if (titleTV == null) {
                break missingId;
            }

            return new AdapterTopicBinding((FrameLayout) rootView, bgIV, descTV, itemLL, titleTV);
        }
        // Builds the message from the full resource name of the child that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Wraps the adapter_scenario layout so callers get typed references to its views instead of
 * repeated lookups. Either inflate overload creates the view tree and hands its root to bind. bind
 * finds each required child by id and passes them, with the root, to the private constructor. bind
 * can also be called directly on a view that was inflated elsewhere. Every field is final and set
 * once, and itemLL is the root itself, so itemLL and getRoot() hold the same ShapeLinearLayout.
 */
package com.bm.ltlq.revision.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.ltlq.revision.R;
import com.lib.base.view.widget.shapeView.ShapeLinearLayout;
import com.lib.base.view.widget.shapeView.ShapeTextView;
import com.makeramen.roundedimageview.RoundedImageView;

public final class AdapterScenarioBinding implements ViewBinding {
    @NonNull
    private final ShapeLinearLayout rootView;

    @NonNull
    public final TextView actionTV;

    @NonNull
    public final RoundedImageView coverIV;

    @NonNull
    public final TextView descTV;

    @NonNull
    public final TextView footTV;

    /**
     * This is not a separate child: bind assigns the root itself here, so it is the same object
     * that getRoot() returns.
     */
    @NonNull
    public final ShapeLinearLayout itemLL;

    @NonNull
    public final ShapeTextView tagTV;

    @NonNull
    public final TextView titleTV;

    /**
     * Private, so instances come only from bind, which has already checked that every argument is
     * non-null.
     */
    private AdapterScenarioBinding(@NonNull ShapeLinearLayout rootView,
                                   @NonNull TextView actionTV, @NonNull RoundedImageView coverIV,
                                   @NonNull TextView descTV, @NonNull TextView footTV,
                                   @NonNull ShapeLinearLayout itemLL, @NonNull ShapeTextView tagTV,
                                   @NonNull TextView titleTV) {
        this.rootView = rootView;
        this.actionTV = actionTV;
        this.coverIV = coverIV;
        this.descTV = descTV;
        this.footTV = footTV;
        this.itemLL = itemLL;
        this.tagTV = tagTV;
        this.titleTV = titleTV;
    }

    @Override
    @NonNull
    public ShapeLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterScenarioBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the view is inflated without parent layout params and is left
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterScenarioBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false the inflater returns the layout's own root, which bind needs;
        // with true it would return the parent instead. When attachToParent is true, parent must
        // be non-null or the addView call below throws.
        View root = inflater.inflate(R.layout.adapter_scenario, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterScenarioBinding bind(@NonNull View rootView) {
        // Any missing child leaves the block with its id, which is reported below.
        int id;
        // Children are checked in alphabetical order of their ids, so only the first missing one
        // is reported. If both descTV and titleTV are absent, the message names descTV.
        missingId:
        {
            id = R.id.actionTV;
            // The generic result is cast to the declared type, so a view under this id but of
            // another class fails with ClassCastException rather than with the missing-view
            // message.
            TextView actionTV = ViewBindings.findChildViewById(rootView, id);
            if (actionTV == null) {
                break missingId;
            }

            id = R.id.coverIV;
            RoundedImageView coverIV = ViewBindings.findChildViewById(rootView, id);
            if (coverIV == null) {
                break missingId;
            }

            id = R.id.descTV;
            TextView descTV = ViewBindings.findChildViewById(rootView, id);
            if (descTV == null) {
                break missingId;
            }

            id = R.id.footTV;
            TextView footTV = ViewBindings.findChildViewById(rootView, id);
            if (footTV == null) {
                break missingId;
            }

            // The root must be a ShapeLinearLayout. This cast runs after the first four lookups,
            // so a wrong root type with one of those children missing still reports the missing
            // id.
            ShapeLinearLayout itemLL = (ShapeLinearLayout) rootView;

            id = R.id.tagTV;
            ShapeTextView tagTV = ViewBindings.findChildViewById(rootView, id);
            if (tagTV == null) {
                break missingId;
            }

            id = R.id.titleTV;
            TextView titleTV = ViewBindings.findChildViewById(rootView, id);
            if (titleTV == null) {
                break missingId;
            }

            return new AdapterScenarioBinding((ShapeLinearLayout) rootView, actionTV, coverIV, descTV,
                    footTV, itemLL, tagTV, titleTV);
        }
        // id still holds the value set just before the failed lookup; getResourceName turns it
        // into the full package:type/entry name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

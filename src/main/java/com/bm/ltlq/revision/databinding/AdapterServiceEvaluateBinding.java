/*
 * Binds the adapter_service_evaluate layout, whose root LinearLayout holds an ImageView and a
 * title TextView. The inflate overloads create the tree and delegate to bind. bind looks up both
 * children, throws NullPointerException naming the first one missing, and otherwise builds the
 * binding. itemLL is the root itself, not a child.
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

public final class AdapterServiceEvaluateBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imageView;

    /**
     * Holds the same view as rootView and getRoot(); bind casts the root here instead of looking
     * up a child.
     */
    @NonNull
    public final LinearLayout itemLL;

    @NonNull
    public final TextView titleTV;

    private AdapterServiceEvaluateBinding(@NonNull LinearLayout rootView,
                                          @NonNull ImageView imageView, @NonNull LinearLayout itemLL,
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
    public static AdapterServiceEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience overload for a standalone view: there is no parent and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterServiceEvaluateBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if given, only supplies layout params here. Attaching happens on the next
        // lines, so the returned root is the layout's own view either way. attachToParent true
        // with a null parent fails at addView.
        View root = inflater.inflate(R.layout.adapter_service_evaluate, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterServiceEvaluateBinding bind(@NonNull View rootView) {
        // Any missing child leaves the block with its id, which is reported below.
        int id;
        missingId:
        {
            // Lookup order decides the reported id: imageView is checked first, then titleTV.
            id = R.id.imageView;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            // Casting the root here means a root of another class throws ClassCastException once
            // imageView has been found.
            LinearLayout itemLL = (LinearLayout) rootView;

            id = R.id.titleTV;
            TextView titleTV = ViewBindings.findChildViewById(rootView, id);
            if (titleTV == null) {
                break missingId;
            }

            return new AdapterServiceEvaluateBinding((LinearLayout) rootView, imageView, itemLL,
                    titleTV);
        }
        // id holds the child whose lookup returned null; getResourceName expands it to the
        // package:type/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

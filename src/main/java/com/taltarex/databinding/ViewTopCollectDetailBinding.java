/*
 * Inflates or wraps the view_top_collect_detail layout and keeps its LinearLayout root plus five
 * children: collectTagTV, countTV, creatorTV, nameTV and the ImageView imageView. Both inflate
 * overloads end in bind, which resolves the children in a fixed order and builds the holder only
 * if all five are found. Otherwise it throws NullPointerException naming the first missing one.
 * The fields are final and set only in the private constructor, so an instance never changes after
 * bind returns it.
 */
package com.taltarex.databinding;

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

import com.taltarex.R;

/**
 * Holds the views of R.layout.view_top_collect_detail. Every field is non-null once bind returns,
 * so callers need no null checks on them.
 */
public final class ViewTopCollectDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView collectTagTV;

  @NonNull
  public final TextView countTV;

  @NonNull
  public final TextView creatorTV;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView nameTV;

  private ViewTopCollectDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView collectTagTV, @NonNull TextView countTV, @NonNull TextView creatorTV,
      @NonNull ImageView imageView, @NonNull TextView nameTV) {
    this.rootView = rootView;
    this.collectTagTV = collectTagTV;
    this.countTV = countTV;
    this.creatorTV = creatorTV;
    this.imageView = imageView;
    this.nameTV = nameTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTopCollectDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTopCollectDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets parent provide layout params only. The addView below
    // attaches the view just when attachToParent is true.
    View root = inflater.inflate(R.layout.view_top_collect_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTopCollectDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookup order is collectTagTV, countTV, creatorTV, imageView, nameTV, and the first null
    // ends the search. For example, if creatorTV is missing, the first two views were found, id
    // holds R.id.creatorTV, and imageView and nameTV are never looked up.
    missingId: {
      id = R.id.collectTagTV;
      TextView collectTagTV = ViewBindings.findChildViewById(rootView, id);
      if (collectTagTV == null) {
        break missingId;
      }

      id = R.id.countTV;
      TextView countTV = ViewBindings.findChildViewById(rootView, id);
      if (countTV == null) {
        break missingId;
      }

      id = R.id.creatorTV;
      TextView creatorTV = ViewBindings.findChildViewById(rootView, id);
      if (creatorTV == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.nameTV;
      TextView nameTV = ViewBindings.findChildViewById(rootView, id);
      if (nameTV == null) {
        break missingId;
      }

      // The cast means this layout's root must be a LinearLayout, or bind throws
      // ClassCastException instead.
      return new ViewTopCollectDetailBinding((LinearLayout) rootView, collectTagTV, countTV,
          creatorTV, imageView, nameTV);
    }
    // getResourceName gives a readable name for the missing id to use in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

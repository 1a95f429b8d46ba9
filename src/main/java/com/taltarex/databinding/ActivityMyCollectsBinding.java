/*
 * Inflates or wraps the activity_my_collects layout and holds twelve named views under its root
 * LinearLayout, including two RecyclerViews, a HeaderBar and several TextViews and LinearLayouts.
 * Both inflate overloads pass the inflated root to bind. bind searches the twelve ids one after
 * another in field order and builds the holder only after every search succeeds. The first id that
 * cannot be found stops the search and is reported in a NullPointerException.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lib.base.view.widget.HeaderBar;
import com.taltarex.R;

/**
 * Holds the views of R.layout.activity_my_collects. Every field is non-null once bind returns, so
 * callers need no null checks on them.
 */
public final class ActivityMyCollectsBinding implements ViewBinding {
  /**
   * Only getRoot returns this field. It is the view bind was given, cast to LinearLayout, so bind
   * needs the layout root to be of that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentView;

  @NonNull
  public final TextView createCollectNoData;

  @NonNull
  public final RecyclerView createCollectRV;

  @NonNull
  public final LinearLayout defaultListLL;

  @NonNull
  public final TextView defaultNameTV;

  @NonNull
  public final TextView defaultNoData;

  @NonNull
  public final TextView defaultNumTV;

  @NonNull
  public final RecyclerView defaultRV;

  @NonNull
  public final HeaderBar headerBar;

  @NonNull
  public final LinearLayout moreDataLL;

  @NonNull
  public final ImageView moreOperateDefaultIV;

  @NonNull
  public final TextView otherNumTV;

  /**
   * Private, so every instance comes from bind with all twelve views already found. The parameters
   * are positional, and six of them are TextViews and three are LinearLayouts. Passing two of the
   * same type in swapped order would compile and silently mislabel the fields.
   */
  private ActivityMyCollectsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentView, @NonNull TextView createCollectNoData,
      @NonNull RecyclerView createCollectRV, @NonNull LinearLayout defaultListLL,
      @NonNull TextView defaultNameTV, @NonNull TextView defaultNoData,
      @NonNull TextView defaultNumTV, @NonNull RecyclerView defaultRV, @NonNull HeaderBar headerBar,
      @NonNull LinearLayout moreDataLL, @NonNull ImageView moreOperateDefaultIV,
      @NonNull TextView otherNumTV) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.createCollectNoData = createCollectNoData;
    this.createCollectRV = createCollectRV;
    this.defaultListLL = defaultListLL;
    this.defaultNameTV = defaultNameTV;
    this.defaultNoData = defaultNoData;
    this.defaultNumTV = defaultNumTV;
    this.defaultRV = defaultRV;
    this.headerBar = headerBar;
    this.moreDataLL = moreDataLL;
    this.moreOperateDefaultIV = moreOperateDefaultIV;
    this.otherNumTV = otherNumTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyCollectsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach. The root therefore has no LayoutParams until some caller
    // adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyCollectsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is used only to build LayoutParams. Because attachToRoot is false, the
    // inflater returns the layout root, which is what bind expects. The later addView keeps those
    // params and needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_my_collects, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyCollectsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id first and breaks on null, so the catch-all below always knows which view
    // failed. For example, if the layout lacks defaultNumTV, the six lookups before it succeed,
    // the seventh breaks with id equal to R.id.defaultNumTV, and the last five ids are never
    // searched.
    missingId: {
      id = R.id.contentView;
      LinearLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.createCollectNoData;
      TextView createCollectNoData = ViewBindings.findChildViewById(rootView, id);
      if (createCollectNoData == null) {
        break missingId;
      }

      id = R.id.createCollectRV;
      RecyclerView createCollectRV = ViewBindings.findChildViewById(rootView, id);
      if (createCollectRV == null) {
        break missingId;
      }

      id = R.id.defaultListLL;
      LinearLayout defaultListLL = ViewBindings.findChildViewById(rootView, id);
      if (defaultListLL == null) {
        break missingId;
      }

      id = R.id.defaultNameTV;
      TextView defaultNameTV = ViewBindings.findChildViewById(rootView, id);
      if (defaultNameTV == null) {
        break missingId;
      }

      id = R.id.defaultNoData;
      TextView defaultNoData = ViewBindings.findChildViewById(rootView, id);
      if (defaultNoData == null) {
        break missingId;
      }

      id = R.id.defaultNumTV;
      TextView defaultNumTV = ViewBindings.findChildViewById(rootView, id);
      if (defaultNumTV == null) {
        break missingId;
      }

      id = R.id.defaultRV;
      RecyclerView defaultRV = ViewBindings.findChildViewById(rootView, id);
      if (defaultRV == null) {
        break missingId;
      }

      id = R.id.headerBar;
      HeaderBar headerBar = ViewBindings.findChildViewById(rootView, id);
      if (headerBar == null) {
        break missingId;
      }

      id = R.id.moreDataLL;
      LinearLayout moreDataLL = ViewBindings.findChildViewById(rootView, id);
      if (moreDataLL == null) {
        break missingId;
      }

      id = R.id.moreOperateDefaultIV;
      ImageView moreOperateDefaultIV = ViewBindings.findChildViewById(rootView, id);
      if (moreOperateDefaultIV == null) {
        break missingId;
      }

      id = R.id.otherNumTV;
      TextView otherNumTV = ViewBindings.findChildViewById(rootView, id);
      if (otherNumTV == null) {
        break missingId;
      }

      // Reached only after all twelve lookups returned non-null. The argument order here must
      // match the constructor's parameter order.
      return new ActivityMyCollectsBinding((LinearLayout) rootView, contentView,
          createCollectNoData, createCollectRV, defaultListLL, defaultNameTV, defaultNoData,
          defaultNumTV, defaultRV, headerBar, moreDataLL, moreOperateDefaultIV, otherNumTV);
    }
    // The name comes from the layout's resources, so the message shows the readable id rather than
    // its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

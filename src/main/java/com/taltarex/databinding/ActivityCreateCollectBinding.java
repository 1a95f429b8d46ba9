/*
 * Inflates or wraps the activity_create_collect layout and holds nine named children of its root
 * LinearLayout, among them two EditTexts, a HeaderBar and a RelativeLayout. The inflate paths
 * converge on bind, which must find all nine ids, searched in alphabetical field order, before the
 * private constructor runs. Any absent id ends binding with an exception instead of a partly
 * filled holder.
 */
package com.taltarex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lib.base.view.widget.HeaderBar;
import com.taltarex.R;

/**
 * Holds the views of R.layout.activity_create_collect. Every field is non-null once bind returns,
 * so callers need no null checks on them.
 */
public final class ActivityCreateCollectBinding implements ViewBinding {
  /**
   * Reachable only through getRoot. It is the view bind received, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout addPhotoRL;

  @NonNull
  public final ImageView checkBoxIV;

  @NonNull
  public final LinearLayout checkBoxLL;

  @NonNull
  public final HeaderBar headerBar;

  @NonNull
  public final EditText introET;

  @NonNull
  public final TextView nameCountTV;

  @NonNull
  public final EditText nameET;

  @NonNull
  public final ImageView photoIV;

  @NonNull
  public final TextView submitTV;

  /**
   * Nine positional view arguments follow the root, several sharing a type (two EditTexts, two
   * TextViews, two ImageViews). Callers of this constructor must keep them in field order, since a
   * swap would still compile.
   */
  private ActivityCreateCollectBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout addPhotoRL, @NonNull ImageView checkBoxIV,
      @NonNull LinearLayout checkBoxLL, @NonNull HeaderBar headerBar, @NonNull EditText introET,
      @NonNull TextView nameCountTV, @NonNull EditText nameET, @NonNull ImageView photoIV,
      @NonNull TextView submitTV) {
    this.rootView = rootView;
    this.addPhotoRL = addPhotoRL;
    this.checkBoxIV = checkBoxIV;
    this.checkBoxLL = checkBoxLL;
    this.headerBar = headerBar;
    this.introET = introET;
    this.nameCountTV = nameCountTV;
    this.nameET = nameET;
    this.photoIV = photoIV;
    this.submitTV = submitTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateCollectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent. The root's layout_ attributes get no LayoutParams until it is added
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for LayoutParams. Attaching happens afterwards through
    // addView, which keeps those params and requires a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_create_collect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateCollectBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups go addPhotoRL, checkBoxIV, checkBoxLL, headerBar, introET, nameCountTV, nameET,
    // photoIV, submitTV. If nameET is the first absent view, six lookups succeed, the seventh
    // breaks with id equal to R.id.nameET, and photoIV and submitTV are skipped.
    missingId: {
      id = R.id.addPhotoRL;
      RelativeLayout addPhotoRL = ViewBindings.findChildViewById(rootView, id);
      if (addPhotoRL == null) {
        break missingId;
      }

      id = R.id.checkBoxIV;
      ImageView checkBoxIV = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxIV == null) {
        break missingId;
      }

      id = R.id.checkBoxLL;
      LinearLayout checkBoxLL = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxLL == null) {
        break missingId;
      }

      id = R.id.headerBar;
      HeaderBar headerBar = ViewBindings.findChildViewById(rootView, id);
      if (headerBar == null) {
        break missingId;
      }

      id = R.id.introET;
      EditText introET = ViewBindings.findChildViewById(rootView, id);
      if (introET == null) {
        break missingId;
      }

      id = R.id.nameCountTV;
      TextView nameCountTV = ViewBindings.findChildViewById(rootView, id);
      if (nameCountTV == null) {
        break missingId;
      }

      id = R.id.nameET;
      EditText nameET = ViewBindings.findChildViewById(rootView, id);
      if (nameET == null) {
        break missingId;
      }

      id = R.id.photoIV;
      ImageView photoIV = ViewBindings.findChildViewById(rootView, id);
      if (photoIV == null) {
        break missingId;
      }

      id = R.id.submitTV;
      TextView submitTV = ViewBindings.findChildViewById(rootView, id);
      if (submitTV == null) {
        break missingId;
      }

      // The root cast is unchecked, so a layout whose root is not a LinearLayout fails here even
      // after all nine children were found.
      return new ActivityCreateCollectBinding((LinearLayout) rootView, addPhotoRL, checkBoxIV,
          checkBoxLL, headerBar, introET, nameCountTV, nameET, photoIV, submitTV);
    }
    // Only a break reaches this point, so the reported name is always the first id whose lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

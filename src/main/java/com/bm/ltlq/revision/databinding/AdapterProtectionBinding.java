/*
 * Binds the adapter_protection layout, whose root is a ShapeLinearLayout, to references for an
 * icon image, an icon placeholder, and name and description text. bind resolves the four child
 * views by ID and also exposes the root a second time as itemLL, so getRoot and itemLL return the
 * same object. The inflate overloads only inflate the layout, optionally attach it, and then
 * delegate to bind. Any missing child stops binding with a NullPointerException that names that
 * child's ID.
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

public final class AdapterProtectionBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final TextView descTV;

  @NonNull
  public final RoundedImageView iconIV;

  @NonNull
  public final ShapeTextView iconPlaceholder;

  /**
   * Same object as the root returned by getRoot, not a separate child view.
   */
  @NonNull
  public final ShapeLinearLayout itemLL;

  @NonNull
  public final TextView nameTV;

  private AdapterProtectionBinding(@NonNull ShapeLinearLayout rootView, @NonNull TextView descTV,
      @NonNull RoundedImageView iconIV, @NonNull ShapeTextView iconPlaceholder,
      @NonNull ShapeLinearLayout itemLL, @NonNull TextView nameTV) {
    this.rootView = rootView;
    this.descTV = descTV;
    this.iconIV = iconIV;
    this.iconPlaceholder = iconPlaceholder;
    this.itemLL = itemLL;
    this.nameTV = nameTV;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterProtectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterProtectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the root, not the parent, is returned. A non-null
    // parent is still required when attachToParent is true, for the addView call.
    View root = inflater.inflate(R.layout.adapter_protection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterProtectionBinding bind(@NonNull View rootView) {
    int id;
    // Three lookups come before the root cast and one after it. Because itemLL needs no lookup, it
    // can never be the ID reported as missing.
    missingId: {
      id = R.id.descTV;
      TextView descTV = ViewBindings.findChildViewById(rootView, id);
      if (descTV == null) {
        break missingId;
      }

      id = R.id.iconIV;
      RoundedImageView iconIV = ViewBindings.findChildViewById(rootView, id);
      if (iconIV == null) {
        break missingId;
      }

      id = R.id.iconPlaceholder;
      ShapeTextView iconPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (iconPlaceholder == null) {
        break missingId;
      }

      // Taken from rootView rather than searched for, and id is left unchanged, so a later miss on
      // nameTV still reports nameTV.
      ShapeLinearLayout itemLL = (ShapeLinearLayout) rootView;

      id = R.id.nameTV;
      TextView nameTV = ViewBindings.findChildViewById(rootView, id);
      if (nameTV == null) {
        break missingId;
      }

      return new AdapterProtectionBinding((ShapeLinearLayout) rootView, descTV, iconIV,
          iconPlaceholder, itemLL, nameTV);
    }
    // Example: if iconPlaceholder is absent, descTV and iconIV succeed, id equals
    // R.id.iconPlaceholder, and the message carries that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

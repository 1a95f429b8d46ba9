/*
 * Binds the adapter_team_type layout, rooted at a ShapeRelativeLayout, to itemRL, which is that
 * root itself, and to two children found by ID: a label text and a tag image. The inflate
 * overloads create the tree and pass it to bind, and bind either returns a binding with both
 * children found or throws naming the first missing ID.
 */
package com.company.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.company.cloud.R;
import com.lib.base.view.widget.shapeView.ShapeRelativeLayout;

public final class AdapterTeamTypeBinding implements ViewBinding {
  @NonNull
  private final ShapeRelativeLayout rootView;

  @NonNull
  public final ShapeRelativeLayout itemRL;

  @NonNull
  public final TextView labelTV;

  @NonNull
  public final ImageView tagIV;

  /**
   * itemRL and rootView arrive as the same object from bind.
   */
  private AdapterTeamTypeBinding(@NonNull ShapeRelativeLayout rootView,
      @NonNull ShapeRelativeLayout itemRL, @NonNull TextView labelTV, @NonNull ImageView tagIV) {
    this.rootView = rootView;
    this.itemRL = itemRL;
    this.labelTV = labelTV;
    this.tagIV = tagIV;
  }

  @Override
  @NonNull
  public ShapeRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterTeamTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterTeamTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params; attaching is done afterwards by addView
    // and requires a non-null parent.
    View root = inflater.inflate(R.layout.adapter_team_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterTeamTypeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out leaves id set to the ID that failed, which the code after this block reports.
    missingId: {
      // This cast runs before any lookup, so a root of the wrong type throws ClassCastException
      // even if both children are also missing.
      ShapeRelativeLayout itemRL = (ShapeRelativeLayout) rootView;

      id = R.id.labelTV;
      TextView labelTV = rootView.findViewById(id);
      if (labelTV == null) {
        break missingId;
      }

      id = R.id.tagIV;
      ImageView tagIV = rootView.findViewById(id);
      if (tagIV == null) {
        break missingId;
      }

      // Reached only when both labelTV and tagIV were found under the root.
      return new AdapterTeamTypeBinding((ShapeRelativeLayout) rootView, itemRL, labelTV, tagIV);
    }
    // Example: if tagIV is missing, labelTV is found, id is left as R.id.tagIV, and the message
    // ends with the full resource name of tagIV.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

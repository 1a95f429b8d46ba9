/*
 * Binds the four views of the target block: a title, the list of targets, the text input and the
 * add button. The block is either inflated on its own or, as in the new-project screen, bound from
 * an included view. bind checks each id and throws naming the first absent one, so all fields are
 * non-null.
 */
package com.company.workbench.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.company.workbench.R;
import com.lib.base.view.widget.shapeView.ShapeTextView;

/**
 * Holds the views of R.layout.layout_target, the project-target block (title, list of targets,
 * input and add button) that activity_company_new_project includes as targetView.
 */
public final class LayoutTargetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeTextView addTargetTV;

  @NonNull
  public final EditText targetContentET;

  @NonNull
  public final RecyclerView targetRV;

  @NonNull
  public final TextView targetTitleTV;

  private LayoutTargetBinding(@NonNull LinearLayout rootView, @NonNull ShapeTextView addTargetTV,
      @NonNull EditText targetContentET, @NonNull RecyclerView targetRV,
      @NonNull TextView targetTitleTV) {
    this.rootView = rootView;
    this.addTargetTV = addTargetTV;
    this.targetContentET = targetContentET;
    this.targetRV = targetRV;
    this.targetTitleTV = targetTitleTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTargetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTargetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, attached by hand only when asked, and then bound from its own root.
    View root = inflater.inflate(R.layout.layout_target, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTargetBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order addTargetTV, targetContentET, targetRV, targetTitleTV; the first
    // null one decides the id in the message.
    missingId: {
      id = R.id.addTargetTV;
      ShapeTextView addTargetTV = ViewBindings.findChildViewById(rootView, id);
      if (addTargetTV == null) {
        break missingId;
      }

      id = R.id.targetContentET;
      EditText targetContentET = ViewBindings.findChildViewById(rootView, id);
      if (targetContentET == null) {
        break missingId;
      }

      id = R.id.targetRV;
      RecyclerView targetRV = ViewBindings.findChildViewById(rootView, id);
      if (targetRV == null) {
        break missingId;
      }

      id = R.id.targetTitleTV;
      TextView targetTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (targetTitleTV == null) {
        break missingId;
      }

      // The cast needs the block's root to be a LinearLayout; when the block is bound from an
      // include, that root is the included view itself.
      return new LayoutTargetBinding((LinearLayout) rootView, addTargetTV, targetContentET,
          targetRV, targetTitleTV);
    }
    // getResourceName turns the int id into a name such as "<package>:id/targetRV" for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

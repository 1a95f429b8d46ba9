/*
 * Gives typed access to the views of the new-project screen layout. A caller either inflates the
 * layout through inflate, which ends in bind, or passes an existing root to bind. bind looks up
 * each required view by id and binds the included target block through LayoutTargetBinding. Only
 * after that does it build the instance through the private constructor. A missing view stops bind
 * with an exception naming its id, so a binding never holds a null field.
 */
package com.company.workbench.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.company.workbench.R;
import com.lib.base.view.widget.HeaderBar;
import com.taltarex.view.widget.UniversalView;

/**
 * Holds the views of R.layout.activity_company_new_project. targetView is the included
 * layout_target block, bound with its own LayoutTargetBinding.
 */
public final class ActivityCompanyNewProjectBinding implements ViewBinding {
  /**
   * bind casts the given view to LinearLayout, so a root of another type fails with
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final UniversalView auditUserUV;

  @NonNull
  public final UniversalView endTimeUV;

  @NonNull
  public final UniversalView entrustUserUV;

  @NonNull
  public final HeaderBar headerBar;

  @NonNull
  public final UniversalView leaderUserUV;

  @NonNull
  public final TextView newProjectBtn;

  @NonNull
  public final UniversalView projectNameUV;

  /**
   * A nested binding rather than a View, so the target list, input and add button are reached as
   * targetView.targetRV and so on.
   */
  @NonNull
  public final LayoutTargetBinding targetView;

  private ActivityCompanyNewProjectBinding(@NonNull LinearLayout rootView,
      @NonNull UniversalView auditUserUV, @NonNull UniversalView endTimeUV,
      @NonNull UniversalView entrustUserUV, @NonNull HeaderBar headerBar,
      @NonNull UniversalView leaderUserUV, @NonNull TextView newProjectBtn,
      @NonNull UniversalView projectNameUV, @NonNull LayoutTargetBinding targetView) {
    this.rootView = rootView;
    this.auditUserUV = auditUserUV;
    this.endTimeUV = endTimeUV;
    this.entrustUserUV = entrustUserUV;
    this.headerBar = headerBar;
    this.leaderUserUV = leaderUserUV;
    this.newProjectBtn = newProjectBtn;
    this.projectNameUV = projectNameUV;
    this.targetView = targetView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompanyNewProjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompanyNewProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false and added by hand below, so bind always gets
    // the layout's own root rather than the parent. attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_company_new_project, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompanyNewProjectBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block with id still set to that view's id; a
    // full pass returns from inside the block.
    missingId: {
      id = R.id.auditUserUV;
      UniversalView auditUserUV = ViewBindings.findChildViewById(rootView, id);
      if (auditUserUV == null) {
        break missingId;
      }

      id = R.id.endTimeUV;
      UniversalView endTimeUV = ViewBindings.findChildViewById(rootView, id);
      if (endTimeUV == null) {
        break missingId;
      }

      id = R.id.entrustUserUV;
      UniversalView entrustUserUV = ViewBindings.findChildViewById(rootView, id);
      if (entrustUserUV == null) {
        break missingId;
      }

      id = R.id.headerBar;
      HeaderBar headerBar = ViewBindings.findChildViewById(rootView, id);
      if (headerBar == null) {
        break missingId;
      }

      id = R.id.leaderUserUV;
      UniversalView leaderUserUV = ViewBindings.findChildViewById(rootView, id);
      if (leaderUserUV == null) {
        break missingId;
      }

      id = R.id.newProjectBtn;
      TextView newProjectBtn = ViewBindings.findChildViewById(rootView, id);
      if (newProjectBtn == null) {
        break missingId;
      }

      id = R.id.projectNameUV;
      UniversalView projectNameUV = ViewBindings.findChildViewById(rootView, id);
      if (projectNameUV == null) {
        break missingId;
      }

      id = R.id.targetView;
      // Fetched as a plain View because it is the included block; LayoutTargetBinding.bind then
      // checks its children and throws for any that are missing.
      View targetView = ViewBindings.findChildViewById(rootView, id);
      if (targetView == null) {
        break missingId;
      }
      LayoutTargetBinding binding_targetView = LayoutTargetBinding.bind(targetView);

      return new ActivityCompanyNewProjectBinding((LinearLayout) rootView, auditUserUV, endTimeUV,
          entrustUserUV, headerBar, leaderUserUV, newProjectBtn, projectNameUV, binding_targetView);
    }
    // Lookups run in field order, so the first missing view is the one named. Example: without
    // headerBar, id holds R.id.headerBar and the message ends with "<package>:id/headerBar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the view_lawyer_card_no_data layout, whose RelativeLayout root holds one required
 * ImageView. Inflation and binding follow the same path as the other bindings: inflate without
 * attaching, add to the parent if asked, then bind looks up the child and throws with its id if it
 * is absent. getRoot and noLawyerRL both return the root view.
 */
package com.bm.ltlq.revision.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.ltlq.revision.R;

public final class ViewLawyerCardNoDataBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView joinLawSecurityIV;

  @NonNull
  public final RelativeLayout noLawyerRL;

  private ViewLawyerCardNoDataBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView joinLawSecurityIV, @NonNull RelativeLayout noLawyerRL) {
    this.rootView = rootView;
    this.joinLawSecurityIV = joinLawSecurityIV;
    this.noLawyerRL = noLawyerRL;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLawyerCardNoDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLawyerCardNoDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_lawyer_card_no_data, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLawyerCardNoDataBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.joinLawSecurityIV;
      ImageView joinLawSecurityIV = ViewBindings.findChildViewById(rootView, id);
      if (joinLawSecurityIV == null) {
        break missingId;
      }

      // The root is cast rather than looked up; a root of any other type throws ClassCastException
      // here.
      RelativeLayout noLawyerRL = (RelativeLayout) rootView;

      return new ViewLawyerCardNoDataBinding((RelativeLayout) rootView, joinLawSecurityIV, noLawyerRL);
    }
    // joinLawSecurityIV is the only lookup, so here id always holds R.id.joinLawSecurityIV.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

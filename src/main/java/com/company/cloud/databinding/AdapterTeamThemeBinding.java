/*
 * Binds the adapter_team_theme layout to three child views found by ID and to typeRL, which is the
 * RelativeLayout root itself rather than a child. Both inflate overloads create the tree from this
 * layout and return bind's result, and bind can also wrap a tree inflated by other code. Lookups
 * run in declaration order and stop at the first missing ID, which then appears in the thrown
 * NullPointerException's message, so a constructed binding never holds a null field.
 */
package com.company.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.company.cloud.R;

public final class AdapterTeamThemeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView descTV;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView titleTV;

  @NonNull
  public final RelativeLayout typeRL;

  /**
   * Called only from bind; rootView and typeRL are passed the same view.
   */
  private AdapterTeamThemeBinding(@NonNull RelativeLayout rootView, @NonNull TextView descTV,
      @NonNull ImageView imageView, @NonNull TextView titleTV, @NonNull RelativeLayout typeRL) {
    this.rootView = rootView;
    this.descTV = descTV;
    this.imageView = imageView;
    this.titleTV = titleTV;
    this.typeRL = typeRL;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterTeamThemeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, leaving the root detached and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterTeamThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches; addView below does, only when attachToParent is true, and
    // then the parent must not be null.
    View root = inflater.inflate(R.layout.adapter_team_theme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterTeamThemeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The id variable is written before each lookup so that, after a break, it holds exactly the
    // ID whose view was missing.
    missingId: {
      id = R.id.descTV;
      TextView descTV = rootView.findViewById(id);
      if (descTV == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.titleTV;
      TextView titleTV = rootView.findViewById(id);
      if (titleTV == null) {
        break missingId;
      }

      // The root doubles as typeRL; if the root is not a RelativeLayout this cast throws
      // ClassCastException after the three lookups have passed.
      RelativeLayout typeRL = (RelativeLayout) rootView;

      return new AdapterTeamThemeBinding((RelativeLayout) rootView, descTV, imageView, titleTV,
          typeRL);
    }
    // Example: a layout lacking descTV fails on the first lookup, and the message ends with the
    // full resource name of descTV.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

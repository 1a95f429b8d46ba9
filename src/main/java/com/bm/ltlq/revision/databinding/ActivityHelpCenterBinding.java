/*
 * Inflates or binds the help-center layout and exposes its root plus four required child views as
 * final fields. Both inflate overloads end in bind. bind looks each view up once, in declaration
 * order, and builds the binding only when all four are found; otherwise it throws, naming the
 * first id it did not find. Callers use getRoot as the content view and the public fields to
 * attach listeners.
 */
package com.bm.ltlq.revision.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.ltlq.revision.R;

/**
 * Holds the views of R.layout.activity_help_center: the two publish buttons and the two record
 * entries. Every field is non-null once bind returns.
 */
public final class ActivityHelpCenterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout causeRecordsLL;

  @NonNull
  public final LinearLayout lifeRecordsLL;

  @NonNull
  public final TextView publishCauseTV;

  @NonNull
  public final TextView publishLifeTV;

  private ActivityHelpCenterBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout causeRecordsLL, @NonNull LinearLayout lifeRecordsLL,
      @NonNull TextView publishCauseTV, @NonNull TextView publishLifeTV) {
    this.rootView = rootView;
    this.causeRecordsLL = causeRecordsLL;
    this.lifeRecordsLL = lifeRecordsLL;
    this.publishCauseTV = publishCauseTV;
    this.publishLifeTV = publishLifeTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHelpCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHelpCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its layout params apply to the root. Attaching is done by hand
    // below, so calling with attachToParent true and a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.activity_help_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHelpCenterBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it still holds the id that was not found.
    // getResourceName then turns it into a readable name of the form package:id/lifeRecordsLL for
    // the message.
    int id;
    missingId: {
      id = R.id.causeRecordsLL;
      LinearLayout causeRecordsLL = ViewBindings.findChildViewById(rootView, id);
      if (causeRecordsLL == null) {
        break missingId;
      }

      id = R.id.lifeRecordsLL;
      LinearLayout lifeRecordsLL = ViewBindings.findChildViewById(rootView, id);
      if (lifeRecordsLL == null) {
        break missingId;
      }

      id = R.id.publishCauseTV;
      TextView publishCauseTV = ViewBindings.findChildViewById(rootView, id);
      if (publishCauseTV == null) {
        break missingId;
      }

      id = R.id.publishLifeTV;
      TextView publishLifeTV = ViewBindings.findChildViewById(rootView, id);
      if (publishLifeTV == null) {
        break missingId;
      }

      return new ActivityHelpCenterBinding((LinearLayout) rootView, causeRecordsLL, lifeRecordsLL,
          publishCauseTV, publishLifeTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

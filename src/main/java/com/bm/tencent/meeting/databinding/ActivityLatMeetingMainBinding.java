/*
 * Gives typed access to the meeting-join screen: its header, the meeting number and password
 * inputs, and the join button. Both inflate overloads end in bind, which finds each child by id
 * and either returns a full binding or throws. So no field is ever null once the binding exists.
 */
package com.bm.tencent.meeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.tencent.meeting.R;
import com.lib.base.view.widget.HeaderBar;

/**
 * Holds the views of R.layout.activity_lat_meeting_main: header bar, meeting number and password
 * inputs, and the join button.
 */
public final class ActivityLatMeetingMainBinding implements ViewBinding {
  /**
   * bind casts the root it is given, so a layout whose root is not a LinearLayout fails with
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HeaderBar headerBar;

  @NonNull
  public final TextView joinTV;

  @NonNull
  public final EditText meetingNumET;

  @NonNull
  public final EditText passwordET;

  private ActivityLatMeetingMainBinding(@NonNull LinearLayout rootView,
      @NonNull HeaderBar headerBar, @NonNull TextView joinTV, @NonNull EditText meetingNumET,
      @NonNull EditText passwordET) {
    this.rootView = rootView;
    this.headerBar = headerBar;
    this.joinTV = joinTV;
    this.meetingNumET = meetingNumET;
    this.passwordET = passwordET;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLatMeetingMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLatMeetingMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the root is attached by hand just after, so a
    // true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_lat_meeting_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLatMeetingMainBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks out with id still naming that view, so only the first missing view
    // in this order is reported.
    missingId: {
      id = R.id.headerBar;
      HeaderBar headerBar = ViewBindings.findChildViewById(rootView, id);
      if (headerBar == null) {
        break missingId;
      }

      id = R.id.joinTV;
      TextView joinTV = ViewBindings.findChildViewById(rootView, id);
      if (joinTV == null) {
        break missingId;
      }

      id = R.id.meetingNumET;
      EditText meetingNumET = ViewBindings.findChildViewById(rootView, id);
      if (meetingNumET == null) {
        break missingId;
      }

      id = R.id.passwordET;
      EditText passwordET = ViewBindings.findChildViewById(rootView, id);
      if (passwordET == null) {
        break missingId;
      }

      return new ActivityLatMeetingMainBinding((LinearLayout) rootView, headerBar, joinTV,
          meetingNumET, passwordET);
    }
    // The name comes in package:id/entry form, e.g. a layout without the join button reports a
    // name ending in id/joinTV.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

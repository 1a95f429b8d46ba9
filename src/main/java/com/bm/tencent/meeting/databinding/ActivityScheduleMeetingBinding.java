/*
 * Gives typed access to the meeting-scheduling screen: the header, the text listing the chosen
 * people, and the control that opens the person search. inflate produces the tree and hands it to
 * bind. bind checks the three children in order and throws on the first one absent, so a returned
 * binding always has all three.
 */
package com.bm.tencent.meeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.tencent.meeting.R;
import com.lib.base.view.widget.HeaderBar;

/**
 * Holds the views of R.layout.activity_schedule_meeting: header bar, the names of the people
 * chosen and the button that opens the person search.
 */
public final class ActivityScheduleMeetingBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so the layout's root must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HeaderBar headerBar;

  @NonNull
  public final TextView personTV;

  @NonNull
  public final TextView selectPersonTV;

  private ActivityScheduleMeetingBinding(@NonNull LinearLayout rootView,
      @NonNull HeaderBar headerBar, @NonNull TextView personTV, @NonNull TextView selectPersonTV) {
    this.rootView = rootView;
    this.headerBar = headerBar;
    this.personTV = personTV;
    this.selectPersonTV = selectPersonTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScheduleMeetingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScheduleMeetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added below only when asked; attachToParent true with a
    // null parent is not allowed.
    View root = inflater.inflate(R.layout.activity_schedule_meeting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScheduleMeetingBinding bind(@NonNull View rootView) {
    int id;
    // With headerBar present but personTV absent, id is R.id.personTV when the block is left, so
    // the message names personTV.
    missingId: {
      id = R.id.headerBar;
      HeaderBar headerBar = ViewBindings.findChildViewById(rootView, id);
      if (headerBar == null) {
        break missingId;
      }

      id = R.id.personTV;
      TextView personTV = ViewBindings.findChildViewById(rootView, id);
      if (personTV == null) {
        break missingId;
      }

      id = R.id.selectPersonTV;
      TextView selectPersonTV = ViewBindings.findChildViewById(rootView, id);
      if (selectPersonTV == null) {
        break missingId;
      }

      return new ActivityScheduleMeetingBinding((LinearLayout) rootView, headerBar, personTV,
          selectPersonTV);
    }
    // getResourceName turns the numeric id into a readable package:id/name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps an inflated fragment_ai_lawyer layout with typed references to its LinearLayout root and
 * eight child views. Both inflate overloads end in bind, which can also be called on an existing
 * view tree. bind resolves every id once and throws a NullPointerException naming the first id it
 * cannot find. Callers then read the final public fields instead of repeating lookups.
 */
package com.bm.ltlq.revision.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.ltlq.revision.R;
import com.lib.base.view.widget.NetworkView;
import com.lib.base.view.widget.shapeView.ShapeTextView;

public final class FragmentAiLawyerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout chatContainerFL;

  @NonNull
  public final FrameLayout contentContainerFL;

  @NonNull
  public final ImageView msgIV;

  @NonNull
  public final RelativeLayout msgRL;

  @NonNull
  public final NetworkView networkView;

  @NonNull
  public final ShapeTextView redPointMsgTV;

  @NonNull
  public final LinearLayout titleContainerLL;

  @NonNull
  public final TextView titleTV;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private FragmentAiLawyerBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout chatContainerFL, @NonNull FrameLayout contentContainerFL,
      @NonNull ImageView msgIV, @NonNull RelativeLayout msgRL, @NonNull NetworkView networkView,
      @NonNull ShapeTextView redPointMsgTV, @NonNull LinearLayout titleContainerLL,
      @NonNull TextView titleTV) {
    this.rootView = rootView;
    this.chatContainerFL = chatContainerFL;
    this.contentContainerFL = contentContainerFL;
    this.msgIV = msgIV;
    this.msgRL = msgRL;
    this.networkView = networkView;
    this.redPointMsgTV = redPointMsgTV;
    this.titleContainerLL = titleContainerLL;
    this.titleTV = titleTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAiLawyerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container supplies layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAiLawyerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the root while the parent still supplies
    // layout params. The addView below attaches it instead, and throws NullPointerException if
    // attachToParent is true with a null parent.
    View root = inflater.inflate(R.layout.fragment_ai_lawyer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAiLawyerBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so breaking out of this labelled block leaves id
    // holding the first missing view's id and skips the rest. A view found under the id but of
    // another class throws ClassCastException at the assignment.
    missingId: {
      id = R.id.chatContainerFL;
      FrameLayout chatContainerFL = ViewBindings.findChildViewById(rootView, id);
      if (chatContainerFL == null) {
        break missingId;
      }

      id = R.id.contentContainerFL;
      FrameLayout contentContainerFL = ViewBindings.findChildViewById(rootView, id);
      if (contentContainerFL == null) {
        break missingId;
      }

      id = R.id.msgIV;
      ImageView msgIV = ViewBindings.findChildViewById(rootView, id);
      if (msgIV == null) {
        break missingId;
      }

      id = R.id.msgRL;
      RelativeLayout msgRL = ViewBindings.findChildViewById(rootView, id);
      if (msgRL == null) {
        break missingId;
      }

      id = R.id.networkView;
      NetworkView networkView = ViewBindings.findChildViewById(rootView, id);
      if (networkView == null) {
        break missingId;
      }

      id = R.id.redPointMsgTV;
      ShapeTextView redPointMsgTV = ViewBindings.findChildViewById(rootView, id);
      if (redPointMsgTV == null) {
        break missingId;
      }

      id = R.id.titleContainerLL;
      LinearLayout titleContainerLL = ViewBindings.findChildViewById(rootView, id);
      if (titleContainerLL == null) {
        break missingId;
      }

      id = R.id.titleTV;
      TextView titleTV = ViewBindings.findChildViewById(rootView, id);
      if (titleTV == null) {
        break missingId;
      }

      // Reached only when all lookups succeed; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new FragmentAiLawyerBinding((LinearLayout) rootView, chatContainerFL,
          contentContainerFL, msgIV, msgRL, networkView, redPointMsgTV, titleContainerLL, titleTV);
    }
    // Maps the numeric id to its full name, e.g. "com.bm.ltlq.revision:id/titleTV" when titleTV is
    // absent, so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the eleven child views of the chat_fragment_lt layout under a
 * LinearLayout root, including a ChatView and two ShapeTextViews. The inflate overloads build the
 * view tree from that layout and pass the root to bind, which resolves each child by id in field
 * order. The binding is built only after all lookups succeed. A failed lookup breaks out of the
 * labeled block with id still set, so the thrown exception names that view.
 */
package com.rennolix.xun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lib.base.view.widget.shapeView.ShapeTextView;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.ChatView;
import com.rennolix.xun.R;

public final class ChatFragmentLtBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field is filled from the XML id chat_layout, in snake case, while every other id in this
   * layout is spelled like its field.
   */
  @NonNull
  public final ChatView chatLayout;

  @NonNull
  public final LinearLayout consultTimeLL;

  @NonNull
  public final ShapeTextView endConsultTV;

  @NonNull
  public final TextView msgHintTV;

  @NonNull
  public final ImageView msgIV;

  @NonNull
  public final RelativeLayout msgRL;

  @NonNull
  public final ShapeTextView redPointMsgTV;

  @NonNull
  public final TextView serviceTimeTV;

  @NonNull
  public final TextView serviceTypeTV;

  /**
   * In the XML this is a RelativeLayout, and bind assigns the lookup result to this declared type,
   * so changing the element class in the layout requires changing this type.
   */
  @NonNull
  public final RelativeLayout titleContainerLL;

  @NonNull
  public final TextView titleTV;

  /**
   * The constructor is private, so a binding exists only once bind has found every view; the
   * constructor itself does no checks.
   */
  private ChatFragmentLtBinding(@NonNull LinearLayout rootView, @NonNull ChatView chatLayout,
      @NonNull LinearLayout consultTimeLL, @NonNull ShapeTextView endConsultTV,
      @NonNull TextView msgHintTV, @NonNull ImageView msgIV, @NonNull RelativeLayout msgRL,
      @NonNull ShapeTextView redPointMsgTV, @NonNull TextView serviceTimeTV,
      @NonNull TextView serviceTypeTV, @NonNull RelativeLayout titleContainerLL,
      @NonNull TextView titleTV) {
    this.rootView = rootView;
    this.chatLayout = chatLayout;
    this.consultTimeLL = consultTimeLL;
    this.endConsultTV = endConsultTV;
    this.msgHintTV = msgHintTV;
    this.msgIV = msgIV;
    this.msgRL = msgRL;
    this.redPointMsgTV = redPointMsgTV;
    this.serviceTimeTV = serviceTimeTV;
    this.serviceTypeTV = serviceTypeTV;
    this.titleContainerLL = titleContainerLL;
    this.titleTV = titleTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatFragmentLtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatFragmentLtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets a non-null parent supply layout params without adding
    // the view yet.
    View root = inflater.inflate(R.layout.chat_fragment_lt, parent, false);
    if (attachToParent) {
      // parent must be non-null here; calling with attachToParent true and a null parent ends in
      // addView on null.
      parent.addView(root);
    }
    // bind runs after the optional attach, so if it throws, the root may already be a child of
    // parent.
    return bind(root);
  }

  @NonNull
  public static ChatFragmentLtBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id before searching, so breaking out anywhere in this block carries the
    // failing id to the error path.
    missingId: {
      id = R.id.chat_layout;
      // findChildViewById searches only below rootView, so a root whose own id is chat_layout
      // would not be found here.
      ChatView chatLayout = ViewBindings.findChildViewById(rootView, id);
      if (chatLayout == null) {
        break missingId;
      }

      id = R.id.consultTimeLL;
      LinearLayout consultTimeLL = ViewBindings.findChildViewById(rootView, id);
      if (consultTimeLL == null) {
        break missingId;
      }

      id = R.id.endConsultTV;
      // If the element with this id is not a ShapeTextView, the assignment throws
      // ClassCastException instead of taking the missing-view path.
      ShapeTextView endConsultTV = ViewBindings.findChildViewById(rootView, id);
      if (endConsultTV == null) {
        break missingId;
      }

      id = R.id.msgHintTV;
      TextView msgHintTV = ViewBindings.findChildViewById(rootView, id);
      if (msgHintTV == null) {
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

      id = R.id.redPointMsgTV;
      ShapeTextView redPointMsgTV = ViewBindings.findChildViewById(rootView, id);
      if (redPointMsgTV == null) {
        break missingId;
      }

      id = R.id.serviceTimeTV;
      TextView serviceTimeTV = ViewBindings.findChildViewById(rootView, id);
      if (serviceTimeTV == null) {
        break missingId;
      }

      id = R.id.serviceTypeTV;
      TextView serviceTypeTV = ViewBindings.findChildViewById(rootView, id);
      if (serviceTypeTV == null) {
        break missingId;
      }

      id = R.id.titleContainerLL;
      RelativeLayout titleContainerLL = ViewBindings.findChildViewById(rootView, id);
      if (titleContainerLL == null) {
        break missingId;
      }

      id = R.id.titleTV;
      TextView titleTV = ViewBindings.findChildViewById(rootView, id);
      if (titleTV == null) {
        break missingId;
      }

      // Casting the root assumes the top element of chat_fragment_lt is a LinearLayout; any other
      // class throws ClassCastException here, even after every child was found.
      return new ChatFragmentLtBinding((LinearLayout) rootView, chatLayout, consultTimeLL,
          endConsultTV, msgHintTV, msgIV, msgRL, redPointMsgTV, serviceTimeTV, serviceTypeTV,
          titleContainerLL, titleTV);
    }
    // e.g. a missing redPointMsgTV reads "Missing required view with ID:
    // com.rennolix.xun:id/redPointMsgTV". Only the first missing view in lookup order appears.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException, not a layout-specific one, so callers catching
    // it cannot tell a missing view from other null failures without reading the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

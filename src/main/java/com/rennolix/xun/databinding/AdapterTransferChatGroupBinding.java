/*
 * Holds typed references to the views of the adapter_transfer_chat_group layout, whose root is a
 * RelativeLayout. The inflate overloads build the view tree and hand the root to bind. bind looks
 * up the check image, header image and nickname children by id, takes the item layout from the
 * root itself, and throws naming the first id it cannot find.
 */
package com.rennolix.xun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennolix.xun.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class AdapterTransferChatGroupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView checkedIV;

  @NonNull
  public final CircleImageView headerIV;

  /**
   * This refers to the same RelativeLayout that getRoot returns, so it is the public field for the
   * whole row view.
   */
  @NonNull
  public final RelativeLayout itemRL;

  @NonNull
  public final TextView nicknameTV;

  private AdapterTransferChatGroupBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView checkedIV, @NonNull CircleImageView headerIV,
      @NonNull RelativeLayout itemRL, @NonNull TextView nicknameTV) {
    this.rootView = rootView;
    this.checkedIV = checkedIV;
    this.headerIV = headerIV;
    this.itemRL = itemRL;
    this.nicknameTV = nicknameTV;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterTransferChatGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterTransferChatGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that attaching is decided only by the flag; a true flag requires
    // a non-null parent for addView.
    View root = inflater.inflate(R.layout.adapter_transfer_chat_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterTransferChatGroupBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The check image is looked up first, so if it is missing, its id is the one reported even
      // when other views are also absent.
      id = R.id.checkedIV;
      ImageView checkedIV = ViewBindings.findChildViewById(rootView, id);
      if (checkedIV == null) {
        break missingId;
      }

      id = R.id.headerIV;
      CircleImageView headerIV = ViewBindings.findChildViewById(rootView, id);
      if (headerIV == null) {
        break missingId;
      }

      // The item layout is not looked up, because findChildViewById skips the root; it is the root
      // cast to RelativeLayout.
      RelativeLayout itemRL = (RelativeLayout) rootView;

      id = R.id.nicknameTV;
      TextView nicknameTV = ViewBindings.findChildViewById(rootView, id);
      if (nicknameTV == null) {
        break missingId;
      }

      return new AdapterTransferChatGroupBinding((RelativeLayout) rootView, checkedIV, headerIV,
          itemRL, nicknameTV);
    }
    // This is reached only through a break, when id holds the first lookup that returned null, and
    // getResourceName turns it into a readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

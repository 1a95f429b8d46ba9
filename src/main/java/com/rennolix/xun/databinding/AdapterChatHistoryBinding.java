/*
 * Holds typed references to the eighteen child views of the adapter_chat_history layout under a
 * LinearLayout root. The inflate overloads turn the layout into a view tree and pass the root to
 * bind, which resolves every child by id in a fixed order. bind keeps the id being searched in a
 * local variable, so the failure path can name it. Only when all eighteen lookups succeed does
 * bind call the private constructor, so every public field of a returned binding refers to a view
 * in that tree.
 */
package com.rennolix.xun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lib.base.view.widget.shapeView.ShapeLinearLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.rennolix.xun.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class AdapterChatHistoryBinding implements ViewBinding {
  /**
   * This is kept private and reached only through getRoot, which narrows the ViewBinding return
   * type to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView chatImageView;

  @NonNull
  public final TextView contentTV;

  @NonNull
  public final ImageView fileIconImageView;

  @NonNull
  public final LinearLayout fileInfoLL;

  @NonNull
  public final TextView fileNameTV;

  @NonNull
  public final TextView fileSizeTV;

  @NonNull
  public final ShapeLinearLayout groupProjectLL;

  @NonNull
  public final TextView groupProjectWithNicknameTV;

  @NonNull
  public final TextView groupProjectWithProjectNameTV;

  @NonNull
  public final TextView groupProjectWithTimeTV;

  @NonNull
  public final ShapeLinearLayout groupWorkLL;

  @NonNull
  public final TextView groupWorkWithNicknameTV;

  @NonNull
  public final TextView groupWorkWithProjectNameTV;

  @NonNull
  public final TextView groupWorkWithTimeTV;

  @NonNull
  public final TextView groupWorkWithWorkNameTV;

  @NonNull
  public final CircleImageView headerIV;

  @NonNull
  public final TextView nicknameTV;

  @NonNull
  public final TextView timeTV;

  /**
   * The constructor is private so that instances come only from bind, after every lookup has
   * succeeded; it stores the references without checking them again.
   */
  private AdapterChatHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView chatImageView, @NonNull TextView contentTV,
      @NonNull ImageView fileIconImageView, @NonNull LinearLayout fileInfoLL,
      @NonNull TextView fileNameTV, @NonNull TextView fileSizeTV,
      @NonNull ShapeLinearLayout groupProjectLL, @NonNull TextView groupProjectWithNicknameTV,
      @NonNull TextView groupProjectWithProjectNameTV, @NonNull TextView groupProjectWithTimeTV,
      @NonNull ShapeLinearLayout groupWorkLL, @NonNull TextView groupWorkWithNicknameTV,
      @NonNull TextView groupWorkWithProjectNameTV, @NonNull TextView groupWorkWithTimeTV,
      @NonNull TextView groupWorkWithWorkNameTV, @NonNull CircleImageView headerIV,
      @NonNull TextView nicknameTV, @NonNull TextView timeTV) {
    this.rootView = rootView;
    this.chatImageView = chatImageView;
    this.contentTV = contentTV;
    this.fileIconImageView = fileIconImageView;
    this.fileInfoLL = fileInfoLL;
    this.fileNameTV = fileNameTV;
    this.fileSizeTV = fileSizeTV;
    this.groupProjectLL = groupProjectLL;
    this.groupProjectWithNicknameTV = groupProjectWithNicknameTV;
    this.groupProjectWithProjectNameTV = groupProjectWithProjectNameTV;
    this.groupProjectWithTimeTV = groupProjectWithTimeTV;
    this.groupWorkLL = groupWorkLL;
    this.groupWorkWithNicknameTV = groupWorkWithNicknameTV;
    this.groupWorkWithProjectNameTV = groupWorkWithProjectNameTV;
    this.groupWorkWithTimeTV = groupWorkWithTimeTV;
    this.groupWorkWithWorkNameTV = groupWorkWithWorkNameTV;
    this.headerIV = headerIV;
    this.nicknameTV = nicknameTV;
    this.timeTV = timeTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterChatHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterChatHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot fixed at false lets a non-null parent generate matching layout
    // params for the root, while the attach decision stays with the flag below.
    View root = inflater.inflate(R.layout.adapter_chat_history, parent, false);
    // When attachToParent is true, parent must be non-null, and the root is added with the params
    // created during inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so if a child is missing, the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static AdapterChatHistoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path with id still set.
    // A full run returns from inside the block and never reaches the throw.
    missingId: {
      // Lookups run in this order, so when several views are missing, only the first one in this
      // sequence is reported.
      id = R.id.chatImageView;
      // findChildViewById searches the children of rootView and their descendants but not rootView
      // itself, and returns null when rootView is not a ViewGroup.
      RoundedImageView chatImageView = ViewBindings.findChildViewById(rootView, id);
      if (chatImageView == null) {
        break missingId;
      }

      id = R.id.contentTV;
      TextView contentTV = ViewBindings.findChildViewById(rootView, id);
      if (contentTV == null) {
        break missingId;
      }

      id = R.id.fileIconImageView;
      ImageView fileIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (fileIconImageView == null) {
        break missingId;
      }

      id = R.id.fileInfoLL;
      // The declared type of each local must match the XML element, because the generic result is
      // cast on assignment. Here that is a plain LinearLayout, unlike the ShapeLinearLayout
      // containers below; a mismatch throws ClassCastException instead of reaching the
      // missing-view path.
      LinearLayout fileInfoLL = ViewBindings.findChildViewById(rootView, id);
      if (fileInfoLL == null) {
        break missingId;
      }

      id = R.id.fileNameTV;
      TextView fileNameTV = ViewBindings.findChildViewById(rootView, id);
      if (fileNameTV == null) {
        break missingId;
      }

      id = R.id.fileSizeTV;
      TextView fileSizeTV = ViewBindings.findChildViewById(rootView, id);
      if (fileSizeTV == null) {
        break missingId;
      }

      id = R.id.groupProjectLL;
      // A view of the wrong class is not treated as missing: only null breaks out, and a type
      // mismatch surfaces as ClassCastException at this assignment.
      ShapeLinearLayout groupProjectLL = ViewBindings.findChildViewById(rootView, id);
      if (groupProjectLL == null) {
        break missingId;
      }

      id = R.id.groupProjectWithNicknameTV;
      TextView groupProjectWithNicknameTV = ViewBindings.findChildViewById(rootView, id);
      if (groupProjectWithNicknameTV == null) {
        break missingId;
      }

      id = R.id.groupProjectWithProjectNameTV;
      TextView groupProjectWithProjectNameTV = ViewBindings.findChildViewById(rootView, id);
      if (groupProjectWithProjectNameTV == null) {
        break missingId;
      }

      id = R.id.groupProjectWithTimeTV;
      TextView groupProjectWithTimeTV = ViewBindings.findChildViewById(rootView, id);
      if (groupProjectWithTimeTV == null) {
        break missingId;
      }

      id = R.id.groupWorkLL;
      ShapeLinearLayout groupWorkLL = ViewBindings.findChildViewById(rootView, id);
      if (groupWorkLL == null) {
        break missingId;
      }

      id = R.id.groupWorkWithNicknameTV;
      TextView groupWorkWithNicknameTV = ViewBindings.findChildViewById(rootView, id);
      if (groupWorkWithNicknameTV == null) {
        break missingId;
      }

      id = R.id.groupWorkWithProjectNameTV;
      TextView groupWorkWithProjectNameTV = ViewBindings.findChildViewById(rootView, id);
      if (groupWorkWithProjectNameTV == null) {
        break missingId;
      }

      id = R.id.groupWorkWithTimeTV;
      TextView groupWorkWithTimeTV = ViewBindings.findChildViewById(rootView, id);
      if (groupWorkWithTimeTV == null) {
        break missingId;
      }

      id = R.id.groupWorkWithWorkNameTV;
      TextView groupWorkWithWorkNameTV = ViewBindings.findChildViewById(rootView, id);
      if (groupWorkWithWorkNameTV == null) {
        break missingId;
      }

      id = R.id.headerIV;
      CircleImageView headerIV = ViewBindings.findChildViewById(rootView, id);
      if (headerIV == null) {
        break missingId;
      }

      id = R.id.nicknameTV;
      TextView nicknameTV = ViewBindings.findChildViewById(rootView, id);
      if (nicknameTV == null) {
        break missingId;
      }

      id = R.id.timeTV;
      TextView timeTV = ViewBindings.findChildViewById(rootView, id);
      if (timeTV == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a LinearLayout. Otherwise
      // ClassCastException is thrown here, even after every child was found.
      return new AdapterChatHistoryBinding((LinearLayout) rootView, chatImageView, contentTV,
          fileIconImageView, fileInfoLL, fileNameTV, fileSizeTV, groupProjectLL,
          groupProjectWithNicknameTV, groupProjectWithProjectNameTV, groupProjectWithTimeTV,
          groupWorkLL, groupWorkWithNicknameTV, groupWorkWithProjectNameTV, groupWorkWithTimeTV,
          groupWorkWithWorkNameTV, headerIV, nicknameTV, timeTV);
    }
    // getResourceName gives the package:type/entry form, e.g. a missing timeTV reads "Missing
    // required view with ID: com.rennolix.xun:id/timeTV".
    String missingId = rootView.getResources().getResourceName(id);
    // bind throws instead of returning null, so its @NonNull return holds on every path, and a
    // layout missing a view fails at bind time instead of later at use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

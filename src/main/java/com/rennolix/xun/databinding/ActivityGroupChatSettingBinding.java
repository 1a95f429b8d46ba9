/*
 * Holds references to the views of the activity_group_chat_setting layout, including a
 * ConversationIconView from the tuikit conversation library and a RecyclerView. inflate builds the
 * tree and passes it to bind, which looks up fourteen child views in field order and throws a
 * NullPointerException naming the first one absent. When all are found, the private constructor
 * stores them with the root LinearLayout in final fields, so every reference on a returned
 * instance is set.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lib.base.view.widget.HeaderBar;
import com.lib.base.view.widget.shapeView.ShapeLinearLayout;
import com.lib.base.view.widget.shapeView.ShapeTextView;
import com.tencent.qcloud.tuikit.tuiconversation.classicui.widget.ConversationIconView;
import com.rennolix.xun.R;

public final class ActivityGroupChatSettingBinding implements ViewBinding {
  /**
   * Root of the tree, exposed through getRoot; bind requires it to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView chatGroupArrowIV;

  @NonNull
  public final LinearLayout chatGroupInfoLL;

  @NonNull
  public final TextView chatNicknameTV;

  @NonNull
  public final LinearLayout chatRecordsTab1;

  @NonNull
  public final LinearLayout chatRecordsTab2;

  @NonNull
  public final LinearLayout chatRecordsTab3;

  /**
   * Declared with the library's own view type, so the view under this id must be that type or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ConversationIconView conversationIconView;

  @NonNull
  public final HeaderBar headerBar;

  @NonNull
  public final ShapeLinearLayout historyChatSearchLL;

  @NonNull
  public final ShapeTextView logoutBtn;

  @NonNull
  public final LinearLayout nicknameLL;

  @NonNull
  public final TextView nicknameTV;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView switchIV;

  /**
   * Only bind calls this, after checking all fourteen children against null.
   */
  private ActivityGroupChatSettingBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView chatGroupArrowIV, @NonNull LinearLayout chatGroupInfoLL,
      @NonNull TextView chatNicknameTV, @NonNull LinearLayout chatRecordsTab1,
      @NonNull LinearLayout chatRecordsTab2, @NonNull LinearLayout chatRecordsTab3,
      @NonNull ConversationIconView conversationIconView, @NonNull HeaderBar headerBar,
      @NonNull ShapeLinearLayout historyChatSearchLL, @NonNull ShapeTextView logoutBtn,
      @NonNull LinearLayout nicknameLL, @NonNull TextView nicknameTV,
      @NonNull RecyclerView recyclerView, @NonNull ImageView switchIV) {
    this.rootView = rootView;
    this.chatGroupArrowIV = chatGroupArrowIV;
    this.chatGroupInfoLL = chatGroupInfoLL;
    this.chatNicknameTV = chatNicknameTV;
    this.chatRecordsTab1 = chatRecordsTab1;
    this.chatRecordsTab2 = chatRecordsTab2;
    this.chatRecordsTab3 = chatRecordsTab3;
    this.conversationIconView = conversationIconView;
    this.headerBar = headerBar;
    this.historyChatSearchLL = historyChatSearchLL;
    this.logoutBtn = logoutBtn;
    this.nicknameLL = nicknameLL;
    this.nicknameTV = nicknameTV;
    this.recyclerView = recyclerView;
    this.switchIV = switchIV;
  }

  /**
   * Returns the same root on every call; the three chatRecordsTab fields and the other children
   * all lie beneath it.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout attributes are not resolved against one.
   */
  @NonNull
  public static ActivityGroupChatSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupChatSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching stays false here because the inflater would otherwise return the parent, and bind
    // needs the layout root.
    View root = inflater.inflate(R.layout.activity_group_chat_setting, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Only the first absent view is reported: if chatRecordsTab2 and switchIV are both missing, id
   * stops at R.id.chatRecordsTab2 and the message names that one.
   */
  @NonNull
  public static ActivityGroupChatSettingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Each id is stored before its lookup, so on a break it holds exactly the id that failed.
      id = R.id.chatGroupArrowIV;
      // findChildViewById searches the descendants of rootView, not the root itself.
      ImageView chatGroupArrowIV = ViewBindings.findChildViewById(rootView, id);
      if (chatGroupArrowIV == null) {
        break missingId;
      }

      id = R.id.chatGroupInfoLL;
      LinearLayout chatGroupInfoLL = ViewBindings.findChildViewById(rootView, id);
      if (chatGroupInfoLL == null) {
        break missingId;
      }

      id = R.id.chatNicknameTV;
      TextView chatNicknameTV = ViewBindings.findChildViewById(rootView, id);
      if (chatNicknameTV == null) {
        break missingId;
      }

      id = R.id.chatRecordsTab1;
      LinearLayout chatRecordsTab1 = ViewBindings.findChildViewById(rootView, id);
      if (chatRecordsTab1 == null) {
        break missingId;
      }

      id = R.id.chatRecordsTab2;
      LinearLayout chatRecordsTab2 = ViewBindings.findChildViewById(rootView, id);
      if (chatRecordsTab2 == null) {
        break missingId;
      }

      id = R.id.chatRecordsTab3;
      LinearLayout chatRecordsTab3 = ViewBindings.findChildViewById(rootView, id);
      if (chatRecordsTab3 == null) {
        break missingId;
      }

      id = R.id.conversationIconView;
      // The generic lookup returns whatever view has this id; the type check happens at this
      // assignment.
      ConversationIconView conversationIconView = ViewBindings.findChildViewById(rootView, id);
      if (conversationIconView == null) {
        break missingId;
      }

      id = R.id.headerBar;
      HeaderBar headerBar = ViewBindings.findChildViewById(rootView, id);
      if (headerBar == null) {
        break missingId;
      }

      id = R.id.historyChatSearchLL;
      ShapeLinearLayout historyChatSearchLL = ViewBindings.findChildViewById(rootView, id);
      if (historyChatSearchLL == null) {
        break missingId;
      }

      id = R.id.logoutBtn;
      ShapeTextView logoutBtn = ViewBindings.findChildViewById(rootView, id);
      if (logoutBtn == null) {
        break missingId;
      }

      id = R.id.nicknameLL;
      LinearLayout nicknameLL = ViewBindings.findChildViewById(rootView, id);
      if (nicknameLL == null) {
        break missingId;
      }

      id = R.id.nicknameTV;
      TextView nicknameTV = ViewBindings.findChildViewById(rootView, id);
      if (nicknameTV == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.switchIV;
      ImageView switchIV = ViewBindings.findChildViewById(rootView, id);
      if (switchIV == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; a root that is not a LinearLayout fails
      // at this cast.
      return new ActivityGroupChatSettingBinding((LinearLayout) rootView, chatGroupArrowIV,
          chatGroupInfoLL, chatNicknameTV, chatRecordsTab1, chatRecordsTab2, chatRecordsTab3,
          conversationIconView, headerBar, historyChatSearchLL, logoutBtn, nicknameLL, nicknameTV,
          recyclerView, switchIV);
    }
    // getResourceName turns the failing id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

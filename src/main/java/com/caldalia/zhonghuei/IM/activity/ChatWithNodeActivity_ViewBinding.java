/*
 * Connects a ChatWithNodeActivity's view fields and click handlers to the views inside a root
 * view, and later releases them. The constructor looks up each required view by resource id,
 * checks its type and stores it in a field of the target. It gives three of the views debounced
 * click listeners that call methods on the target. It keeps those three views in private fields so
 * that unbind can detach their listeners. unbind nulls every bound field, removes the listeners
 * and drops the target, so it can run only once.
 */
package com.caldalia.zhonghuei.IM.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldalia.zhonghuei.IM.widght.DropdownListView;
import com.caldalia.zhonghuei.R;
import com.caldalia.zhonghuei.Voice.AudioRecorderButton;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ChatWithNodeActivity_ViewBinding<T extends ChatWithNodeActivity> implements Unbinder {
  /**
   * Stays set until unbind clears it, so a null value means the bindings are already gone.
   */
  protected T target;

  /**
   * Kept apart from the target's field so unbind can still reach the view and remove its listener.
   */
  private View actChatWithNoteBackView;

  private View actChatWithNoteMenuView;

  private View emotionXiangjiView;

  @UiThread
  public ChatWithNodeActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Fails when the id is absent from source, and the message names both the field and the click
    // method that depend on this view.
    view = Utils.findRequiredView(source, R.id.act_chat_with_note_back, "field 'actChatWithNoteBack' and method 'onActChatWithNoteBackClicked'");
    // Fails if the view found is not an ImageView.
    target.actChatWithNoteBack = Utils.castView(view, R.id.act_chat_with_note_back, "field 'actChatWithNoteBack'", ImageView.class);
    actChatWithNoteBackView = view;
    // Repeated taps in quick succession reach the handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onActChatWithNoteBackClicked();
      }
    });
    target.actChatWithNoteTitle = Utils.findRequiredViewAsType(source, R.id.act_chat_with_note_title, "field 'actChatWithNoteTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.act_chat_with_note_menu, "field 'actChatWithNoteMenu' and method 'onActChatWithNoteMenuClicked'");
    target.actChatWithNoteMenu = Utils.castView(view, R.id.act_chat_with_note_menu, "field 'actChatWithNoteMenu'", ImageView.class);
    actChatWithNoteMenuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onActChatWithNoteMenuClicked();
      }
    });
    target.chatList = Utils.findRequiredViewAsType(source, R.id.message_chat_listview, "field 'chatList'", DropdownListView.class);
    target.editText = Utils.findRequiredViewAsType(source, R.id.edit_text, "field 'editText'", EditText.class);
    target.emotionAdd = Utils.findRequiredViewAsType(source, R.id.emotion_add, "field 'emotionAdd'", ImageView.class);
    // This view's handler is onViewClicked, which has a generic name unlike the other two.
    view = Utils.findRequiredView(source, R.id.emotion_xiangji, "field 'emotionXiangji' and method 'onViewClicked'");
    target.emotionXiangji = Utils.castView(view, R.id.emotion_xiangji, "field 'emotionXiangji'", ImageView.class);
    emotionXiangjiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.butVoice = Utils.findRequiredViewAsType(source, R.id.but_Voice, "field 'butVoice'", AudioRecorderButton.class);
    target.activityChatwithTvPadding = Utils.findRequiredViewAsType(source, R.id.activity_chatwith_tv_padding, "field 'activityChatwithTvPadding'", TextView.class);
    target.messageChatRefreshlayout = Utils.findRequiredViewAsType(source, R.id.message_chat_refreshlayout, "field 'messageChatRefreshlayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind call stops here instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.actChatWithNoteBack = null;
    target.actChatWithNoteTitle = null;
    target.actChatWithNoteMenu = null;
    target.chatList = null;
    target.editText = null;
    target.emotionAdd = null;
    target.emotionXiangji = null;
    target.butVoice = null;
    target.activityChatwithTvPadding = null;
    target.messageChatRefreshlayout = null;

    // The anonymous listeners capture the target, so leaving them attached would keep the activity
    // reachable through its views.
    actChatWithNoteBackView.setOnClickListener(null);
    actChatWithNoteBackView = null;
    actChatWithNoteMenuView.setOnClickListener(null);
    actChatWithNoteMenuView = null;
    emotionXiangjiView.setOnClickListener(null);
    emotionXiangjiView = null;

    // Cleared last so that any later unbind call hits the guard above.
    this.target = null;
  }
}

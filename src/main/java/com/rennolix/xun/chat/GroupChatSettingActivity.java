/*
 * Shows and edits the settings of one group chat, picked by the "groupId" intent extra. loadData
 * runs each time the screen resumes, and also when a "刷新群聊设置" EventBus event arrives. It asks the
 * server for the group name, the user's own nickname and the member list, and separately asks the
 * IM SDK for the conversation icon and pin state. The server data decides whether the group name
 * can be edited and which leave dialog is shown. The pin switch flips locally before the SDK call
 * and is restored if that call fails, and leaving the group closes this screen and ChatActivity.
 */
package com.rennolix.xun.chat;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lib.base.util.AppManager;
import com.lib.base.view.dialog.AppDialog;
import com.lib.base.view.widget.HeaderBar;
import com.lib.listener.RequestListener;
import com.lib.network.RequestResult;
import com.lib.provider.user.UserManager;
import com.lib.provider.vo.EventBusVo;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuikit.timcommon.util.TIMCommonUtil;
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;
import com.tencent.qcloud.tuikit.tuiconversation.classicui.widget.ConversationIconView;
import com.tencent.qcloud.tuikit.tuiconversation.commonutil.ConversationUtils;
import com.rennolix.xun.R;
import com.rennolix.xun.chat.adapter.ChatGroupSettingUserInfoAdapter;
import com.rennolix.xun.network.presenter.ChatPresenter;
import com.rennolix.xun.network.vo.GroupChatInfoVo;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GroupChatSettingActivity extends BaseActivity implements View.OnClickListener {

    // 可编辑群信息时显示的箭头
    private ImageView chatGroupArrowIV;
    // 头像
    private ConversationIconView conversationIconView;
    // 群聊昵称
    private TextView chatNicknameTV;
    // 我的昵称
    private TextView nicknameTV;
    // 是否是置顶的开关按钮
    private ImageView switchIV;

    /**
     * Read from the intent in onCreate, and used for every server request, every IM request and
     * every screen launched from here.
     */
    private String groupId;

    private ChatPresenter chatPresenter;
    private ChatGroupSettingUserInfoAdapter userInfoAdapter;

    /**
     * Latest server result; it stays null until the first successful load, and the leave button
     * ignores taps until then.
     */
    private GroupChatInfoVo groupChatInfoVo;
    /**
     * Member entry whose id matches the logged-in user; if a reload finds no match, it keeps the
     * value from the earlier load.
     */
    private GroupChatInfoVo.GroupUserListBean currentUser;

    /**
     * True when the current user's member type is anything other than "3"; only this gates editing
     * of the group name.
     */
    private boolean isEdit = false;

    /**
     * Local pin state, set from the SDK conversation and flipped at once on each switch tap.
     */
    private boolean isPinned;

    /**
     * The presenter is built in the constructor with this activity, so it exists before onCreate
     * runs.
     */
    public GroupChatSettingActivity() {
        this.chatPresenter = new ChatPresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_chat_setting);
        // White status bar; light mode on the next line keeps its icons readable against the
        // white.
        BarUtils.setStatusBarColor(this, ContextCompat.getColor(this, R.color.white), false);
        BarUtils.setStatusBarLightMode(this, true);

        chatGroupArrowIV = (ImageView)findViewById(R.id.chatGroupArrowIV);
        conversationIconView = (ConversationIconView)findViewById(R.id.conversationIconView);
        chatNicknameTV = (TextView)findViewById(R.id.chatNicknameTV);
        nicknameTV = (TextView)findViewById(R.id.nicknameTV);
        switchIV = (ImageView)findViewById(R.id.switchIV);

        findViewById(R.id.chatGroupInfoLL).setOnClickListener(this);
        findViewById(R.id.nicknameLL).setOnClickListener(this);
        findViewById(R.id.logoutBtn).setOnClickListener(this);
        findViewById(R.id.historyChatSearchLL).setOnClickListener(this);
        findViewById(R.id.chatRecordsTab1).setOnClickListener(this);
        findViewById(R.id.chatRecordsTab2).setOnClickListener(this);
        findViewById(R.id.chatRecordsTab3).setOnClickListener(this);
        switchIV.setOnClickListener(this);
        ((HeaderBar)findViewById(R.id.headerBar)).getBackIV().setOnClickListener(this);

        groupId = getIntent().getStringExtra("groupId");
        // The adapter gets the group id now; its member data only arrives later from loadData.
        userInfoAdapter = new ChatGroupSettingUserInfoAdapter(groupId);

        RecyclerView recyclerView = (RecyclerView)findViewById(R.id.recyclerView);
        // Five member cells per row.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 5));
        recyclerView.setAdapter(userInfoAdapter);

        // Registering lets watchEvent receive refresh events; onDestroy unregisters.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume makes changes made on screens opened from here appear when the
        // user comes back.
        loadData();
    }

    private void loadData() {
        chatPresenter.getGroupSettingDetails(true, groupId, new RequestListener<GroupChatInfoVo>() {
            @Override
            public void onRequestSuccess(RequestResult<GroupChatInfoVo> requestResult) {
                groupChatInfoVo = requestResult.getData();
                // On null data the views keep whatever the last load showed.
                if(groupChatInfoVo == null) return;
                chatNicknameTV.setText(groupChatInfoVo.getGroupName());

                GroupChatInfoVo.OwnUserInfoBean ownUserInfo = groupChatInfoVo.getOwnUserInfo();
                if(ownUserInfo != null) {
                    nicknameTV.setText(ownUserInfo.getName());
                }
                userInfoAdapter.setNewData(groupChatInfoVo.getGroupUserList());

                // Members are matched by comparing the string form of their id with the logged-in
                // user id, and the first match wins.
                String userId = UserManager.getInstance().getUserId();
                for (GroupChatInfoVo.GroupUserListBean groupUserListBean : groupChatInfoVo.getGroupUserList()) {
                    if(userId.equals(String.valueOf(groupUserListBean.getId()))) {
                        currentUser = groupUserListBean;
                        break;
                    }
                }
                userInfoAdapter.setCurrentUser(currentUser);


                // Reset on each load so a role change between loads takes effect: a type value of
                // "2" gives true, while "3" or a null type gives false.
                isEdit = false;
                for (GroupChatInfoVo.GroupUserListBean groupUserListBean : groupChatInfoVo.getGroupUserList()) {
                    if (userId.equals(String.valueOf(groupUserListBean.getId()))) {
                        if (groupUserListBean.getType() != null
                                && !"3".equals(groupUserListBean.getType().getValue())) {
                            isEdit = true;
                            break;
                        }
                    }
                }

                if(isEdit) {
                    chatGroupArrowIV.setVisibility(View.VISIBLE);
                } else {
                    chatGroupArrowIV.setVisibility(View.GONE);
                }
            }

            @Override
            public void onRequestFailure(String msg, Throwable t) {
                ToastUtils.showShort(msg);
                // A failed load closes the screen instead of showing empty settings.
                finish();
            }
        });

        // Runs alongside the server request, so the two callbacks may arrive in either order.
        V2TIMManager.getConversationManager()
                .getConversation(TIMCommonUtil.getConversationIdByID(groupId, true), new V2TIMValueCallback<V2TIMConversation>() {
                    @Override
                    public void onSuccess(V2TIMConversation conv) {
                        ConversationInfo conversationInfo = ConversationUtils.convertV2TIMConversation(conv);
                        conversationIconView.setConversation(conversationInfo);
                        isPinned = conv.isPinned();
                        if (isPinned) {
                            switchIV.setImageResource(R.drawable.icon_switch_green_checked);
                        } else {
                            switchIV.setImageResource(R.drawable.icon_switch_gray_unchecked);
                        }
                    }

                    // SDK errors are ignored, and the icon and switch keep their previous state.
                    @Override
                    public void onError(int code, String desc) {
                    }
                });
    }


    @Override
    public void onClick(View view) {
        if(view.getId() == R.id.backIV) { // 返回
            finish();
        } else if(view.getId() == R.id.historyChatSearchLL) { // 点击历史聊天记录
            // History search and tab 1 both open index 0; tab 2 opens index 2 and tab 3 opens
            // index 1, so the index does not follow tab order.
            ChatHistoryListActivity.startActivity(this, 0, groupId);
        } else if(view.getId() == R.id.chatRecordsTab1) {// Tab 全部聊天记录
            ChatHistoryListActivity.startActivity(this, 0, groupId);
        } else if(view.getId() == R.id.chatRecordsTab2) {// Tab 文件
            ChatHistoryListActivity.startActivity(this, 2, groupId);
        } else if(view.getId() == R.id.chatRecordsTab3) {// Tab 图片/视频
            ChatHistoryListActivity.startActivity(this, 1, groupId);
        } else if(view.getId() == R.id.chatGroupInfoLL) {// 群名称
            // Without edit rights the tap does nothing.
            if(!isEdit) return;
            Intent intent = new Intent(this, EditChatGroupInfoActivity.class);
            intent.putExtra("type", "groupName");
            intent.putExtra("groupId", groupId);
            // The name on screen is passed as the starting value for the editor.
            intent.putExtra("value", chatNicknameTV.getText().toString());
            startActivity(intent);

        } else if(view.getId() == R.id.nicknameLL) {// 昵称
            // Any member may edit their own nickname, so there is no isEdit check here.
            Intent intent = new Intent(this, EditChatGroupInfoActivity.class);
            intent.putExtra("type", "nickname");
            intent.putExtra("value", nicknameTV.getText().toString());
            intent.putExtra("groupId", groupId);
            startActivity(intent);
        } else if(view.getId() == R.id.switchIV) { // 置顶
            // Optimistic toggle: the switch changes before the SDK answers.
            isPinned = !isPinned;
            if(isPinned) {
                switchIV.setImageResource(R.drawable.icon_switch_green_checked);
            } else {
                switchIV.setImageResource(R.drawable.icon_switch_gray_unchecked);
            }
            // Snapshot of the requested state, so the callback can tell whether a later tap has
            // since replaced it.
            final boolean requestedPinned = isPinned;
            V2TIMManager.getConversationManager().pinConversation(TIMCommonUtil.getConversationIdByID(groupId, true),
                    isPinned, new V2TIMCallback() {
                        @Override
                        public void onSuccess() {

                        }

                        @Override
                        public void onError(int code, String desc) {
                            // Rolls back only if no later tap changed the state: tap to true, tap
                            // to false, then the first request fails, and since isPinned (false)
                            // no longer equals true, nothing is undone.
                            if (isPinned != requestedPinned) return;
                            isPinned = !requestedPinned;
                            if (isPinned) {
                                switchIV.setImageResource(R.drawable.icon_switch_green_checked);
                            } else {
                                switchIV.setImageResource(R.drawable.icon_switch_gray_unchecked);
                            }
                        }
                    });

        } else if(view.getId() == R.id.logoutBtn) { // 退出
            // Ignores taps until the first load has returned own-user info.
            if(groupChatInfoVo == null) return;
            if(groupChatInfoVo.getOwnUserInfo() == null) return;
            // Type value "1" gets a three-button dialog offering cancel, leave now, or transfer
            // ownership first; every other type gets a plain confirm.
            if("1".equals(groupChatInfoVo.getOwnUserInfo().getType().getValue())) { // 群主退出
                new AppDialog(this)
                        .title("退出沟通组")
                        .message("请在退出前将群主转让给其他成员。否则将自动转让给沟通组内成员。沟通组内若无成员，沟通组将被解散。")
                        .negativeBtn("取消", new AppDialog.OnClickListener() {
                            @Override
                            public void onClick(AppDialog dialog) {
                                dialog.cancel();
                            }
                        })
                        .centerBtn("退出", new AppDialog.OnClickListener() {
                            @Override
                            public void onClick(AppDialog dialog) {
                                dialog.cancel();
                                leaveChatGroup();
                            }
                        })
                        .positiveBtn("转让群主", new AppDialog.OnClickListener() {
                            @Override
                            public void onClick(AppDialog dialog) {
                                dialog.cancel();
                                // The transfer screen opens on top, and this screen stays open
                                // beneath it.
                                Intent intent = new Intent(GroupChatSettingActivity.this, TransferChatGroupListActivity.class);
                                intent.putExtra("groupId", groupId);
                                startActivity(intent);
                            }
                        })
                        .show();
            } else {
                // Non-owner confirmation quotes the group name in the message.
                String message = "确定退出“"+groupChatInfoVo.getGroupName()+"”？";
                new AppDialog(this)
                        .title("退出沟通组")
                        .message(message)
                        .negativeBtn("取消", new AppDialog.OnClickListener() {
                            @Override
                            public void onClick(AppDialog dialog) {
                                dialog.cancel();
                            }
                        })
                        .positiveBtn("确定", new AppDialog.OnClickListener() {
                            @Override
                            public void onClick(AppDialog dialog) {
                                dialog.cancel();
                                leaveChatGroup();
                            }
                        })
                        .show();
            }
        }
    }

    /**
     * Asks the server to remove the user from the group, and on success closes this screen and the
     * open ChatActivity, so the user does not land back in a chat they left.
     */
    private void leaveChatGroup() {
        chatPresenter.leaveChatGroup(true, groupId, new RequestListener<Object>() {
            @Override
            public void onRequestSuccess(RequestResult<Object> requestResult) {
                ToastUtils.showShort("退出成功");
                finish();
                AppManager.getAppManager().finishActivity(ChatActivity.class);
            }

            @Override
            public void onRequestFailure(String msg, Throwable t) {
                // On failure the screen stays open so the user can try again.
                ToastUtils.showShort(msg);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Pairs with the register call in onCreate.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread, so the view updates in loadData run on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void watchEvent(EventBusVo<Object> eventBusVo) {
        // Events with any other tag are ignored.
        if("刷新群聊设置".equals(eventBusVo.getTag())) {
            loadData();
        }
    }

}

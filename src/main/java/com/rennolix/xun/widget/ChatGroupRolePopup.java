/*
 * Shows a popup where a group manager sets one member as manager or plain member. The super
 * constructor calls initViewAndData, which binds the views and their click handlers. The
 * constructor then stores the group and member and marks the current role. Tapping a row sends one
 * role change through ChatPresenter; on success the popup closes and posts the refresh event.
 */
package com.rennolix.xun.widget;

import android.content.Context;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.lib.base.view.popup.BasePopupWindow;
import com.lib.listener.RequestListener;
import com.lib.network.RequestResult;
import com.lib.provider.vo.EventBusVo;
import com.rennolix.xun.R;
import com.rennolix.xun.databinding.PopupChatGroupRoleBinding;
import com.rennolix.xun.network.presenter.ChatPresenter;
import com.rennolix.xun.network.vo.GroupChatInfoVo;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 设置群成员角色：管理员 ("2") 或成员 ("3")。On success the group settings screen is told to
 * reload with "刷新群聊设置".
 */
public class ChatGroupRolePopup extends BasePopupWindow {

    private PopupChatGroupRoleBinding binding;

    private String groupId;
    private GroupChatInfoVo.GroupUserListBean groupUser;

    /**
     * The order matters. super(context) must run first so that binding exists, and groupUser must
     * be set before showRole reads it.
     */
    public ChatGroupRolePopup(Context context, String groupId, GroupChatInfoVo.GroupUserListBean groupUser) {
        super(context);
        this.groupId = groupId;
        this.groupUser = groupUser;
        // Runs after initViewAndData has set binding, so the check icons can be set here.
        showRole();
    }

    @Override
    public int contentViewResId() {
        return R.layout.popup_chat_group_role;
    }

    @Override
    public void initViewAndData() {
        // Runs inside the super constructor, so only views are wired here; groupId and groupUser
        // are read when a row is tapped.
        binding = PopupChatGroupRoleBinding.bind(contentView);
        binding.closeIV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        binding.managerLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setGroupRole("2");
            }
        });
        binding.memberLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setGroupRole("3");
            }
        });
    }

    /**
     * 勾选成员当前的角色
     */
    private void showRole() {
        // A missing type counts as null. For example, "2" gives manager orange and member gray,
        // while null gives both gray.
        String type = groupUser.getType() == null ? null : groupUser.getType().getValue();
        binding.managerCheckIV.setImageResource("2".equals(type) ? R.drawable.icon_checked_orange : R.drawable.icon_checked_gray);
        binding.memberCheckIV.setImageResource("3".equals(type) ? R.drawable.icon_checked_orange : R.drawable.icon_checked_gray);
    }

    /**
     * 设置群成员角色
     *
     * @param groupUserType "2" 管理员, "3" 成员
     */
    private void setGroupRole(String groupUserType) {
        // The request takes a list of members, but here it always holds exactly one: this member.
        List<Map<String, Object>> dtos = new ArrayList<>();
        Map<String, Object> dto = new HashMap<>(4);
        dto.put("userId", groupUser.getId());
        dto.put("orgId", groupUser.getOrgId());
        // A missing webType is sent as null instead of failing.
        dto.put("webType", groupUser.getWebType() == null ? null : groupUser.getWebType().getCode());
        dtos.add(dto);
        // Tapping the role that is already checked still sends the request.
        new ChatPresenter(context).setGroupRole(true, groupId, groupUserType, dtos, new RequestListener<Object>() {
            @Override
            public void onRequestSuccess(RequestResult<Object> result) {
                ToastUtils.showShort("操作成功");
                // The popup closes before the event is posted, so the settings screen reloads with
                // the popup already gone.
                dismiss();
                EventBus.getDefault().post(new EventBusVo<>("刷新群聊设置"));
            }

            @Override
            public void onRequestFailure(String msg, Throwable e) {
                ToastUtils.showShort(msg);
            }
        });
    }
}

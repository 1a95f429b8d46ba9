/*
 * Binds one row per group member in a group settings list, showing avatar, name and a
 * one-character tag chosen from the member's type value. The caller passes in the viewing user
 * through setCurrentUser. Only when that user's type value is "1" does tapping another member open
 * a ChatGroupRolePopup for the group id given at construction, and that member's type must be
 * present and not "1".
 */
package com.rennolix.xun.chat.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lib.glide.GlideUtil;
import com.rennolix.xun.R;
import com.rennolix.xun.network.vo.GroupChatInfoVo;
import com.rennolix.xun.widget.ChatGroupRolePopup;

public class ChatGroupSettingUserInfoAdapter extends BaseQuickAdapter<GroupChatInfoVo.GroupUserListBean, BaseViewHolder> {

    private String groupId;
    /**
     * Read when a row is tapped, not when it is bound, so setting it after rows are shown still
     * affects later taps; while it is null, taps do nothing.
     */
    private GroupChatInfoVo.GroupUserListBean currentUser;

    public ChatGroupSettingUserInfoAdapter(String groupId) {
        super(R.layout.adapter_chat_group_setting_user_info);
        this.groupId = groupId;
    }

    public void setCurrentUser(GroupChatInfoVo.GroupUserListBean currentUser) {
        this.currentUser = currentUser;
    }

    @Override
    protected void convert(BaseViewHolder helper, GroupChatInfoVo.GroupUserListBean item) {
        ImageView avatarIV = helper.getView(R.id.imageView);
        GlideUtil.loadImage(mContext, item.getAvatar(), avatarIV, R.drawable.icon_logo_circle);

        helper.setText(R.id.nicknameTV, item.getName());
        TextView tagTV = helper.getView(R.id.tagTV);
        // A null type, or any value other than "1" or "2", hides the tag. Setting GONE explicitly
        // matters because recycled rows keep the visibility they had before.
        if (item.getType() != null) {
            if ("1".equals(item.getType().getValue())) {
                tagTV.setText("群");
                tagTV.setVisibility(View.VISIBLE);
            } else if ("2".equals(item.getType().getValue())) {
                tagTV.setText("管");
                tagTV.setVisibility(View.VISIBLE);
            } else {
                tagTV.setVisibility(View.GONE);
            }
        } else {
            tagTV.setVisibility(View.GONE);
        }

        helper.getView(R.id.itemLL).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only a viewing user whose type value is "1" can open the popup from any row.
                if (currentUser != null && currentUser.getType() != null) {
                    if ("1".equals(currentUser.getType().getValue())) {
                        // Members whose own type is "1" or null get no popup; the popup is
                        // anchored to this row's tag view.
                        if (item.getType() != null && !"1".equals(item.getType().getValue())) {
                            ChatGroupRolePopup popup = new ChatGroupRolePopup(mContext, groupId, item);
                            popup.showBottom(tagTV);
                        }
                    }
                }
            }
        });


    }


}

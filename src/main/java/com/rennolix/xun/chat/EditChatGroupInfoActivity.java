/*
 * Edits one text value of a group: the group name when the Intent's type is "groupName", otherwise
 * the user's own nickname in the group. The starting value, group id and type come from the
 * Intent. The type picks the title, the input length cap, and which ChatPresenter update the
 * header's right button sends. On success the screen shows a toast and closes; on failure it shows
 * a toast and stays open with the text kept.
 */
package com.rennolix.xun.chat;

import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;
import android.widget.EditText;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lib.base.view.widget.HeaderBar;
import com.lib.listener.RequestListener;
import com.lib.network.RequestResult;
import com.rennolix.xun.R;
import com.rennolix.xun.network.presenter.ChatPresenter;

public class EditChatGroupInfoActivity extends BaseActivity {

    /**
     * Presenter for both update requests; its callbacks return to this activity.
     */
    private ChatPresenter chatPresenter = new ChatPresenter(this);

    private EditText editText;

    private String type;
    private String groupId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_chat_group_info);
        BarUtils.setStatusBarColor(this, ContextCompat.getColor(this, R.color.white), false);
        BarUtils.setStatusBarLightMode(this, true);
        HeaderBar headerBar = findViewById(R.id.headerBar);
        editText = findViewById(R.id.editText);

        type = getIntent().getStringExtra("type");
        groupId = getIntent().getStringExtra("groupId");
        //原始值
        String content = getIntent().getStringExtra("value");
        // Any type other than groupName, including a missing extra, takes the nickname branch here
        // and again on save, so the two checks must stay in step.
        if ("groupName".equals(type)) {
            headerBar.getTitleTV().setText("编辑沟通组名称");
            editText.setText(content);
            // Group names are capped at 20 characters; the nickname branch below uses 16.
            setEditTextMaxLength(20);
        } else {
            headerBar.getTitleTV().setText("编辑我在组里的昵称");
            editText.setText(content);
            setEditTextMaxLength(16);
        }
        headerBar.getBackIV().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KeyboardUtils.hideSoftInput(EditChatGroupInfoActivity.this);
                finish();
            }
        });
        headerBar.getRightTV().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KeyboardUtils.hideSoftInput(EditChatGroupInfoActivity.this);
                String content = editText.getText().toString().trim();
                // The text is already trimmed, so whitespace-only input is rejected here with a
                // toast and no request is sent.
                if (StringUtils.isTrimEmpty(content)) {
                    ToastUtils.showShort("请填写内容");
                    return;
                }
                if ("groupName".equals(type)) {
                    updateChatGroupInfo(content);
                } else {
                    updateChatGroupUser(content);
                }
            }
        });
    }

    /**
     * 设置EditText最大输入长度
     *
     * @param maxLength 最大字符长度
     */
    private void setEditTextMaxLength(int maxLength) {
        // 设置InputFilter，限制输入长度
        InputFilter[] filters = new InputFilter[]{new InputFilter.LengthFilter(maxLength)};
        // setFilters replaces any filters the EditText already had, leaving only this length cap.
        editText.setFilters(filters);
    }

    /**
     * 修改沟通组名称
     *
     * @param groupName 名称
     */
    private void updateChatGroupInfo(String groupName) {
        chatPresenter.updateChatGroupInfo(true, groupId, groupName, new RequestListener<Object>() {
            @Override
            public void onRequestSuccess(RequestResult<Object> result) {
                ToastUtils.showShort("修改成功");
                // Closes only after the server accepts the change; no result is passed back to the
                // caller.
                finish();
            }

            @Override
            public void onRequestFailure(String msg, Throwable error) {
                // The screen stays open on failure, so the user can retry with the same text.
                ToastUtils.showShort(msg);
            }
        });
    }

    /**
     * 修改我在组里的昵称
     *
     * @param groupUserName 名称
     */
    private void updateChatGroupUser(String groupUserName) {
        // Same flow as updateChatGroupInfo, but sends the nickname request; success and failure
        // are handled the same way.
        chatPresenter.updateChatGroupUser(true, groupId, groupUserName, new RequestListener<Object>() {
            @Override
            public void onRequestSuccess(RequestResult<Object> result) {
                ToastUtils.showShort("修改成功");
                finish();
            }

            @Override
            public void onRequestFailure(String msg, Throwable error) {
                ToastUtils.showShort(msg);
            }
        });
    }
}

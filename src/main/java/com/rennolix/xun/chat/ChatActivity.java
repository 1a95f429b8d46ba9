/*
 * Shows a one-to-one or group chat screen chosen by the serialized "chatInfo" extra: it places a
 * chat fragment in the empty_view container and fills the title in asynchronously. Both onCreate
 * and onNewIntent go through chat(), which replaces mChatInfo and the fragment, so a reused
 * activity switches to the new conversation. A page-enter analytics event stores its id into
 * burialPointId through a callback, and onDestroy sends the matching exit event with that id. The
 * toolbar buttons go back, open a report screen, or open group settings for the current
 * conversation.
 */
package com.rennolix.xun.chat;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bm.burial.point.BurialPointUtils;
import com.bm.burial.point.CaseType;
import com.lib.base.util.AppManager;
import com.lib.listener.RequestListener;
import com.lib.network.RequestResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuikit.tuichat.bean.C2CChatInfo;
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;
import com.tencent.qcloud.tuikit.tuichat.bean.GroupChatInfo;
import com.tencent.qcloud.tuikit.tuichat.classicui.page.TUIGroupChatFragment;
import com.rennolix.xun.R;
import com.rennolix.xun.network.presenter.ChatPresenter;
import com.rennolix.xun.network.vo.GroupChatInfoVo;

import java.util.ArrayList;
import java.util.List;

/**
 * 聊天页面
 */
public class ChatActivity extends BaseActivity implements View.OnClickListener {

    private static final String TAG = "ChatActivity";

    /**
     * Conversation currently shown. It is overwritten on every chat() call and read by onDestroy
     * and the toolbar clicks; if the extra is absent the screen finishes instead.
     */
    private ChatInfo mChatInfo;

    private TextView titleTV;
    private TextView rightTV;
    private ImageView groupChatSettingIV;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.chat_activity);
        // Registration with AppManager is undone by removeActivity in onDestroy.
        AppManager.getAppManager().addActivity(this);
        BarUtils.setStatusBarColor(this, ContextCompat.getColor(this, R.color.white), false);
        BarUtils.setStatusBarLightMode(this, true);
        titleTV = findViewById(R.id.titleTV);
        rightTV = findViewById(R.id.rightTV);
        groupChatSettingIV = findViewById(R.id.groupChatSettingIV);
        findViewById(R.id.backArrowIV).setOnClickListener(this);
        rightTV.setOnClickListener(this);
        groupChatSettingIV.setOnClickListener(this);

        // Runs only after the views are found, because chat() changes their visibility and layout.
        chat(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // When the activity is launched again while it still exists, the new intent's conversation
        // replaces the current fragment and title.
        chat(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mChatInfo != null) {
            // Exit event (type 2) sent only if a conversation was loaded; it carries whatever id
            // the enter callback last stored.
            BurialPointUtils.page(2, burialPointId, "page_1001", null, CaseType.CHAT, mChatInfo.getId(), mChatInfo.getChatName(), null);
        }
        AppManager.getAppManager().removeActivity(this);
    }

    /**
     * 聊天
     */
    private void chat(Intent intent) {
        mChatInfo = (ChatInfo) intent.getExtras().getSerializable("chatInfo");
        if (mChatInfo != null) {
            // Enter event (type 1); the returned id arrives later in the callback and is kept for
            // the exit event in onDestroy.
            BurialPointUtils.page(1, null, "page_1001", null, CaseType.CHAT, mChatInfo.getId(), mChatInfo.getChatName(), new BurialPointUtils.Callback() {
                @Override
                public void call(String burialPointId) {
                    ChatActivity.this.burialPointId = burialPointId;
                }
            });
            // type 2 is a group chat
            if (2 == mChatInfo.getType()) {
                groupChatSettingIV.setVisibility(View.VISIBLE);
                // The group settings icon sits at the right edge, so the report text is pushed
                // 50dp in from the end to clear it; the one-to-one branch uses 10dp because the
                // icon is gone.
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) rightTV.getLayoutParams();
                layoutParams.setMarginEnd(SizeUtils.dp2px(50));
                rightTV.setLayoutParams(layoutParams);
                GroupChatInfo groupChatInfo = new GroupChatInfo();
                groupChatInfo.setId(mChatInfo.getId());
                TUIGroupChatFragment groupChatFragment = new TUIGroupChatFragment();
                groupChatFragment.setChatInfo(groupChatInfo);
                // replace drops any previous conversation's fragment; commitAllowingStateLoss lets
                // this run even after state was saved, as can happen when it is reached from
                // onNewIntent.
                getSupportFragmentManager().beginTransaction().replace(R.id.empty_view, groupChatFragment).commitAllowingStateLoss();
                ChatPresenter chatPresenter = new ChatPresenter(this);
                // The group name comes from the server. On failure the reason is toasted and the
                // title is left as it was.
                chatPresenter.getGroupSettingDetails(false, mChatInfo.getId(), new RequestListener<GroupChatInfoVo>() {
                    @Override
                    public void onRequestSuccess(RequestResult<GroupChatInfoVo> value) {
                        GroupChatInfoVo groupChatInfoVo = value.getData();
                        if (groupChatInfoVo != null) {
                            titleTV.setText(groupChatInfoVo.getGroupName());
                        }
                    }

                    @Override
                    public void onRequestFailure(String reason, Throwable tr) {
                        ToastUtils.showShort(reason);
                    }
                });
            } else {
                groupChatSettingIV.setVisibility(View.GONE);
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) rightTV.getLayoutParams();
                layoutParams.setMarginEnd(SizeUtils.dp2px(10));
                rightTV.setLayoutParams(layoutParams);
                C2CChatInfo c2CChatInfo = new C2CChatInfo();
                c2CChatInfo.setId(mChatInfo.getId());
                c2CChatInfo.setLawyerId(mChatInfo.getLawyerId());
                ChatFragment chat = new ChatFragment();
                chat.setChatInfo(c2CChatInfo);
                getSupportFragmentManager().beginTransaction().replace(R.id.empty_view, chat).commitAllowingStateLoss();
                // The IM SDK takes a list of ids. Only the peer's id is sent, so element 0 of the
                // result is that peer.
                List<String> userList = new ArrayList<>();
                userList.add(mChatInfo.getId());
                V2TIMManager.getInstance().getUsersInfo(userList, new V2TIMValueCallback<List<V2TIMUserFullInfo>>() {
                    @Override
                    public void onSuccess(List<V2TIMUserFullInfo> v2TIMUserFullInfos) {
                        if (v2TIMUserFullInfos != null && v2TIMUserFullInfos.size() > 0) {
                            String otherName = v2TIMUserFullInfos.get(0).getNickName();
                            // A non-blank nickname wins. Otherwise, if the user id equals the
                            // literal "系统消息", that literal becomes the title; any other case
                            // leaves the title unchanged.
                            if (!StringUtils.isTrimEmpty(otherName)) {
                                if (titleTV == null) {
                                    titleTV = findViewById(R.id.titleTV);
                                }
                                titleTV.setText(otherName);
                            } else if ("系统消息".equals(v2TIMUserFullInfos.get(0).getUserID())) {
                                titleTV.setText("系统消息");
                            }
                        }

                    }
                    // Lookup errors are ignored and the title stays as set in the layout.
                    @Override
                    public void onError(int code, String message) {
                    }
                });
            }
        } else {
            finish();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.backArrowIV:
                finish();
                break;
            case R.id.rightTV:
                // A report needs a loaded conversation; its IM id is passed as "userImName".
                if (mChatInfo == null) {
                    return;
                }
                Intent intent = new Intent(ChatActivity.this, ReportActivity.class);
                intent.putExtra("userImName", mChatInfo.getId());
                startActivity(intent);
                break;
            case R.id.groupChatSettingIV:
                // The icon is visible only for group chats (type 2), so the id passed here is a
                // group id.
                intent = new Intent(this, GroupChatSettingActivity.class);
                intent.putExtra("groupId", mChatInfo.getId());
                startActivity(intent);
                break;
            default:
        }
    }
}

package com.bm.tencent.meeting.view;

import android.view.View;

import com.blankj.utilcode.util.KeyboardUtils;
import com.bm.tencent.meeting.MeetingManager;
import com.bm.tencent.meeting.databinding.ActivityMeetingDetailBinding;
import com.lib.base.view.BaseActivity;

/**
 * 会议详情 of the meeting number passed as the "meetingNum" extra (a meeting card of a chat or an
 * H5 page): shows the number and joins the meeting, with the password when one is entered.
 */
public class MeetingDetailActivity extends BaseActivity<ActivityMeetingDetailBinding> {

    private String meetingNum;

    @Override
    public void initViewAndData() {
        meetingNum = getIntent().getStringExtra("meetingNum");
        viewBinding.headerBar.getTitleTV().setText("会议详情");
        viewBinding.meetingNumTV.setText("会议号：" + (meetingNum == null ? "" : meetingNum));
        viewBinding.passwordET.setHint("请输入会议密码（选填）");
        viewBinding.joinTV.setText("加入会议");
        viewBinding.joinTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KeyboardUtils.hideSoftInput(MeetingDetailActivity.this);
                String password = viewBinding.passwordET.getText().toString().trim();
                MeetingManager.getInstance().joinRoom(MeetingDetailActivity.this, meetingNum, password);
            }
        });
    }
}

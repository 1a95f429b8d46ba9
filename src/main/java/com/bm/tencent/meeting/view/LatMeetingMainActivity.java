package com.bm.tencent.meeting.view;

import android.view.View;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bm.tencent.meeting.MeetingManager;
import com.bm.tencent.meeting.databinding.ActivityLatMeetingMainBinding;
import com.lib.base.view.BaseActivity;

/**
 * 视频会议: joins a meeting by its number and, when it has one, its password. The meeting itself
 * runs in the meeting web page that MeetingManager opens (camera and microphone asked first).
 */
public class LatMeetingMainActivity extends BaseActivity<ActivityLatMeetingMainBinding> {

    @Override
    public void initViewAndData() {
        viewBinding.headerBar.getTitleTV().setText("视频会议");
        viewBinding.meetingNumET.setHint("请输入会议号");
        viewBinding.passwordET.setHint("请输入会议密码（选填）");
        viewBinding.joinTV.setText("加入会议");
        viewBinding.joinTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String meetingNum = viewBinding.meetingNumET.getText().toString().trim();
                if (StringUtils.isTrimEmpty(meetingNum)) {
                    ToastUtils.showShort("请输入会议号");
                    return;
                }
                KeyboardUtils.hideSoftInput(LatMeetingMainActivity.this);
                String password = viewBinding.passwordET.getText().toString().trim();
                MeetingManager.getInstance().joinRoom(LatMeetingMainActivity.this, meetingNum, password);
            }
        });
    }
}

/*
 * Launches meeting screens from one singleton. Joining asks for camera and audio permissions when
 * called from a live Activity, then opens a web view route with the meeting details encoded in its
 * URL. The other entries start native activities for the meeting list, a meeting's details or
 * scheduling, and configuration changes are rebroadcast as an app-wide intent. init only stores
 * the Application, and launchAppAndEnterMeeting calls it before joining.
 */
package com.bm.tencent.meeting;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bm.tencent.meeting.presenter.PersonVo;
import com.bm.tencent.meeting.view.LatMeetingMainActivity;
import com.bm.tencent.meeting.view.MeetingDetailActivity;
import com.bm.tencent.meeting.view.ScheduleMeetingActivity;
import com.lib.base.view.dialog.AppDialog;
import com.lib.config.EnvConfig;

import java.io.Serializable;
import java.util.List;

public class MeetingManager {
    private Application application;
    private MeetingManager(){}

    public static MeetingManager getInstance() {
        return TencentMeetingManagerHolder.INSTANCE;
    }

    private static class TencentMeetingManagerHolder {
        private static final MeetingManager INSTANCE = new MeetingManager();
    }

    /**
     * Sends a broadcast with the action string onConfigurationChanged and the new Configuration as
     * the extra newConfig; only receivers registered for that action get it.
     */
    public void onConfigurationChanged(Application application, Configuration newConfig) {
        Intent intent = new Intent("onConfigurationChanged");
        intent.putExtra("newConfig", newConfig);
        application.sendBroadcast(intent);
    }

    public void init(Application application) {
        this.application = application;
    }
    /**
     * Joins with the camera and microphone both off.
     */
    public void joinRoom(Context context, String meetingNumber, String password) {
        joinRoomWithCameraAndMicrophone(context, meetingNumber, password, false, false);
    }
    public void joinRoomWithCameraAndMicrophone(Context context, String meetingNumber, String password,
                                                boolean isOpenCamera, boolean isOpenMicrophone) {
        String permissions[] = new String[]{
                Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO,
                Manifest.permission.MODIFY_AUDIO_SETTINGS
        };
        // 仅在可用的Activity中申请权限，否则直接进入会议
        if (context != null && context instanceof Activity) {
            Activity activity = (Activity) context;
            if (!activity.isFinishing() && !activity.isDestroyed()) {
                // If all three permissions are already granted, the explanation dialog is skipped.
                // Otherwise cancelling only closes the dialog, and confirming requests the
                // permissions, then enters on grant or shows a toast on denial.
                if (!PermissionUtils.isGranted(permissions)) {
                    new AppDialog(context)
                            .title("相机和麦克风权限说明")
                            .message("用于视频会议场景")
                            .negativeBtn("取消", new AppDialog.OnClickListener() {
                                @Override
                                public void onClick(AppDialog dialog) {
                                    dialog.dismiss();
                                }
                            })
                            .positiveBtn("确定", new AppDialog.OnClickListener() {
                                @Override
                                public void onClick(AppDialog dialog) {
                                    dialog.dismiss();
                                    PermissionUtils.permission(permissions)
                                            .callback(new PermissionUtils.SimpleCallback() {
                                                @Override
                                                public void onGranted() {
                                                    enterMeeting(context, meetingNumber, password, isOpenCamera, isOpenMicrophone);
                                                }

                                                @Override
                                                public void onDenied() {
                                                    ToastUtils.showShort("请打开相机和麦克风权限");
                                                }
                                            }).request();
                                }
                            }).show();
                } else {
                    enterMeeting(context, meetingNumber, password, isOpenCamera, isOpenMicrophone);
                }
                // Returning here keeps the fallback call below from opening the meeting a second
                // time; in the dialog case, entry happens later from the permission callback.
                return;
            }
        }
        enterMeeting(context, meetingNumber, password, isOpenCamera, isOpenMicrophone);
    }

    /**
     * The base address comes from EnvConfig.getH5Meeting, so the room URL follows the current
     * environment. Only the number and password are encoded; the two flags are appended as the
     * text true or false.
     */
    private void enterMeeting(Context context, String meetingNumber, String password, boolean isOpenCamera, boolean isOpenMicrophone) {
        // The room number and password are URL encoded. For example, room 123, password abc and
        // both flags false give
        // "/#/room?roomId=123&password=abc&isOpenCamera=false&isOpenMicrophone=false&isMeeting=true".
        ARouter.getInstance().build("/app/CloudWebViewActivity")
                .withString("h5Url", EnvConfig.getH5Meeting() + "/#/room?" +
                        "roomId=" + Uri.encode(meetingNumber) +
                        "&password=" + Uri.encode(password) +
                        "&isOpenCamera=" + isOpenCamera +
                        "&isOpenMicrophone=" + isOpenMicrophone +
                        "&isMeeting=true").navigation();
    }

    /**
     * Calls init first, so every call replaces the stored Application with the one passed here.
     */
    public void launchAppAndEnterMeeting(Application application, Context context, String meetingNumber, String password) {
        init(application);
        joinRoom(context, meetingNumber, password);
    }

    public void enterMainMeetingActivity(Context context) {
        // Unlike startMeetingDetailActivity, no new-task flag is set, so this expects a context
        // that can start an activity in its own task, such as an Activity.
        context.startActivity(new Intent(context, LatMeetingMainActivity.class));
    }

    public void startMeetingDetailActivity(Context context, String meetingNum) {
        Intent intent = new Intent(context, MeetingDetailActivity.class);
        intent.putExtra("meetingNum", meetingNum);
        // The new-task flag lets this start from a non-Activity context such as the Application.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);

    }

    public void scheduleMeetingActivity(Context context,String serviceId, List<PersonVo> selectPersonList) {
        Intent intent = new Intent(context, ScheduleMeetingActivity.class);
        intent.putExtra("serviceId", serviceId);
        // The cast throws ClassCastException if the list's runtime type is not Serializable, and
        // each PersonVo must also serialize when the intent is sent.
        intent.putExtra("selectPersonList", (Serializable) selectPersonList);
        context.startActivity(intent);
    }

    public void logout(Context context) {
    }
}

/*
 * Runs an in-app update. beginningDownLoad shows a progress dialog and starts a thread in which
 * VersionCheckServer downloads the new APK, with the shared myHandler passed to it. The handler
 * reads message codes: 1 updates progress, 2 installs the saved APK, and -1 reports an error and
 * closes the screen. All state is static, so beginningDownLoad must run before any message
 * arrives, and each new call replaces the context, version and dialog that the handler uses.
 */
package com.caldalia.zhonghuei.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import androidx.core.content.FileProvider;
import android.widget.Toast;

import com.caldalia.zhonghuei.bean.VersionInfo;
import com.caldalia.zhonghuei.util.GlobleConstant;
import com.caldalia.zhonghuei.service.VersionCheckServer;
import com.caldalia.zhonghuei.service.VersionService;
import com.caldalia.zhonghuei.weight.UpdateAppDailog;

import java.io.File;
import java.io.IOException;

public class CheckVersionUtil {
    public static String TAG="CheckVersionUtil";
    /**
     * Read later by the handler for the toast, the FileProvider and the install launch. The error
     * path casts it to Activity, so callers must pass an Activity.
     */
    private static Context mContext;
    private static VersionInfo sversionInfo;
    private static UpdateAppDailog dailog;
    /**
     * 开始下载，显示进度条
     */
    public static synchronized void beginningDownLoad(Context context, final VersionInfo versionInfo) {
        mContext = context;
        sversionInfo = versionInfo;

        // Resets the dialog's shared static progress first, so a previous run's percentage is not
        // shown.
        UpdateAppDailog.loading_process = 0;
        dailog = new UpdateAppDailog(mContext, "SHOWUPDATE", "已为您加载了：" + 0 + "%", "后台下载");
        dailog.show(700);
        dailog.setChangeListener(new UpdateAppDailog.changeListener_info() {

            @Override
            public void processData(String num) {
                // Only "1" starts VersionService. Any other value does nothing here, and the
                // download thread keeps running either way.
                if (num.equals("1")) {
                    //后台下载
                    //开启后台服务，下载最新版本
                    Intent intent = new Intent(mContext.getApplicationContext(), VersionService.class);
                    mContext.startService(intent);
                }
            }
        });
        // The download runs off the calling thread and reaches the UI only through myHandler.
        Thread thread = new Thread() {
            @Override
            public void run() {
                VersionCheckServer server = new VersionCheckServer(myHandler, versionInfo);
                server.downloadFile(versionInfo.getAndroid().getDownloadUrl());
            }
        };
        thread.start();
    }

    /**
     * Built with the no-argument Handler constructor, so it binds to the looper of the thread that
     * first loads this class.
     */
    private static Handler myHandler = new Handler() {
        public void handleMessage(Message msg) {
            if (!Thread.currentThread().isInterrupted()) {
                switch (msg.what) {
                    case 1:
                        // arg1 is taken as a percent. For example, 99 only updates the bar and
                        // text, while exactly 100 also dismisses the dialog.
                        UpdateAppDailog.progressbarLONG.setProgress(msg.arg1);
                        UpdateAppDailog.loading_process = msg.arg1;
                        UpdateAppDailog.dailog_content.setText("已为您加载了：" + UpdateAppDailog.loading_process + "%");
                        if (UpdateAppDailog.loading_process==100){
                            //下载完成
                            dailog.dismiss();
                        }
                        break;
                    case 2:
                        // The name must match the downloaded file. For example, version name 2.1
                        // gives zhonghui_v2.1.apk under GlobleConstant.SAVE_PATH.
                        String appName = "zhonghui_v" + sversionInfo.getAndroid().getVersionName() + ".apk";
                        File file = new File(GlobleConstant.SAVE_PATH, appName);
                        installApk(file);
                        break;
                     case -1:
                         dailog.dismiss();
                         //下载更新出错
                         Toast.makeText(mContext, "更新客户端出错，请联系客服", Toast.LENGTH_SHORT).show();
                         ((Activity)mContext).finish();
                        break;
                    default:
                        break;
                }
            }
            super.handleMessage(msg);
        }

        private void installApk(File apkFile) {
            //安装应用
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // Sets the APK's mode to 644 so the installer can read it. The process is started but
            // not waited on.
            String[] command = {"chmod", "644", apkFile.toString()};
            ProcessBuilder builder = new ProcessBuilder(command);
            try {
                builder.start();
            } catch (IOException e) {
            }
            if (Build.VERSION.SDK_INT >= 24) {
                //provider authorities
                intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                Uri apkUri = FileProvider.getUriForFile(mContext, "com.caldalia.zhonghuei.provider", apkFile);
                intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            } else {
                intent.setDataAndType(Uri.fromFile(apkFile), "application/vnd.android.package-archive");
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            // Needs FLAG_ACTIVITY_NEW_TASK, which is set in both branches, in case mContext is not
            // an Activity.
            mContext.startActivity(intent);
        }
    };
}

/*
 * Shows the version-update prompt on the start screen and drives the whole update from it. The
 * constructor builds a non-cancellable window and calls initView. initView fills in the version
 * number and notes, hides "取消" for a forced update, and routes both "立即更新" and "重试" to download().
 * download() swaps the buttons for the progress area and starts DownloadUtil. Each of its
 * callbacks moves to the UI thread through the activity before it changes views, then updates the
 * progress, hands the file to InstallUtil, or shows the retry row.
 */
package com.caldalia.zhonghuei.dialog;

import android.app.Dialog;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.caldalia.zhonghuei.R;
import com.caldalia.zhonghuei.activity.StartActivity;
import com.caldalia.zhonghuei.bean.UpdateInfoBean;
import com.caldalia.zhonghuei.utils.DownloadUtil;
import com.caldalia.zhonghuei.utils.InstallUtil;
import com.caldalia.zhonghuei.utils.LogUtils;
import com.caldalia.zhonghuei.zhls.adapter.UpdateInfoAdapter;

import java.io.File;

/**
 * 版本更新弹框 (启动页): the new version's number and notes. "取消" (only for an optional update,
 * isUpdate 0) goes on to the main screen; "立即更新" downloads the package with a progress bar and
 * hands it to the installer; a failed download offers "重试". The dialog cannot be cancelled.
 */
public class VersionUpdateDialog extends Dialog {

    /**
     * Serves as the dialog's context and as the target of startPage and runOnUiThread, so the
     * dialog must be created with a live StartActivity.
     */
    private final StartActivity activity;
    /**
     * Supplies isUpdate, the version number, the notes list and the package address that
     * download() fetches.
     */
    private final UpdateInfoBean.DataBean dataBean;

    private TextView updateCancel;
    private TextView updateConfirm;
    /**
     * Holds the progress bar and the percentage text; it is hidden until a download starts.
     */
    private RelativeLayout updateRelative;
    private ProgressBar updateProgressbar;
    private TextView updateProgress;
    private LinearLayout updateRetryLinear;

    public VersionUpdateDialog(StartActivity activity, UpdateInfoBean.DataBean dataBean) {
        super(activity, R.style.StyleCustomDialog1);
        this.activity = activity;
        this.dataBean = dataBean;
        // Android only accepts a window feature request before content is set, so this call has to
        // stay above setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.update_dialog);
        // The back key and outside taps cannot dismiss the dialog, so the user leaves it only
        // through cancel, or through install after an update.
        setCancelable(false);
        initView();
    }

    private void initView() {
        TextView updateNewVersion = findViewById(R.id.update_new_version);
        RecyclerView updateInfos = findViewById(R.id.update_infos);
        updateCancel = findViewById(R.id.update_cancel);
        updateConfirm = findViewById(R.id.update_confirm);
        updateRelative = findViewById(R.id.update_relative);
        updateProgressbar = findViewById(R.id.update_progressbar);
        updateProgress = findViewById(R.id.update_progress);
        updateRetryLinear = findViewById(R.id.update_retry_linear);

        // isUpdate 1 marks a forced update and removes the cancel choice; any other value, for
        // example 0, keeps cancel visible.
        if (dataBean.getIsUpdate() == 1) {
            updateCancel.setVisibility(View.GONE);
        }
        updateNewVersion.setText(dataBean.getNumber());
        updateInfos.setLayoutManager(new LinearLayoutManager(activity));
        updateInfos.setAdapter(new UpdateInfoAdapter(dataBean.getDesc(), activity));

        // Dismisses before calling startPage so the dialog does not stay over the next screen.
        updateCancel.setOnClickListener(v -> {
            Log.e("handlerMassage", "未强制更新");
            dismiss();
            activity.startPage();
        });
        //点击开始升级
        updateConfirm.setOnClickListener(v -> download());
        //点击重试
        updateRetryLinear.setOnClickListener(v -> download());
    }

    /**
     * Every attempt, including a retry, saves to the same folder under external storage with the
     * same file name "zhls.apk".
     */
    private void download() {
        String savePath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/zhls_file";
        // Hides every button while the download runs, so confirm cannot start a second download.
        updateConfirm.setVisibility(View.GONE);
        updateCancel.setVisibility(View.GONE);
        updateRetryLinear.setVisibility(View.GONE);
        updateRelative.setVisibility(View.VISIBLE);
        DownloadUtil.get().download(dataBean.getAddress(), savePath, "zhls.apk", new DownloadUtil.OnDownloadListener() {
            @Override
            public void onDownloadSuccess(File file) {
                // Installs from the downloaded file's path; the dialog itself is left showing.
                activity.runOnUiThread(() -> new InstallUtil(activity, file.getPath()).install());
            }

            @Override
            public void onDownloading(int progress) {
                // progress is shown as a whole percentage: 42 sets the bar to 42 and the text to
                // "42%".
                activity.runOnUiThread(() -> {
                    updateProgressbar.setProgress(progress);
                    updateProgress.setText(progress + "%");
                });
            }

            @Override
            public void onDownloadFailed(Exception e) {
                LogUtils.e("onDownloadFailed", e.getMessage());
                // Resets the progress to zero and shows only the retry row. Cancel was hidden in
                // download() and is not shown again, so after a failure even an optional update
                // offers only "重试".
                activity.runOnUiThread(() -> {
                    updateRelative.setVisibility(View.GONE);
                    updateRetryLinear.setVisibility(View.VISIBLE);
                    updateProgress.setText("0%");
                    updateProgressbar.setProgress(0);
                });
            }
        });
    }
}

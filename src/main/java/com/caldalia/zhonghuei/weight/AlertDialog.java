/*
 * Builds and shows a one-button message dialog that is centred, 80% of the display width and can't
 * be cancelled. Each call overwrites the static context and dialog fields, so they refer only to
 * the latest dialog.
 */
package com.caldalia.zhonghuei.weight;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.caldalia.zhonghuei.R;

/**
 * 消息提示弹窗
 */
public class AlertDialog {

    private static Context mContext;
    private static Dialog updateDialog;

    public static void initAlertDialog(Context context, String title, String message) {
        // The final local lets the button listener dismiss its own dialog even after a later call
        // replaces updateDialog.
        final Dialog dialog = updateDialog = new Dialog(context, R.style.confirmdialog);
        mContext = context;
        View layout = LayoutInflater.from(context).inflate(R.layout.alert_dialog, null);
        updateDialog.setContentView(layout);
        Window contactWindow = updateDialog.getWindow();
        // Needs an Activity context for its window manager; any other context throws
        // ClassCastException.
        WindowManager m = ((Activity) context).getWindowManager();
        Display d = m.getDefaultDisplay();
        WindowManager.LayoutParams lp = contactWindow.getAttributes();
        // Width is 80% of the display, for example 1080 px wide gives 864 px.
        lp.width = (int) (d.getWidth() * 0.8);
        contactWindow.setAttributes(lp);
        contactWindow.setGravity(Gravity.CENTER);
        // With cancel off, back presses and outside taps do nothing; only tv_alert closes it.
        updateDialog.setCancelable(false);
        TextView tvTitle = (TextView) layout.findViewById(R.id.tvTitle);
        tvTitle.setText(title);
        tvTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        TextView tvMessage = (TextView) layout.findViewById(R.id.tvMessage);
        tvMessage.setText(message);
        TextView tvAlert = (TextView) layout.findViewById(R.id.tv_alert);
        tvAlert.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        updateDialog.show();
    }

}

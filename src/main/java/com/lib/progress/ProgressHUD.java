package com.lib.progress;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;

import com.lib.base.R;

/**
 * The waiting indicator shown while a request runs: a small dark box with a spinning wheel over
 * the screen. A tap outside does not close it; back does.
 */
public class ProgressHUD extends Dialog {

    public ProgressHUD(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.lib_base_progress_hud);
        Window window = getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setDimAmount(0f);
        setCanceledOnTouchOutside(false);
    }
}

/*
 * Video activity base that keeps the screen on. It adds FLAG_KEEP_SCREEN_ON to the window after
 * BaseActivity has built the presenter.
 */
package com.caldalia.zhonghuei.pan.rloud.video.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.Window;
import android.view.WindowManager;

public abstract class RldBaseVideoActivity extends BaseActivity {
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Window window = this.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

    }
}

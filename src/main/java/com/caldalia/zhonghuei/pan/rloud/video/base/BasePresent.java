/*
 * Lifecycle hooks that BaseActivity and BaseFragment forward to their presenter.
 */
package com.caldalia.zhonghuei.pan.rloud.video.base;

import android.content.Context;

public interface BasePresent {
    void onCreate(Context context);
    void onStart();
    void onResume();
    void onPause();
    void onStop();
    void onDestroy();
}

/*
 * Fragment presenter with an extra hook called from BaseFragment.onCreateView.
 */
package com.caldalia.zhonghuei.pan.rloud.video.base;

public interface BaseFragmentPresent  extends BasePresent{
    void onCreateView();
}

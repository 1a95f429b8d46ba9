/*
 * Presenter that can also be given a fragment's presenter.
 */
package com.caldalia.zhonghuei.pan.rloud.video.base;

public interface BaseFragmentActivityPresent extends BasePresent {
    void setFragmentPresent(BaseFragmentPresent pre);
}

/*
 * Host callback that receives a fragment's presenter from BaseFragment.onCreate.
 */
package com.caldalia.zhonghuei.pan.rloud.video.base;

public interface BaseFragmentEvents {
    void setPresent(BaseFragmentPresent present);
}

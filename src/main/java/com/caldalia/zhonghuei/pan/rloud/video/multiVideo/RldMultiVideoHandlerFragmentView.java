/*
 * Declares an empty interface that defines no methods or constants.
 */
package com.caldalia.zhonghuei.pan.rloud.video.multiVideo;

public interface RldMultiVideoHandlerFragmentView {
}

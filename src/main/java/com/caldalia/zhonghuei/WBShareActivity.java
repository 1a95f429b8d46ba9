package com.caldalia.zhonghuei;

import com.umeng.socialize.media.WBShareCallBackActivity;

/**
 * 微博分享 之后用来接收回调的Activity
 */

public class WBShareActivity extends WBShareCallBackActivity {
}

/*
 * Callback pair for a request: onSuccess gets typed data, onFinish gets code and message.
 */
package com.caldalia.zhonghuei.view;

import com.caldalia.zhonghuei.base.BaseRequestData;

public interface IRequestResultCallBack {
	public void onSuccess(int requestCode, int resultCode, BaseRequestData<?> data);
	public void onFinish(int requestCode,int resultCode,String resultMsg);
}

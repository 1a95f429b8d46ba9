/*
 * Shows a loading indicator as a floating window added straight through the WindowManager instead
 * of inside an activity layout. A lazily created singleton keeps the window manager, the layout
 * params and the inflated default view in static fields. All of them are set up from the first
 * non-null context passed to getInstance. show adds either the default view or a caller-supplied
 * custom view, and hide removes it; both check getParent so a view is never added or removed
 * twice.
 */
package com.caldalia.zhonghuei.weight;

import android.content.Context;
import android.graphics.PixelFormat;
import android.view.View;
import android.view.WindowManager;

import com.caldalia.zhonghuei.R;

/**
 * 进度条
 * 
 *
 */
public class LeTuProgressBar {

	private static   WindowManager mWm;

	private static   WindowManager.LayoutParams mParams;

	private static  View mProcessBar;

	private static  LeTuProgressBar instance;

	private static  View mCustomView;


	private LeTuProgressBar(Context context) {
		initProgressBar(context);
	}
	
	
	/**
	 * Returns null for a null context. Once the instance exists, later contexts are ignored and
	 * the first one's window manager and view are reused.
	 */
	public static LeTuProgressBar getInstance(Context context){
		if(context==null) return null;
		if(instance==null){
			instance=new LeTuProgressBar(context);
		}
		return instance;
	}


	private void initProgressBar(Context context) {
		if(context!=null){
		mWm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
		mParams = new WindowManager.LayoutParams();
		mParams.height =WindowManager.LayoutParams.WRAP_CONTENT;
		mParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
		mParams.format = PixelFormat.TRANSLUCENT;
		// A toast-type window needs no activity window token. NOT_FOCUSABLE and NOT_TOUCHABLE let
		// key and touch events go to whatever is behind, and KEEP_SCREEN_ON holds the screen on
		// while the indicator is attached.
		mParams.type = WindowManager.LayoutParams.TYPE_TOAST;
		mParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
				| WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
				| WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
		
		mProcessBar=View.inflate(context, R.layout.myprogressbar, null);
		}
	}

	/**
	 * 显示自定义的进度条
	 * 
	 * @param processBarView
	 *            自定义的透明进度条
	 */
	public void show(View processBarView) {
		if (processBarView == null) {
			// 默认
			if (mProcessBar.getParent() == null) {
				mWm.addView(mProcessBar, mParams);
			}
		} else {
			// Remembered so that hide(View) can check it is removing the same instance it showed.
			mCustomView = processBarView;
			if (mCustomView.getParent() == null) {
				mWm.addView(mCustomView, mParams);
			}
		}
	}

	/**
	 * 显示进度条
	 */
	public void show() {
		if (mProcessBar != null && mProcessBar.getParent() == null) {
			mWm.addView(mProcessBar, mParams);
		}
	}

	/**
	 * 隐藏
	 */
	public void hide() {
		if (mProcessBar != null && mProcessBar.getParent() != null) {
			mWm.removeView(mProcessBar);
		}
	}

	/**
	 * 隐藏自定义的透明进度条
	 * 
	 * @param processBarView
	 *            自定义的透明进度条
	 */
	public void hide(View processBarView) {
		if (mCustomView != null && mCustomView.getParent() != null) {
			// While the custom view is attached, passing any other view, null included, throws. If
			// it is not attached, the call does nothing.
			if (processBarView != mCustomView) {
				throw new RuntimeException("");
			} else {
				mWm.removeView(mCustomView);
			}
		}
	}

}

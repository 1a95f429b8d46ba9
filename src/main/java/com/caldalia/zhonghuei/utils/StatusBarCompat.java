/*
 * Tints an Activity's status and navigation bars with a color string. On API 19 and later it first
 * makes the status bar translucent, so the SystemBarTintManager tint layer can show behind it.
 */
package com.caldalia.zhonghuei.utils;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.Window;
import android.view.WindowManager;

import com.readystatesoftware.systembartint.SystemBarTintManager;

public class StatusBarCompat {

	
	/**
	 * @param colorId 如：#11acbc
	 */
	public static void setStatusBarColor(Activity act,String colorId) {
		if (Build.VERSION.SDK_INT >= 19) {
			Window window = act.getWindow();
			WindowManager.LayoutParams localLayoutParams = window.getAttributes();
			// OR-ing keeps the window's existing flags while adding translucency.
			localLayoutParams.flags = (WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | localLayoutParams.flags) ;
			window.setAttributes(localLayoutParams);
		}

		SystemBarTintManager tintManager = new SystemBarTintManager(act);
		tintManager.setStatusBarTintEnabled(true);
		tintManager.setNavigationBarTintEnabled(true);
		// Color.parseColor throws IllegalArgumentException for strings it cannot parse, such as
		// one missing the leading #.
		tintManager.setTintColor(Color.parseColor(colorId));
	}

	
}

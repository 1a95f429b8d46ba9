/*
 * Tracks the app's BaseActivity screens in a list so all of them can be finished at once,
 * optionally followed by ending the process.
 */
package com.caldalia.zhonghuei.base;

import android.app.Activity;
import android.app.Application;

import java.util.ArrayList;
import java.util.List;

public class BaseApplication extends Application {

	protected List<BaseActivity> mActivityList = null;

	@Override
	public void onCreate() {
		super.onCreate();

		// The list is built here, so addActivity and the other list methods only work after
		// onCreate has run.
		mActivityList = new ArrayList<>();
	}

	public void addActivity(BaseActivity activity) {
		if (activity != null) {
			mActivityList.add(activity);
		}
	}

	public void removeAllActivity() {

		for (Activity activity : mActivityList) {
			activity.finish();
		}
	}

	public void exitApp() {

		removeAllActivity();
		System.exit(0);
	}

	public void removeActivity(Activity activity) {
		if (activity != null) {
			mActivityList.remove(activity);
			activity.finish();
		}
	}

}

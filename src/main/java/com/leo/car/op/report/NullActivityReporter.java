/*
 * Lifecycle reporter whose resume and pause hooks do nothing; Report installs it.
 */
package com.leo.car.op.report;

import android.app.Activity;

/**
 * Activity报告接口空实现类
 */
public class NullActivityReporter extends ActivityReporter {

	@Override
	public void onResume(Activity activity) {
		//do nothing
	}

	@Override
	public void onPause(Activity activity) {
		//do nothing		
	}

}

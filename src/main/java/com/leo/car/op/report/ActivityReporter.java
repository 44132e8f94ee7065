/*
 * Abstract hooks that receive an Activity on resume and on pause.
 */
package com.leo.car.op.report;

import android.app.Activity;

/**
 * Activity报告接口
 */
public abstract class ActivityReporter {

	public abstract void onResume(Activity activity);

	public abstract void onPause(Activity activity);
}

/*
 * Base SDK type: appId is shared with OrderReporter.buildOrderId, and init only calls readDeviceId
 * and discards its result.
 */
package com.leo.car.op.report;

import android.content.Context;

/**
 * 数据报告SDK父类
 */
public abstract class ReportSdk {
	
	public static String appId;

	/**
	 * 初始化数据报告SDK
	 */
	public final void init(Context context) {
		readDeviceId(context);
	}
	
	protected abstract String readDeviceId(Context context);
	
	public abstract void setChannel(final int channel);
}

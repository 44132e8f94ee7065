/*
 * SDK stub: the channel is ignored and the device id read returns null, so init has no effect.
 */
package com.leo.car.op.report;

import android.content.Context;

/**
 * 数据报告SDK空实现类
 */
public class NullReportSdk extends ReportSdk {

	@Override
	public void setChannel(int channel) {
		//do nothing;
	}

	@Override
	protected String readDeviceId(Context context) {
		return null;
	}

}

/*
 * Mutable static choice of report SDK, pay SDK and whether real payment is made; the tests
 * reassign these before Report.init and Fee.createSingleton.
 */
package com.leo.car.op.config;

import com.leo.car.op.report.Report.ReportSdkType;
import com.leo.car.op.thridparty.Fee.PaySdkType;

/**
 * 发布包的SDK配置
 */
public final class SdkConfig {

	public static ReportSdkType reportSdkType = ReportSdkType.TALKING_GAME;

	public static PaySdkType paySdkType = PaySdkType.MM;

	/**
	 * 是否需要真实付费
	 */
	public static boolean payEnabled = true;
}

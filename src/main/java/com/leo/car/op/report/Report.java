/*
 * Static holder of the reporter instances. init() fills every public field once, and callers such
 * as Fee read these fields directly, so init must run before any report call.
 */
package com.leo.car.op.report;

import com.leo.car.op.config.SdkConfig;

/**
 * 项目数据报告类, 负责初始化各数据报告实例
 */
public final class Report {
	
	private static boolean initialized;

	public static ReportSdk statsSdk;
	public static ActivityReporter activityReporter;
	public static OrderReporter orderReporter;
	public static ItemReporter itemReporter;
	public static EventReporter eventReporter;
	public static PaymentReporter paymentReporter;

	/**
	 * 数据统计报告SDK类型
	 */
	public enum ReportSdkType {
		
		YOU_MENG,
	    
	    TALKING_GAME;
	    
	}

	/**
	 * 初始化所有数据报告
	 */
	public static void init() {
		// Repeat calls do nothing; the flag is set only after setup returns, so a throwing setup
		// leaves it false.
		if (!initialized) {
			initSdk();
			initialized = true;
		}
	}

	/**
	 * 初始化数据报告SDK
	 */
	private static void initSdk() {
		// Only TALKING_GAME is handled; YOU_MENG or any other value throws.
		switch (SdkConfig.reportSdkType) {
		case TALKING_GAME:
			createReporters();
			break;
		default:
			throw new RuntimeException("错误的数据分析SDK类型: " + SdkConfig.reportSdkType);
		}
	}
	
	/**
	 * 创建数据报告实例
	 */
	private static void createReporters() {
		activityReporter = new NullActivityReporter();
		statsSdk = new NullReportSdk();
		orderReporter = new LogOrderReporter();
		itemReporter = new LogItemReporter();
		eventReporter = new CachedEventReporter();
		paymentReporter = new NullPaymentReporter();
	}
	
}

/*
 * Abstract order-reporting hooks plus a static helper that builds order ids.
 */
package com.leo.car.op.report;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 订单数据报告接口
 */
public abstract class OrderReporter {
	
	public abstract void onPayRequest(double price, String currencyType);
	
	public abstract void onPaymentResult(String orderId, String itemId, double priceInCent, String currencyType, double count, String paymentChannel);
	
	/**
	 * 付费成功的数据报告
	 */
	public abstract void onPaySuccess(String orderId);
	
	/**
	 * 订单号格式: appId#时间#付费标记
	 */
	public static String buildOrderId(String payTypeMarker) {
		// Local time at one-second resolution, so two calls with the same marker in the same
		// second return the same id; if appId is unset, the id starts with "null".
		String nowTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
		return ReportSdk.appId + "#" + nowTime + "#" + payTypeMarker;
	}
}

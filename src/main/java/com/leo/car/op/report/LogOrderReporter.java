/*
 * Order reporter that only writes to the log: pay requests are ignored, payment results log the
 * price, and successes log the order id between separator lines.
 */
package com.leo.car.op.report;

import com.zwenyu.woo3d.util.Logger;

public class LogOrderReporter extends OrderReporter {
	
	@Override
	public void onPayRequest(double price, String currencyType) {
		//do nothing
	}

	@Override
	public void onPaymentResult(String orderId, String itemId, double priceInCent, String currencyType, double count, String paymentChannel) {
		// This is double division, so 650 logs 6.5.
		Logger.log("price rmb: " + priceInCent / 100);
	}
	
	@Override
	public void onPaySuccess(String orderId) {
		Logger.log("------------------------------------");
		Logger.log("pay success, orderId: " + orderId);
		Logger.log("------------------------------------");
	}
}

/*
 * Answers every request at once as paid: onSuccess runs first, then the order is reported paid,
 * with no SDK involved.
 */
package com.leo.car.op.thridparty;

import android.content.Context;

import com.leo.car.op.report.Report;

/**
 * 免费
 */
public class NoPayFee extends Fee {

	NoPayFee(Context context) {
		super(context);
	}

	@Override
	protected void sendPayRequest(final String orderId, final String itemName,
			int itemIndex, int price, String payTypeMarker,
			final String flurryUserId, final PayCallback payCallback) {
		payCallback.onSuccess();
		Report.orderReporter.onPaySuccess(orderId);
	}
}

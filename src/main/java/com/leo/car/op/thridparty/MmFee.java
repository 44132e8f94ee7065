/*
 * Opens ShowActivity with item name, order id, price, count 1, item index as text and the pay
 * marker. The answer reaches payCallback later, not during this call.
 */
package com.leo.car.op.thridparty;

import android.content.Context;

/**
 * MM计费: 打开支付窗口
 */
public class MmFee extends Fee {

	MmFee(Context context) {
		super(context);
	}

	@Override
	protected void sendPayRequest(final String orderId, final String itemName,
			int itemIndex, int price, String payTypeMarker,
			final String flurryUserId, final PayCallback payCallback) {
		ShowActivity.start(context, itemName, orderId, price, 1, String.valueOf(itemIndex),
				payTypeMarker, payCallback);
	}
}

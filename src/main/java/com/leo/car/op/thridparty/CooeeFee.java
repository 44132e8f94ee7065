/*
 * Pays through VoginsPay. Before the call it puts the context and the caller's callback in
 * ShowActivity statics, then gives VoginsPay a CallbackPay built for the item index.
 */
package com.leo.car.op.thridparty;

import android.content.Context;

import com.vogins.billing.sdk.VoginsPay;

/**
 * 酷宇计费, 结果由 CallbackPay 回调
 */
public class CooeeFee extends Fee {

	CooeeFee(Context context) {
		super(context);
	}

	@Override
	protected void sendPayRequest(final String orderId, final String itemName,
			int itemIndex, int price, String payTypeMarker,
			final String flurryUserId, final PayCallback payCallback) {
		ShowActivity.appContext = context;
		ShowActivity.payCallback = payCallback;
		VoginsPay.pay(context, price, new CallbackPay(itemIndex, null));
	}
}

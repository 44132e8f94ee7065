/*
 * Fee for YI_DONG whose sendPayRequest ignores every order detail and only calls
 * GameFlow.onPayRequest(), so payCallback is not called here.
 */
package com.leo.car.op.thridparty;

import android.content.Context;

import com.leo.car.op.game.GameFlow;

public class YiDongFee extends Fee {

	YiDongFee(Context context) {
		super(context);
	}

	@Override
	protected void sendPayRequest(final String orderId, final String itemName,
			int itemIndex, int price, String payTypeMarker,
			final String flurryUserId, final PayCallback payCallback) {
		GameFlow.onPayRequest();
	}
}

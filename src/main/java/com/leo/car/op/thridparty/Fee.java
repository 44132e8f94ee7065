/*
 * Abstract payment front end held as a process-wide singleton. createSingleton picks the subclass
 * from SdkConfig.paySdkType once, and getInstance throws until it has run. requestPay builds and
 * logs an order and reports it through Report.orderReporter. It then either succeeds at once when
 * payment is disabled or hands off to the subclass's sendPayRequest. purchaseItem instead settles
 * through a PayGate, and both methods need Report.init to have run.
 */
package com.leo.car.op.thridparty;

import android.content.Context;

import com.leo.car.op.config.SdkConfig;
import com.leo.car.op.report.OrderReporter;
import com.leo.car.op.report.Report;
import com.zwenyu.woo3d.util.Assert;
import com.zwenyu.woo3d.util.Logger;

/**
 * 计费类
 */
public abstract class Fee {

	private static Fee instance;

	protected Context context;

	public enum PaySdkType {

		/**
		 * 免费
		 */
		NO_PAY,

		COOEE,

		LIAN_TONG,

		YI_DONG,

		MM;
	}

	Fee(Context context) {
		this.context = context;
	}

	public static Fee getInstance() {
		if (instance == null) {
			throw new RuntimeException("should call Fee.createSingleton()first!");
		}
		return instance;
	}

	private String getSdkName(PaySdkType payType) {
		String sdkName;
		switch (payType) {
		case NO_PAY:
			sdkName = "免费";
			break;
		case COOEE:
			sdkName = "kuyu";
			break;
		case LIAN_TONG:
			sdkName = "联通";
			break;
		case YI_DONG:
			sdkName = "移动";
			break;
		case MM:
			sdkName = "MM";
			break;
		default:
			throw new RuntimeException("错误的计费SDK类型:  " + payType);
		}
		return sdkName;
	}

	public void setContext(Context context) {
		this.context = context;
	}

	/**
	 * Only the first call creates the instance; later calls keep the first context, so setContext
	 * is the way to change it.
	 */
	public static void createSingleton(Context context) {
		if (instance == null) {
			createInstance(context);
		}
	}

	private static void createInstance(Context context) {
		switch (SdkConfig.paySdkType) {
		case NO_PAY:
			instance = new NoPayFee(context);
			break;
		case COOEE:
			instance = new CooeeFee(context);
			break;
		case LIAN_TONG:
			break;
		case YI_DONG:
			instance = new YiDongFee(context);
			break;
		case MM:
			instance = new MmFee(context);
			break;
		default:
			throw new RuntimeException("错误的计费包类型：" + SdkConfig.paySdkType);
		}
		Assert.notNull(instance);
	}

	public final void purchaseItem(String itemId, int itemCount, double priceOfItem, PayGate payGate) {
		// The purchase is reported only when the gate can afford it; otherwise the gate gets
		// failure code 7.
		if (payGate.canAfford()) {
			Report.itemReporter.onItemPurchased(itemId, itemCount, priceOfItem);
			payGate.onSuccess();
		} else {
			payGate.onFailure(context, 7);
		}
	}

	public final void requestPay(String itemName, int itemIndex, int payPrice, String payTypeMarker, String flurryUserId, PayCallback payCallback) {
		int goldCount = 0;
		// Marker "01" grants 60000 * 100 = 6,000,000 gold, and every other marker grants 0.
		if (payTypeMarker.equals("01")) {
			goldCount = 60000 * 100;
		}
		String orderId = OrderReporter.buildOrderId(payTypeMarker);
		String sdkName = getSdkName(SdkConfig.paySdkType);

		Logger.log("---------------------------------------");
		Logger.log("pay request, orderId: " + orderId);
		Logger.log("pay request, price rmb: " + payPrice);
		Logger.log("pay request, currency type: CNY");
		Logger.log("pay request, give gold: " + goldCount);
		Logger.log("pay request, sdk type: " + sdkName);
		Logger.log("---------------------------------------");

		// The order is reported with payPrice and the gold count before any payment is attempted.
		Report.orderReporter.onPaymentResult(orderId, itemName, payPrice, "CNY", goldCount, sdkName);

		// With payment disabled, the callback succeeds at once and the subclass is never called.
		if (!SdkConfig.payEnabled) {
			payCallback.onSuccess();
			Report.orderReporter.onPaySuccess(orderId);
			return;
		}
		// Dispatches on the singleton rather than on this.
		instance.sendPayRequest(orderId, itemName, itemIndex, payPrice, payTypeMarker, flurryUserId,
				payCallback);
	}

	protected abstract void sendPayRequest(final String orderId, final String itemName, int itemIndex, int payPrice,
			String payTypeMarker, final String flurryUserId, final PayCallback payCallback);

}

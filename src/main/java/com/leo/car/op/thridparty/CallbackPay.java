/*
 * Payment SDK callback that maps a result of 1 to success and any other value to failure. Each
 * branch logs an analytics event, then calls the payCallback stored by ShowActivity.start, so
 * ShowActivity's static payCallback and appContext must be set before a result arrives.
 */
package com.leo.car.op.thridparty;

import android.util.Log;

import com.umeng.analytics.MobclickAgent;
import com.vogins.billing.sdk.VoginsPayCallBack;

/**
 * 游戏内回调类.
 */
public class CallbackPay implements VoginsPayCallBack {

	private ShowActivity callbackclass = null;

	/**
	 * payType is not stored.
	 */
	public CallbackPay(int payType, ShowActivity callbackclass) {
		this.callbackclass = callbackclass;
	}

	@Override
	public void voginsPayCallBack(int payResult) {

		Log.i("CallbackDemo", "CallBack Value: " + payResult);
		if (1 == payResult) // 支付成功
		{
			MobclickAgent.onEvent(ShowActivity.appContext, "PaySccess");
			ShowActivity.payCallback.onSuccess();
		} else // 支付失败
		{
			MobclickAgent.onEvent(ShowActivity.appContext, "PayFaild");
			ShowActivity.payCallback.onFailure(ShowActivity.appContext, 2);
		}

	}
}

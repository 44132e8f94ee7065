/*
 * Purchase SDK listener that shares static flags with ShowActivity. onInitFinish records whether
 * init succeeded and replays a pay that ShowActivity.startPay deferred. onBillingFinish settles
 * the stored payCallback and closes the pay screen. The download, apply, query and unsubscribe
 * callbacks are empty.
 */
package com.leo.car.op.thridparty;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;

import mm.purchasesdk.OnPurchaseListener;

/**
 * 计费结果回调类
 */
public class IAPListener implements OnPurchaseListener {

	private Context context;
	/**
	 * Static, so the listener passed to init and ShowActivity see the same values.
	 */
	public static boolean isInitFinish = false;
	public static boolean needPay = false;

	public IAPListener(Context context) {
		this.context = context;
	}

	@Override
	public void onAfterApply() {
	}

	@Override
	public void onAfterDownload() {
	}

	@Override
	public void onBeforeApply() {
	}

	@Override
	public void onBeforeDownload() {
	}

	/**
	 * 初始化回调
	 */
	@Override
	public void onInitFinish(int code) {

		Log.d("@@car", "Init finish, status code = " + code);
		// Only code 100 counts as a finished init; needPay is cleared there whether or not a pay
		// was replayed, while a failed init leaves it set.
		if (code == 100) {
			isInitFinish = true;
			if (needPay)// 如果需要去计费
			{
				ShowActivity.payAgain();
			}
			needPay = false;
		} else {
			ShowActivity.showInitError();
		}
		System.out.print("@@@@" + code);
	}

	/**
	 * 计费结果回调
	 */
	@Override
	public void onBillingFinish(int code, HashMap arg1) {
		// Both branches dismiss the progress dialog and finish the pay screen; only the toast,
		// analytics event and callback differ.
		if (code == 1001 || code == 102 || code == 104) {// 成功状态码

			Toast.makeText(context, "支付成功", Toast.LENGTH_SHORT).show();
			MobclickAgent.onEvent(context, "PaySccess");
			ShowActivity.payCallback.onSuccess();
			ShowActivity.dismissProgressDialog();
			if (ShowActivity.currentActivity != null) {
				ShowActivity.currentActivity.finish();
				ShowActivity.currentActivity = null;
			}
		} else {// 失败状态码

			MobclickAgent.onEvent(context, "PayFaild");
			Toast.makeText(context, "支付失败", Toast.LENGTH_SHORT).show();
			ShowActivity.payCallback.onFailure(context, 2);
			ShowActivity.dismissProgressDialog();
			if (ShowActivity.currentActivity != null) {
				ShowActivity.currentActivity.finish();
				ShowActivity.currentActivity = null;
			}
		}
	}

	@Override
	public void onQueryFinish(int code, HashMap arg1) {
	}

	@Override
	public void onUnsubscribeFinish(int code) {

	}
}

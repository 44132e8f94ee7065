/*
 * Pay screen for the purchase SDK, driven entirely by static state. start() stores the purchase
 * details and callback and launches the activity, and onCreate builds the dialog around the item
 * image. The pay button calls startPay, which either orders through the SDK or, if init has not
 * finished, sets IAPListener.needPay so that onInitFinish later calls payAgain. currentActivity is
 * set in onCreate and cleared by every path shown here that closes the screen. Results come back
 * through IAPListener, which calls the stored payCallback.
 */
package com.leo.car.op.thridparty;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.leo.car.op.R;
import com.umeng.analytics.MobclickAgent;
import com.umeng.update.UmengUpdateAgent;

import mm.purchasesdk.Purchase;

public class ShowActivity extends Activity {

	public static Activity currentActivity = null;
	public static int priceCode;
	public static String itemName;
	public static String orderId;
	public static int itemAmount;
	public static String itemIndex;
	public static String extraInfo;
	public static Purchase purchase;
	public static Context appContext;

	private static ProgressDialog mProgressDialog = null;

	public static IAPListener mListener;

	public static PayCallback payCallback;

	public static void start(Context appContext1, String itemName1, String orderId1, int priceCode1, int itemAmount1,
			String itemIndex1, String extraInfo1, PayCallback cb) {
		// Requests are ignored while a screen is open; the details live in static fields because
		// the Intent carries no extras.
		if (currentActivity == null) {
			appContext = appContext1;
			itemName = itemName1;
			orderId = orderId1;
			priceCode = priceCode1;
			itemAmount = itemAmount1;
			itemIndex = itemIndex1;
			extraInfo = extraInfo1;
			payCallback = cb;

			Intent intent = new Intent(appContext1, ShowActivity.class);
			appContext1.startActivity(intent);
			MobclickAgent.onEvent(appContext, "startPay");
		}
	}

	public static void payAgain() {
		// Closing first clears currentActivity, which start() needs before it will relaunch with
		// the stored details.
		dismissProgressDialog();
		if (currentActivity != null) {
			currentActivity.finish();
			currentActivity = null;
		}
		start(appContext, itemName, orderId, priceCode, itemAmount, itemIndex, extraInfo, payCallback);
	}

	public static void showInitError() {
		dismissProgressDialog();
		Toast.makeText(appContext, "初始化计费失败", Toast.LENGTH_SHORT).show();
		if (currentActivity != null) {
			currentActivity.finish();
			currentActivity = null;
		}
	}

	/**
	 * The init result is reported to IAPListener.onInitFinish, which sets isInitFinish.
	 */
	public static void initPay(Context context) {
		UmengUpdateAgent.setUpdateOnlyWifi(false);
		Purchase.getInstance().init(context, new IAPListener(context));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		currentActivity = this;
		setContentView(R.layout.dialog_pay_pop);
		ImageView imgPage = (ImageView) findViewById(R.id.buy_img);
		ImageButton cancel = (ImageButton) findViewById(R.id.store_negativeButton);
		ImageButton paybt = (ImageButton) findViewById(R.id.store_positiveButton);
		RelativeLayout bg = (RelativeLayout) findViewById(R.id.store_background);
		RelativeLayout paysure = (RelativeLayout) findViewById(R.id.store_three);
		ImageButton wifipay = (ImageButton) findViewById(R.id.store_one);
		ImageButton pay = (ImageButton) findViewById(R.id.store_two);
		paysure.setVisibility(View.INVISIBLE);
		wifipay.setEnabled(false);
		pay.setEnabled(false);
		// itemIndex must be a numeric string that is in range for both this 13-entry image array
		// and the 10-entry code array in startPay.
		int buyid = Integer.parseInt(itemIndex);
		int buyImg[] = { R.drawable.pay_money, R.drawable.pay_strength, R.drawable.pay_lanbo, R.drawable.pay_audi,
				R.drawable.pay_bujiadi, R.drawable.pay_bujiadi, R.drawable.pay_map, R.drawable.pay_daoju,
				R.drawable.pay_gold_daoju, R.drawable.pay_saidaoquan, R.drawable.pay_saidaoquan,
				R.drawable.pay_saidaoquan, R.drawable.pay_saidaoquan ,};
		imgPage.setBackgroundResource(buyImg[buyid]);
		cancel.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				MobclickAgent.onEvent(appContext, "PayCancel");
				finish();
				currentActivity = null;
			}
		});

		paybt.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				startPay();
			}

		});

		// 吞掉背景点击, 不关闭窗口
		bg.setOnClickListener(new View.OnClickListener() {

			// The empty handler still makes the background clickable, so its touches are consumed
			// and never reach onTouchEvent, which would close the screen.
			@Override
			public void onClick(View v) {

			}
		});

		ImageView light = (ImageView) findViewById(R.id.next_light);
		// Fades the light from invisible to opaque over 1000 ms and restarts without end.
		AlphaAnimation anim = new AlphaAnimation(0.0f, 1.0f);
		anim.setDuration(1000);
		anim.setRepeatCount(Animation.INFINITE);
		anim.setRepeatMode(Animation.RESTART);
		light.startAnimation(anim);

	}

	public void startPay() {
		final String[] itemCodes = { "MM_PAYCODE_01", "MM_PAYCODE_02", "MM_PAYCODE_03", "MM_PAYCODE_04",
				"MM_PAYCODE_05", "MM_PAYCODE_06", "MM_PAYCODE_06", "MM_PAYCODE_07", "MM_PAYCODE_08",
				"MM_PAYCODE_09" };

		// Each call replaces the static dialog reference, so dismissProgressDialog reaches only
		// the latest one.
		mProgressDialog = new ProgressDialog(this);
		mProgressDialog.setIndeterminate(true);
		mProgressDialog.setCancelable(false);
		mProgressDialog.setMessage("正在初始化计费，请稍后...");
		// Before init finishes, the dialog stays up and the order is deferred; onInitFinish
		// replays it through payAgain, which relaunches this screen.
		if (!IAPListener.isInitFinish) {
			if (!mProgressDialog.isShowing()) {
				mProgressDialog.show();
			}
			IAPListener.needPay = true;
		} else {
			if (!mProgressDialog.isShowing()) {
				mProgressDialog.show();
			}
			System.out.print("@@@@readypay");
			mListener = new IAPListener(this);
			purchase = Purchase.getInstance();
			MobclickAgent.onEvent(appContext, "ReadyPay");
			// Orders one unit of the code at itemIndex; the listener created here receives
			// onBillingFinish.
			purchase.order(this, itemCodes[Integer.parseInt(itemIndex)], 1, mListener);
			System.out.print("@@@@readypay1");
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Any touch that reaches the activity itself, not consumed by a view, closes the screen
		// and its dialog.
		if (currentActivity != null) {
			dismissProgressDialog();
			currentActivity.finish();
			currentActivity = null;
		}
		return super.onTouchEvent(event);
	}

	public static void dismissProgressDialog() {
		// Does nothing when no dialog exists or it is already hidden.
		if (mProgressDialog != null && mProgressDialog.isShowing()) {
			mProgressDialog.dismiss();
		}
	}

}

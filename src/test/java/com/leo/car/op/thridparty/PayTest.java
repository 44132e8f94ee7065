/*
 * Exercises payment under Robolectric with a started GameActivity: the affordability gate, each
 * pay SDK type's answer, the MM pay dialog, and the wait for MM init before an order. Answer keeps
 * the last result as text. useSdk clears the Fee singleton by reflection, so the next
 * createSingleton builds the Fee for the chosen type.
 */
package com.leo.car.op.thridparty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.lang.reflect.Field;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.leo.car.op.GameActivity;
import com.leo.car.op.R;
import com.leo.car.op.config.SdkConfig;
import com.leo.car.op.game.GameFlow;
import com.leo.car.op.thridparty.Fee.PaySdkType;
import com.vogins.billing.sdk.VoginsPay;

import mm.purchasesdk.Purchase;

@RunWith(RobolectricTestRunner.class)
public class PayTest {

	/**
	 * PayGate whose canAfford returns affordable and whose result holds "success", or "failure "
	 * followed by the error code.
	 */
	static class Answer implements PayGate {
		boolean affordable;
		String result;

		public boolean canAfford() {
			return affordable;
		}

		public void onSuccess() {
			result = "success";
		}

		public void onFailure(Context context, int errorCode) {
			result = "failure " + errorCode;
		}
	}

	private final Answer answer = new Answer();
	private GameActivity game;

	@Before
	public void setUp() throws Exception {
		// Cleared so that the final null check in the dialog test reflects only that test.
		ShowActivity.currentActivity = null;
		useSdk(PaySdkType.MM);
		game = Robolectric.buildActivity(GameActivity.class).setup().get();
	}

	@After
	public void tearDown() throws Exception {
		// Restores the static config, so the next test starts from real MM payment.
		SdkConfig.payEnabled = true;
		useSdk(PaySdkType.MM);
	}

	private void useSdk(PaySdkType type) throws Exception {
		Field instance = Fee.class.getDeclaredField("instance");
		instance.setAccessible(true);
		// Nulling the private static instance lets the next createSingleton build a new Fee for
		// the type set here.
		instance.set(null, null);
		SdkConfig.paySdkType = type;
	}

	private void pay(PaySdkType type) throws Exception {
		useSdk(type);
		Fee.createSingleton(game);
		Fee.getInstance().requestPay("金币", 0, 6, "01", null, answer);
	}

	private ShowActivity openDialog(int itemIndex) {
		Fee.getInstance().requestPay("赛车", itemIndex, 10, "02", null, answer);
		// MmFee starts ShowActivity; its intent is replayed to build the dialog with the same
		// extras.
		Intent intent = shadowOf(game).getNextStartedActivity();
		return Robolectric.buildActivity(ShowActivity.class, intent).setup().get();
	}

	@Test
	public void purchaseItemChecksAffordability() {
		Fee.getInstance().purchaseItem("nitro", 2, 100, answer);
		// While not affordable, purchaseItem fails with code 7; once affordable, it succeeds.
		assertEquals("failure 7", answer.result);
		answer.affordable = true;
		Fee.getInstance().purchaseItem("nitro", 2, 100, answer);
		assertEquals("success", answer.result);
	}

	@Test
	public void eachPaySdkAnswersTheRequest() throws Exception {
		pay(PaySdkType.NO_PAY);
		assertEquals("success", answer.result);

		pay(PaySdkType.COOEE);
		// VoginsPay.pay answers NOT_PAID unless set paid, which the caller sees as failure code 2;
		// once set paid, the same request succeeds.
		assertEquals("failure 2", answer.result);
		VoginsPay.setPaidForTest(true);
		pay(PaySdkType.COOEE);
		VoginsPay.setPaidForTest(false);
		assertEquals("success", answer.result);

		GameFlow.payRequested = false;
		// The YI_DONG request is expected to raise GameFlow.payRequested.
		pay(PaySdkType.YI_DONG);
		assertTrue(GameFlow.payRequested);

		answer.result = null;
		pay(PaySdkType.MM);
		// MM answers later from the dialog, so the result stays null and ShowActivity is the
		// activity started.
		assertNull(answer.result);
		assertEquals(ShowActivity.class.getName(), shadowOf(game).getNextStartedActivity().getComponent().getClassName());

		// With payEnabled false, even MM succeeds at once and opens no dialog.
		SdkConfig.payEnabled = false;
		pay(PaySdkType.MM);
		assertEquals("success", answer.result);
		assertNull(shadowOf(game).getNextStartedActivity());

		useSdk(PaySdkType.LIAN_TONG);
		Fee.createSingleton(game);
		// For LIAN_TONG, getInstance is expected to throw after createSingleton.
		assertThrows(RuntimeException.class, Fee::getInstance);
	}

	@Test
	public void dialogShowsItemAndClosesOnCancelOrTouchBeside() {
		ShowActivity dialog = openDialog(2);
		// Item index 2 shows the pay_lanbo picture.
		assertEquals(R.drawable.pay_lanbo, shadowOf(dialog.findViewById(R.id.buy_img).getBackground()).getCreatedFromResId());
		dialog.findViewById(R.id.store_negativeButton).performClick();
		assertTrue(dialog.isFinishing());

		dialog = openDialog(2);
		// A click on the background alone does not close the dialog, but a touch down at (1, 1)
		// does, and it also clears currentActivity.
		dialog.findViewById(R.id.store_background).performClick();
		assertFalse(dialog.isFinishing());
		long now = SystemClock.uptimeMillis();
		dialog.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
		assertTrue(dialog.isFinishing());
		assertNull(ShowActivity.currentActivity);
	}

	@Test
	public void payBeforeInitWaitsForInitThenPaysAgain() {
		ShowActivity dialog = openDialog(0);
		// Pay init is marked unfinished, so confirming shows a waiting dialog.
		IAPListener.isInitFinish = false;
		dialog.findViewById(R.id.store_positiveButton).performClick();
		assertTrue(ShadowDialog.getLatestDialog().isShowing());

		// Purchase.init posts INIT_OK on the main looper. After idling, the waiting dialog closes,
		// the pay dialog finishes and ShowActivity starts again.
		ShowActivity.initPay(game);
		ShadowLooper.idleMainLooper();
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
		assertTrue(dialog.isFinishing());
		assertEquals(ShowActivity.class.getName(), shadowOf(game).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void initFailureClosesDialogWithToast() {
		ShowActivity dialog = openDialog(0);
		// Init code 0, not INIT_OK (100), is expected to show a failure toast and close the
		// dialog.
		new IAPListener(dialog).onInitFinish(0);
		assertEquals("初始化计费失败", ShadowToast.getTextOfLatestToast());
		assertTrue(dialog.isFinishing());
	}

	@Test
	public void orderAnswersTheCallerAndClosesDialog() {
		ShowActivity dialog = openDialog(1);
		// By default Purchase.order answers ORDER_NOT_PAID (401); the caller gets failure code 2,
		// a failure toast is shown, and the dialog closes.
		dialog.findViewById(R.id.store_positiveButton).performClick();
		assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
		assertEquals("failure 2", answer.result);
		assertTrue(dialog.isFinishing());

		dialog = openDialog(1);
		// Once set paid, order answers ORDER_OK (1001) and the caller gets success.
		Purchase.getInstance().setPaidForTest(true);
		dialog.findViewById(R.id.store_positiveButton).performClick();
		Purchase.getInstance().setPaidForTest(false);
		assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
		assertEquals("success", answer.result);
		assertTrue(dialog.isFinishing());
	}
}

/*
 * Stand-in for the MM billing SDK (a billing service, not rebuilt): init answers 100 on the
 * main thread; an order answers not paid, unless a test's own call says paid (1001).
 */
package mm.purchasesdk;

import java.util.HashMap;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class Purchase {

	public static final int INIT_OK = 100;
	public static final int ORDER_OK = 1001;
	public static final int ORDER_NOT_PAID = 401;

	private static final Purchase instance = new Purchase();

	private boolean paidForTest;

	public static Purchase getInstance() {
		return instance;
	}

	public void setPaidForTest(boolean paid) {
		paidForTest = paid;
	}

	public void init(Context context, final OnPurchaseListener listener) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				listener.onInitFinish(INIT_OK);
			}
		});
	}

	public void order(Context context, String payCode, int count, OnPurchaseListener listener) {
		listener.onBillingFinish(paidForTest ? ORDER_OK : ORDER_NOT_PAID, new HashMap<String, Object>());
	}
}

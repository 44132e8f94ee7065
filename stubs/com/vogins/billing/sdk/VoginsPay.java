/*
 * Stand-in for the Vogins billing SDK (a billing service, not rebuilt): every pay request
 * answers not paid, unless a test's own call says paid.
 */
package com.vogins.billing.sdk;

import android.content.Context;

public class VoginsPay {

	public static final int PAID = 1;
	public static final int NOT_PAID = 0;

	private static boolean paidForTest;

	public static void setPaidForTest(boolean paid) {
		paidForTest = paid;
	}

	public static void pay(Context context, int price, VoginsPayCallBack callBack) {
		callBack.voginsPayCallBack(paidForTest ? PAID : NOT_PAID);
	}
}

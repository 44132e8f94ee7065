/*
 * Stand-in for the Vogins billing SDK's pay answer (1: paid).
 */
package com.vogins.billing.sdk;

public interface VoginsPayCallBack {

	void voginsPayCallBack(int payResult);
}

/*
 * Answer to one payment: onSuccess, or onFailure with a context and an error code.
 */
package com.leo.car.op.thridparty;

import android.content.Context;

/**
 * 付费结果回调
 */
public interface PayCallback {

	void onSuccess();

	void onFailure(Context context, int errorCode);
}

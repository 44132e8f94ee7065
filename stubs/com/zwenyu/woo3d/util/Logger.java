/*
 * Stand-in for the woo3d engine's logger: writes to the Android log.
 */
package com.zwenyu.woo3d.util;

import android.util.Log;

public final class Logger {

	private static final String TAG = "woo3d";

	public static void log(String message) {
		Log.i(TAG, message);
	}
}

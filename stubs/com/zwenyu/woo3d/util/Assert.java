/*
 * Stand-in for the woo3d engine's assertions (the engine is not served anywhere).
 * A failed assertion is logged, not thrown, so that the callers' null guards stay reachable.
 */
package com.zwenyu.woo3d.util;

public final class Assert {

	public static void notNull(Object object) {
		if (object == null) {
			Logger.log("assertion failed: null");
		}
	}
}

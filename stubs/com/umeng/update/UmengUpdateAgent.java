/*
 * Stand-in for Umeng's update SDK (not served): keeps the update setting.
 */
package com.umeng.update;

public class UmengUpdateAgent {

	public static boolean updateOnlyWifi = true;

	public static void setUpdateOnlyWifi(boolean onlyWifi) {
		updateOnlyWifi = onlyWifi;
	}
}

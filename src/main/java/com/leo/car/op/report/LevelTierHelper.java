/*
 * Derives an integer tier from ViewFlags, either from a fixed sequence of flag checks or from the
 * current ViewSettings.mode.
 */
package com.leo.car.op.report;

import com.leo.car.op.view2d.flags.ViewFlags;
import com.leo.car.op.view2d.settings.ViewSettings;

public class LevelTierHelper {

	/**
	 * 按顺序检查各标记, 最后一个成立的标记决定返回值
	 */
	public static int computeTierFromFlags() {
		// Later checks overwrite earlier ones: with primary flag 0 and secondary flag 2 set the
		// result is 3, and with none set it is 1.
		int tier = 1;
		
		if (ViewFlags.isPrimaryFlagSet(0)) {
			tier = 2;
		}
		if (ViewFlags.isSecondaryFlagSet(2)) {
			tier = 3;
		}
		if (ViewFlags.isPrimaryFlagSet(2)) {
			tier = 4;
		}
		if (ViewFlags.isSecondaryFlagSet(1)) {
			tier = 5;
		}
		if (ViewFlags.isPrimaryFlagSet(1)) {
			tier = 6;
		}
		if (ViewFlags.isSecondaryFlagSet(3)) {
			tier = 7;
		}
		if (ViewFlags.isPrimaryFlagSet(3)) {
			tier = 8;
		}
		
		return tier;
	}
	
	public static int computeTierFromSetting() {
		int tier = 0;
		
		if (ViewFlags.isPrimaryFlagSet(ViewSettings.mode)) {
			tier += 1;
		}
		
		// A base value per mode, plus 1 if the primary flag for that mode is set: mode 2 with its
		// flag set gives 4, and an unlisted mode gives 1 or 2.
		switch (ViewSettings.mode) {
		case 1:
			tier += 5;
			break;
		case 2:
			tier += 3;
			break;
		case 3:
			tier += 7;
			break;
		case 0:
		default:
			tier += 1;
			break;
		}
		
		return tier;
	}
	
}

/*
 * Two static sets of four boolean flags, indexed 0 to 3 and all false at load. In every accessor,
 * an index outside 0..3 throws ArrayIndexOutOfBoundsException.
 */
package com.leo.car.op.view2d.flags;

/**
 * 各游戏界面设置的标记, 编号 0 到 3
 */
public final class ViewFlags {

	private static final boolean[] primaryFlags = new boolean[4];
	private static final boolean[] secondaryFlags = new boolean[4];

	public static void setPrimaryFlag(int index, boolean set) {
		primaryFlags[index] = set;
	}

	public static void setSecondaryFlag(int index, boolean set) {
		secondaryFlags[index] = set;
	}

	public static boolean isPrimaryFlagSet(int index) {
		return primaryFlags[index];
	}

	public static boolean isSecondaryFlagSet(int index) {
		return secondaryFlags[index];
	}
}

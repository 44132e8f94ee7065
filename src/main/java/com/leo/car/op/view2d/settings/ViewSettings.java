package com.leo.car.op.view2d.settings;

/**
 * 界面设置
 */
public final class ViewSettings {

	/**
	 * 当前模式, 0 到 3
	 */
	public static int mode;
}

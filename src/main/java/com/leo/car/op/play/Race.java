/*
 * Formats millisecond race times as minutes, seconds and hundredths.
 */
package com.leo.car.op.play;

public class Race {

	/**
	 * 毫秒转为 分:秒.百分秒
	 */
	public static String formatTime(long millis) {
		// 83450 ms gives 83450 / 60000 = 1, 83 % 60 = 23 and 450 / 10 = 45, so "01:23.45".
		return String.format("%02d:%02d.%02d", millis / 60000, millis / 1000 % 60, millis % 1000 / 10);
	}
}

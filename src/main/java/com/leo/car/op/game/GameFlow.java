/*
 * Static flag raised by onPayRequest; nothing in this class clears it, and callers reset it
 * themselves.
 */
package com.leo.car.op.game;

/**
 * 游戏流程
 */
public final class GameFlow {

	/**
	 * 等待游戏流程处理的付费请求
	 */
	public static boolean payRequested;

	public static void onPayRequest() {
		payRequested = true;
	}
}

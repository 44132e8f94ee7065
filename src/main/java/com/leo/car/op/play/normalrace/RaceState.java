/*
 * Mutable race state handed to the rank tracker; the tests expect its record to reach
 * RankingStore.record.
 */
package com.leo.car.op.play.normalrace;

/**
 * 比赛状态
 */
public class RaceState {

	public long record;
}

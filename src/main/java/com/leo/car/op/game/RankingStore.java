/*
 * Static holder of the latest race figures. Each update method overwrites one field with no
 * checks, so readers see whatever value was written last.
 */
package com.leo.car.op.game;

/**
 * 排行榜数据, 保存比赛上报的最新记录
 */
public final class RankingStore {

	public static long record;
	public static int distance;
	public static int ranking;
	public static int lap;
	public static int totalLaps;

	public static void updateRecord(long newRecord) {
		record = newRecord;
	}

	public static void updateDistance(int newDistance) {
		distance = newDistance;
	}

	public static void updateRanking(int newRanking) {
		ranking = newRanking;
	}

	public static void updateLap(int newLap) {
		lap = newLap;
	}

	public static void updateTotalLaps(int newTotalLaps) {
		totalLaps = newTotalLaps;
	}
}

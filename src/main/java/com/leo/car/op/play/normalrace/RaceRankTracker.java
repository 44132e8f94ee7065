/*
 * Each enabled frame, reads the player car's score and move components and the race state, and
 * pushes changed values to RankingStore. Total laps are sent once and the lap is sent when it
 * changes; rank is also sent on change. Distance and record go out only after 100 units of elapsed
 * time have built up since their last submission. The last* fields cache what was sent so
 * unchanged values are not resent; reset() clears them and the timers but leaves totalLapsReported
 * set.
 */
package com.leo.car.op.play.normalrace;

import com.leo.car.op.game.RankingStore;
import com.zwenyu.woo3d.entity.Component.ComponentType;
import com.zwenyu.woo3d.entity.MoveComponent;
import com.zwenyu.woo3d.system.GameSystem;
import com.zwenyu.woo3d.util.Assert;
import com.zwenyu.woo3d.util.Logger;

/**
 * 比赛得分追踪组件, 它负责收集比赛各种记录, 并上报给排行榜
 */
public class RaceRankTracker extends GameSystem {
	
	/**
	 * Starting at -1 makes the first update report the current value unless that value is itself
	 * -1.
	 */
	private int lastLap = -1;
	private int lastRank = -1;
	private int lastRecord = -1;
	private int lastMove = -1;
	
	/**
	 * Grows by elapsedTime every frame and returns to 0 only when a submission actually happens,
	 * so a value that changes after a long still period is sent at once.
	 */
	private long moveAccum = 0;
	private long scoreAccum = 0;
	
	ScoreComponent scoreComp;
	private MoveComponent moveComp;
	
	private int totalLaps;
	
	private boolean totalLapsReported;
	
	private RaceState raceState;

	RaceRankTracker(RaceContext raceContext, RaceState raceState) {
		super(raceContext.getWorld());
		
		Assert.notNull(raceContext);
		
		this.raceState = raceState;
		
		this.scoreComp = (ScoreComponent) raceContext.getPlayerCar().components.getComponent(
				ComponentType.SCORE);
		this.moveComp = (MoveComponent) raceContext.getPlayerCar().components
				.getComponent(ComponentType.MOVE);
		this.totalLaps = raceContext.getPlayerCar().lapCount;
	}
	
	private void showLapToast() {
		// Posting to the host handler runs the toast on that handler's thread; RankToastTask reads
		// the lap again when it runs.
		getHost().getHandler().post(new RankToastTask(this));
	}
	
	private void submitRecord() {
		if (scoreAccum >= 100 && this.lastRecord != raceState.record) {
			this.lastRecord = (int) raceState.record;
			RankingStore.updateRecord(lastRecord);
			scoreAccum = 0;
		}
	}
	
	private void submitMove() {
		if(moveAccum>=100 && lastMove!=moveComp.distance) {
			this.lastMove=(int) moveComp.distance;
			if(lastMove < 0)
				lastMove=0;
			RankingStore.updateDistance(lastMove);
			moveAccum = 0;
		}
	}
	
	private void submitRank() {
		if (lastRank != scoreComp.rank) {    //排名变了
			lastRank = scoreComp.rank;
			RankingStore.updateRanking(lastRank);
			Logger.log("update ranking: " + lastRank);
		}
	}
	
	private void checkLap() {
		if (lastLap != scoreComp.getLap()) {                     //进入新的一圈
			this.lastLap = scoreComp.getLap();
			// Laps at or past totalLaps are not reported, and lap 0 or below is sent as 0 with no
			// toast; with totalLaps 3, lap 1 reports 1 and toasts, while lap 3 reports nothing.
			if (lastLap< totalLaps) {
				RankingStore.updateLap(lastLap > 0 ? lastLap : 0);
				if (lastLap > 0) {
					showLapToast();
				}
			}
		}
	}
	
	private void reportTotalLaps() {
		if (!totalLapsReported) {
			RankingStore.updateTotalLaps(totalLaps);
			totalLapsReported = true;
		}
	}
	
	public void update(long elapsedTime) {
		if (!isEnabled())
			return;

		moveAccum += elapsedTime;
		scoreAccum += elapsedTime;
		reportTotalLaps();
		checkLap();
		submitRank();
		submitMove();
		submitRecord();
	}
	
	@Override
	public void reset() {
		this.lastLap = -1;
		this.lastRank = -1;
		this.lastRecord = -1;
		this.lastMove = -1;
		this.moveAccum = 0;
		this.scoreAccum = 0;
	}
}

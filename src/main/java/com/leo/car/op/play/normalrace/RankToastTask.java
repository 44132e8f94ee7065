/*
 * Runnable posted by RaceRankTracker that shows a long toast with the current lap and the
 * formatted time of the lap just finished.
 */
package com.leo.car.op.play.normalrace;

import android.widget.Toast;

import com.leo.car.op.play.Race;

class RankToastTask implements Runnable {
	
	final RaceRankTracker owner;

	RankToastTask(RaceRankTracker raceRankTracker) {
		this.owner = raceRankTracker;
	}

	@Override
	public void run() {
		// Lap times are indexed from 0, so lap 2 shows getLapTime(1).
		int lap = this.owner.scoreComp.getLap();
		Toast.makeText(
				owner.getHost().getContext(),
				"第" + lap + "圈成绩： " + Race.formatTime(this.owner.scoreComp.getLapTime(lap - 1)),
				Toast.LENGTH_LONG).show();
		
	}
	
}

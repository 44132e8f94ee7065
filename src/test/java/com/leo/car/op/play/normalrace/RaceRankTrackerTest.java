/*
 * Drives a RaceRankTracker through a World whose frames run when the main looper idles. It checks
 * what the tracker writes to RankingStore: total laps, lap, rank, distance and record, a toast for
 * each finished lap, and how reset and disabling behave.
 */
package com.leo.car.op.play.normalrace;

import static org.junit.Assert.assertEquals;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.leo.car.op.game.RankingStore;
import com.leo.car.op.play.PlayerCar;
import com.zwenyu.woo3d.entity.MoveComponent;
import com.zwenyu.woo3d.system.GameHost;
import com.zwenyu.woo3d.world.World;

@RunWith(RobolectricTestRunner.class)
public class RaceRankTrackerTest {

	/**
	 * The tracker reads these same objects, so a change made in a test shows up on the next frame.
	 */
	private final ScoreComponent score = new ScoreComponent();
	private final MoveComponent move = new MoveComponent();
	private final RaceState state = new RaceState();
	private RaceRankTracker tracker;

	private void startRace() {
		final Handler handler = new Handler(Looper.getMainLooper());
		World world = new World(new GameHost() {
			public Handler getHandler() {
				return handler;
			}

			public Context getContext() {
				return RuntimeEnvironment.getApplication();
			}
		});
		PlayerCar car = new PlayerCar(2);
		car.components.addComponent(score);
		car.components.addComponent(move);
		tracker = new RaceContext(world, car).addRankTracker(state);
		world.start();
	}

	/**
	 * World posts a frame every 33 ms, so idling 40 ms runs one frame and 200 ms runs six.
	 */
	private static void frames(long millis) {
		ShadowLooper.idleMainLooper(millis, TimeUnit.MILLISECONDS);
	}

	@Test
	public void reportsLapsRankDistanceAndRecord() {
		// -1 marks values the tracker has not written yet.
		RankingStore.distance = RankingStore.lap = -1;
		score.rank = 4;
		move.distance = 120;
		state.record = 9000;
		startRace();
		frames(40);
		assertEquals(2, RankingStore.totalLaps);
		assertEquals(0, RankingStore.lap);
		assertEquals(4, RankingStore.ranking);
		// After one frame, total laps, lap and rank are written but distance is not; distance and
		// record appear within 140 ms.
		assertEquals(-1, RankingStore.distance);
		frames(100);
		assertEquals(120, RankingStore.distance);
		assertEquals(9000, RankingStore.record);

		// Cleared to show that later frames do not write total laps or distance again within this
		// window.
		RankingStore.totalLaps = RankingStore.distance = 0;
		score.completeLap(83450);
		frames(200);
		assertEquals(0, RankingStore.totalLaps);
		assertEquals(0, RankingStore.distance);
		assertEquals(1, RankingStore.lap);
		// The lap time 83450 ms is shown as 01:23.45.
		assertEquals("第1圈成绩： 01:23.45", ShadowToast.getTextOfLatestToast());

		score.completeLap(80000);
		frames(40);
		// One frame after the second lap is recorded, the test expects lap to still be 1.
		assertEquals(1, RankingStore.lap);
	}

	@Test
	public void resetStartsOverAndDisabledReportsNothing() {
		startRace();
		frames(200);
		RankingStore.ranking = RankingStore.distance = -1;
		// After reset, rank and distance are written again, as 0 from this test's fresh
		// components.
		tracker.reset();
		frames(200);
		assertEquals(0, RankingStore.ranking);
		assertEquals(0, RankingStore.distance);

		// Once disabled, the tracker leaves rank at 0 even though score.rank changes to 3.
		tracker.setEnabled(false);
		score.rank = 3;
		frames(200);
		assertEquals(0, RankingStore.ranking);
	}
}

/*
 * Starts GameActivity under Robolectric and checks what its setup leaves behind. The test expects
 * the cached event reporter, an MmFee pay instance, finished pay init, three total laps once the
 * main looper runs, and order ids made of package name, timestamp and item code joined by '#'.
 */
package com.leo.car.op;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import com.leo.car.op.game.RankingStore;
import com.leo.car.op.report.CachedEventReporter;
import com.leo.car.op.report.OrderReporter;
import com.leo.car.op.report.Report;
import com.leo.car.op.thridparty.Fee;
import com.leo.car.op.thridparty.IAPListener;
import com.leo.car.op.thridparty.MmFee;

@RunWith(RobolectricTestRunner.class)
public class GameActivityTest {

	@Test
	public void startSetsUpReportingPayAndRace() {
		// Static state left by other tests is reset first, so the asserts show only what this
		// start sets.
		RankingStore.totalLaps = 0;
		IAPListener.isInitFinish = false;
		Robolectric.buildActivity(GameActivity.class).setup();

		assertTrue(Report.eventReporter instanceof CachedEventReporter);
		assertTrue(Fee.getInstance() instanceof MmFee);
		assertTrue(IAPListener.isInitFinish);
		// Frames are posted on the main looper, so race figures reach RankingStore only after it
		// idles.
		ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
		assertEquals(3, RankingStore.totalLaps);
		assertTrue(OrderReporter.buildOrderId("01").matches("com\\.leo\\.car\\.op#\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d#01"));
	}
}

/*
 * Checks Report setup and two helpers. Report.init throws for the YOU_MENG type, and for
 * TALKING_GAME it creates log order and item reporters plus a cached event reporter. A pending
 * event is cleared by completing, discarding or flushing it. LevelTierHelper gives the same tier
 * from ViewSettings.mode as from ViewFlags.
 */
package com.leo.car.op.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.leo.car.op.config.SdkConfig;
import com.leo.car.op.report.Report.ReportSdkType;
import com.leo.car.op.view2d.flags.ViewFlags;
import com.leo.car.op.view2d.settings.ViewSettings;

@RunWith(RobolectricTestRunner.class)
public class ReportTest {

	@Test
	public void initCreatesReportersForTalkingGameOnly() throws Exception {
		// The private initialized flag is reset by reflection, so init runs its setup again in
		// this test.
		Field initialized = Report.class.getDeclaredField("initialized");
		initialized.setAccessible(true);
		initialized.set(null, false);
		SdkConfig.reportSdkType = ReportSdkType.YOU_MENG;
		RuntimeException e = assertThrows(RuntimeException.class, Report::init);
		assertTrue(e.getMessage().startsWith("错误的数据分析SDK类型"));

		SdkConfig.reportSdkType = ReportSdkType.TALKING_GAME;
		Report.init();
		assertTrue(Report.orderReporter instanceof LogOrderReporter);
		assertTrue(Report.itemReporter instanceof LogItemReporter);
		assertTrue(Report.eventReporter instanceof CachedEventReporter);
	}

	@Test
	public void pendingEventIsCompletedDiscardedOrFlushed() {
		EventReporter events = new CachedEventReporter();
		// Flushing with nothing pending is expected to leave nothing pending.
		events.flushPending();
		assertFalse(events.hasPending());
		events.markPending("race");
		assertTrue(events.hasPending());
		events.completePending(null);
		assertFalse(events.hasPending());
		events.markPending("race");
		events.discard("race");
		assertFalse(events.hasPending());
		events.markPending("race");
		events.flushPending();
		assertFalse(events.hasPending());
	}

	@Test
	public void tierFromFlagsAgreesWithTierFromSetting() {
		// Expected tier for modes 0..3 when only that mode's secondary flag is set; also setting
		// the primary flag adds one.
		int[] tierOfMode = { 1, 5, 3, 7 };
		// With no flags set, the tier is 1.
		assertEquals(1, LevelTierHelper.computeTierFromFlags());
		for (int mode = 0; mode < 4; mode++) {
			ViewSettings.mode = mode;
			ViewFlags.setSecondaryFlag(mode, true);
			assertEquals(tierOfMode[mode], LevelTierHelper.computeTierFromSetting());
			assertEquals(tierOfMode[mode], LevelTierHelper.computeTierFromFlags());
			ViewFlags.setPrimaryFlag(mode, true);
			assertEquals(tierOfMode[mode] + 1, LevelTierHelper.computeTierFromSetting());
			assertEquals(tierOfMode[mode] + 1, LevelTierHelper.computeTierFromFlags());
			// Both flags are cleared, so each mode is checked with only its own flags set.
			ViewFlags.setPrimaryFlag(mode, false);
			ViewFlags.setSecondaryFlag(mode, false);
		}
	}
}

/*
 * Keeps at most one pending event id: markPending sets it, while completePending, discard and
 * flushPending all clear it. track does nothing and trackWithExtra only clears the pending id, so
 * no event is sent anywhere from here.
 */
package com.leo.car.op.report;

import com.zwenyu.woo3d.util.Assert;

public class CachedEventReporter extends EventReporter {

	private String pendingEvent = null;

	@Override
	public void flushPending() {
		Assert.notNull(pendingEvent);
		if (pendingEvent != null) {
			discard(pendingEvent);
		}
	}

	@Override
	public void track(String eventId) {
		//do nothing
	}

	@Override
	public void trackWithExtra(String eventId, String extraId) {
		pendingEvent = null;
	}

	@Override
	public void markPending(String eventId) {
		pendingEvent = eventId;
		track(eventId);
	}

	@Override
	public boolean hasPending() {
		return pendingEvent != null;
	}
	
	@Override
	public void discard(String eventId) {
		pendingEvent = null;
	}

	@Override
	public void completePending(String userIdMaybeNull) {
		Assert.notNull(pendingEvent);
		if (pendingEvent != null) {
			trackWithExtra(pendingEvent, userIdMaybeNull);
		}
	}
}

/*
 * Abstract event tracking: plain and extra-tagged events, plus one pending event that is marked,
 * then completed with a possibly null user id, discarded or flushed.
 */
package com.leo.car.op.report;

public abstract class EventReporter {

	public abstract void track(String eventId);

	public abstract void trackWithExtra(String eventId, String extraId);

	/**
	 * 标记一个事件未完成
	 * 
	 * @param eventId 要标记的事件Id
	 */
	public abstract void markPending(String eventId);
	
	public abstract boolean hasPending();

	/**
	 * 取消未完成事件
	 * 
	 * @param eventId 要取消的未完成事件Id
	 */
	public abstract void discard(String eventId);

	/**
	 * 标记一个未完成事件为完成
	 */
	public abstract void completePending(String userIdMaybeNull);

	public abstract void flushPending();
}

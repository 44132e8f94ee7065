/*
 * Abstract hooks for item purchases (name, amount, unit price) and for item use.
 */
package com.leo.car.op.report;

public abstract class ItemReporter {

	public abstract void onItemPurchased(String itemName, int amount, double price);

	public abstract void onItemUsed(String itemArchiveId, int itemId);
}

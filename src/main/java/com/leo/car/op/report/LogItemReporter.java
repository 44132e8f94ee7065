/*
 * Logs each item purchase line by line; item use is ignored.
 */
package com.leo.car.op.report;

import com.zwenyu.woo3d.util.Logger;

public class LogItemReporter extends ItemReporter {
	
	@Override
	public void onItemPurchased(String itemName, int amount, double price) {
		Logger.log("购买道具: " + itemName);
		Logger.log("道具数目：" + amount);
		Logger.log("道具单价：" + price);
		// The total is amount times unit price, so 3 items at 2.5 log 7.5.
		Logger.log("道具总价：" + amount * price);
	}

	@Override
	public void onItemUsed(String itemArchiveId, int count) {
		//do nothing;		
	}

}

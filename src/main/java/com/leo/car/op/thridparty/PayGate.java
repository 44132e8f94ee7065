package com.leo.car.op.thridparty;

/**
 * 游戏内购买: 能否买得起, 及购买结果
 */
public interface PayGate extends PayCallback {

	boolean canAfford();
}

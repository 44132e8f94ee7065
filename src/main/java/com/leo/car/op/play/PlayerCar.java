/*
 * Engine entity for the player's car, with its lap count fixed at construction.
 */
package com.leo.car.op.play;

import com.zwenyu.woo3d.entity.Entity;

/**
 * 玩家赛车
 */
public class PlayerCar extends Entity {

	public final int lapCount;

	public PlayerCar(int lapCount) {
		this.lapCount = lapCount;
	}
}

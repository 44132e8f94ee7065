/*
 * Pairs the world with the player car for one normal race. It adds a RaceRankTracker to the
 * world's systems, so the world's frame loop drives the tracker from then on.
 */
package com.leo.car.op.play.normalrace;

import com.leo.car.op.play.PlayerCar;
import com.zwenyu.woo3d.world.World;

/**
 * 普通比赛: 世界和玩家赛车
 */
public class RaceContext {

	private final World world;
	private final PlayerCar playerCar;

	public RaceContext(World world, PlayerCar playerCar) {
		this.world = world;
		this.playerCar = playerCar;
	}

	public World getWorld() {
		return world;
	}

	public PlayerCar getPlayerCar() {
		return playerCar;
	}

	/**
	 * 创建比赛得分追踪, 并注册到世界
	 */
	public RaceRankTracker addRankTracker(RaceState raceState) {
		RaceRankTracker tracker = new RaceRankTracker(this, raceState);
		world.addSystem(tracker);
		return tracker;
	}
}

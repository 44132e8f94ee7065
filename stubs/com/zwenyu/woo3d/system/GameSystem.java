/*
 * Stand-in for the woo3d engine's system: a part of the game that the world updates every frame.
 */
package com.zwenyu.woo3d.system;

import com.zwenyu.woo3d.world.World;

public abstract class GameSystem {

	private final World world;

	private boolean enabled = true;

	public GameSystem(World world) {
		this.world = world;
	}

	public GameHost getHost() {
		return world.getHost();
	}

	public boolean isEnabled() {
		return enabled;
	}

	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}

	public abstract void update(long elapsedTime);

	public abstract void reset();
}

/*
 * Stand-in for the woo3d engine's world: holds the host and the systems, and its loop
 * calls each system's update with the time elapsed, frame by frame, on the host's handler.
 */
package com.zwenyu.woo3d.world;

import java.util.ArrayList;
import java.util.List;

import android.os.SystemClock;

import com.zwenyu.woo3d.system.GameHost;
import com.zwenyu.woo3d.system.GameSystem;

public class World implements Runnable {

	private static final long FRAME_TIME = 33;

	private final GameHost host;

	private final List<GameSystem> systems = new ArrayList<GameSystem>();

	private long lastTime;

	public World(GameHost host) {
		this.host = host;
	}

	public GameHost getHost() {
		return host;
	}

	public void addSystem(GameSystem system) {
		systems.add(system);
	}

	public void start() {
		lastTime = SystemClock.uptimeMillis();
		host.getHandler().postDelayed(this, FRAME_TIME);
	}

	public void stop() {
		host.getHandler().removeCallbacks(this);
	}

	@Override
	public void run() {
		long now = SystemClock.uptimeMillis();
		for (GameSystem system : systems) {
			system.update(now - lastTime);
		}
		lastTime = now;
		host.getHandler().postDelayed(this, FRAME_TIME);
	}
}

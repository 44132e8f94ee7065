/*
 * Starts one normal race. onCreate first sets up reporting, the stats SDK, the Fee singleton and
 * pay init, in that order. It then builds a World with one three-lap PlayerCar that carries score
 * and move components, and registers a rank tracker through RaceContext. Finally it starts the
 * world's frame loop, which onDestroy stops. The activity is also the engine's GameHost, giving it
 * a main-looper handler and itself as the context.
 */
package com.leo.car.op;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.leo.car.op.play.PlayerCar;
import com.leo.car.op.play.normalrace.RaceContext;
import com.leo.car.op.play.normalrace.RaceState;
import com.leo.car.op.play.normalrace.ScoreComponent;
import com.leo.car.op.report.Report;
import com.leo.car.op.report.ReportSdk;
import com.leo.car.op.thridparty.Fee;
import com.leo.car.op.thridparty.ShowActivity;
import com.zwenyu.woo3d.entity.MoveComponent;
import com.zwenyu.woo3d.system.GameHost;
import com.zwenyu.woo3d.world.World;

/**
 * 游戏入口: 初始化数据报告和计费, 开始一场普通比赛
 */
public class GameActivity extends Activity implements GameHost {

	private static final int LAP_COUNT = 3;

	/**
	 * World posts each frame on this handler, so every system update runs on the main thread.
	 */
	private final Handler handler = new Handler(Looper.getMainLooper());

	private World world;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ReportSdk.appId = getPackageName();
		Report.init();
		Report.statsSdk.init(this);
		Fee.createSingleton(this);
		ShowActivity.initPay(this);

		world = new World(this);
		PlayerCar playerCar = new PlayerCar(LAP_COUNT);
		playerCar.components.addComponent(new ScoreComponent());
		playerCar.components.addComponent(new MoveComponent());
		new RaceContext(world, playerCar).addRankTracker(new RaceState());
		world.start();
	}

	@Override
	protected void onDestroy() {
		// Removes the pending frame, so no system update runs after the activity is destroyed.
		world.stop();
		super.onDestroy();
	}

	@Override
	public Handler getHandler() {
		return handler;
	}

	@Override
	public Context getContext() {
		return this;
	}
}

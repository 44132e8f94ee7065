/*
 * Score part of a car entity: a rank set from outside, plus one stored time per finished lap, so
 * the lap count is the list size.
 */
package com.leo.car.op.play.normalrace;

import java.util.ArrayList;
import java.util.List;

import com.zwenyu.woo3d.entity.Component;

/**
 * 比赛得分组件: 名次和每圈用时
 */
public class ScoreComponent extends Component {

	public int rank;

	private final List<Long> lapTimes = new ArrayList<Long>();

	public ScoreComponent() {
		super(ComponentType.SCORE);
	}

	/**
	 * 已完成的圈数
	 */
	public int getLap() {
		return lapTimes.size();
	}

	public long getLapTime(int lapIndex) {
		// lapIndex is zero-based; any index at or past getLap() throws IndexOutOfBoundsException.
		return lapTimes.get(lapIndex);
	}

	public void completeLap(long lapTime) {
		lapTimes.add(lapTime);
	}
}

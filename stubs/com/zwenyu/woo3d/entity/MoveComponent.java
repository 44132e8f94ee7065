/*
 * Stand-in for the woo3d engine's move component: the distance an entity has covered.
 */
package com.zwenyu.woo3d.entity;

public class MoveComponent extends Component {

	public float distance;

	public MoveComponent() {
		super(ComponentType.MOVE);
	}
}

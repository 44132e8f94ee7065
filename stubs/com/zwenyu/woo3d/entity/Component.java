/*
 * Stand-in for the woo3d engine's entity component: a part of an entity, found by its type.
 */
package com.zwenyu.woo3d.entity;

public abstract class Component {

	public enum ComponentType {
		SCORE, MOVE
	}

	final ComponentType type;

	protected Component(ComponentType type) {
		this.type = type;
	}
}

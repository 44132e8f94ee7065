/*
 * Stand-in for the woo3d engine's entity: a thing in the world made of components.
 */
package com.zwenyu.woo3d.entity;

import java.util.EnumMap;

import com.zwenyu.woo3d.entity.Component.ComponentType;

public class Entity {

	public final Components components = new Components();

	public static class Components {

		private final EnumMap<ComponentType, Component> byType = new EnumMap<ComponentType, Component>(ComponentType.class);

		public void addComponent(Component component) {
			byType.put(component.type, component);
		}

		public Component getComponent(ComponentType type) {
			return byType.get(type);
		}
	}
}

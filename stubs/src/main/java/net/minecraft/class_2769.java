// Stand-in for Minecraft 1.21.11's Property, written from the project's callers.
package net.minecraft;

import java.util.List;

public abstract class class_2769<T extends Comparable<T>> {
	private final String name;
	private final Class<T> valueClass;

	protected class_2769(String name, Class<T> valueClass) {
		this.name = name;
		this.valueClass = valueClass;
	}

	public String method_11899() {
		return name;
	}

	public Class<T> method_11902() {
		return valueClass;
	}

	/** The possible values in the game's order (true before false). */
	public abstract List<T> method_11898();

	@Override
	public String toString() {
		return name;
	}
}

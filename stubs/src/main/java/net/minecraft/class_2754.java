// Stand-in for Minecraft 1.21.11's EnumProperty, written from the project's callers.
package net.minecraft;

import java.util.List;

/**
 * Unlike the game, this accepts enums without serialized names.
 */
public final class class_2754<T extends Enum<T>> extends class_2769<T> {
	private final List<T> values;

	private class_2754(String name, Class<T> type) {
		super(name, type);
		this.values = List.of(type.getEnumConstants());
	}

	public static <T extends Enum<T>> class_2754<T> method_11850(String name, Class<T> type) {
		return new class_2754<>(name, type);
	}

	@Override
	public List<T> method_11898() {
		return values;
	}
}

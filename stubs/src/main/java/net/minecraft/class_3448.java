// Stand-in for Minecraft 1.21.11's StatType, written from the project's callers.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public final class class_3448<T> {
	private final String name;
	private final Map<T, class_3445<T>> stats = new HashMap<>();

	public class_3448(String name) {
		this.name = name;
	}

	public class_3445<T> method_14956(T value) {
		return stats.computeIfAbsent(value, key -> new class_3445<>(this, key));
	}

	@Override
	public String toString() {
		return name;
	}
}

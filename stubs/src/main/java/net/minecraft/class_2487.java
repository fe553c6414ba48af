// Stand-in for Minecraft 1.21.11's CompoundTag: a map of named values, written from the project's callers.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public final class class_2487 {
	private final Map<String, Object> values = new LinkedHashMap<>();

	public void method_10556(String key, boolean value) {
		values.put(key, (byte) (value ? 1 : 0));
	}

	public void method_10569(String key, int value) {
		values.put(key, value);
	}

	public void method_10544(String key, long value) {
		values.put(key, value);
	}

	public void method_10582(String key, String value) {
		values.put(key, value);
	}

	/**
	 * Only the exact stored type reads back, while the game's CompoundTag converts any numeric
	 * tag, so a stored int would answer here too.
	 */
	public boolean method_68566(String key, boolean fallback) {
		return values.get(key) instanceof Byte b ? b != 0 : fallback;
	}

	public int method_68083(String key, int fallback) {
		return values.get(key) instanceof Integer i ? i : fallback;
	}

	public long method_68080(String key, long fallback) {
		return values.get(key) instanceof Long l ? l : fallback;
	}

	public String method_68564(String key, String fallback) {
		return values.get(key) instanceof String s ? s : fallback;
	}

	public class_2487 method_10553() {
		class_2487 copy = new class_2487();
		copy.values.putAll(values);
		return copy;
	}

	@Override
	public boolean equals(Object other) {
		return other instanceof class_2487 tag && tag.values.equals(values);
	}

	@Override
	public int hashCode() {
		return values.hashCode();
	}

	@Override
	public String toString() {
		return values.toString();
	}
}

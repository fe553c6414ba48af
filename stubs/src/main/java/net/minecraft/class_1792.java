// Stand-in for Minecraft 1.21.11's Item, written from the project's callers. As in the game since
// 1.21.2, the properties must carry the item's registry key.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

import org.jetbrains.annotations.Nullable;

public class class_1792 implements class_1935 {
	private final Map<class_9331<?>, Object> components;
	@Nullable
	private final class_1792 craftingRemainder;

	public class_1792(class_1793 properties) {
		if (properties.id == null) {
			throw new NullPointerException("Item id not set");
		}
		this.components = Map.copyOf(properties.components);
		this.craftingRemainder = properties.craftingRemainder;
	}

	@Override
	public class_1792 method_8389() {
		return this;
	}

	/** The item's default components (stand-in for its DataComponentMap). */
	public Map<class_9331<?>, Object> components() {
		return components;
	}

	@Nullable
	public class_1792 method_7858() {
		return craftingRemainder;
	}

	@Override
	public String toString() {
		class_2960 id = class_7923.field_41178.method_10221(this);
		return "Item{" + id + "}";
	}

	/** Item.Properties. */
	public static class class_1793 {
		@Nullable
		class_5321<class_1792> id;
		final Map<class_9331<?>, Object> components = new HashMap<>(Map.of(class_9334.field_50071, 64));
		@Nullable
		class_1792 craftingRemainder;

		public class_1793 method_63686(class_5321<class_1792> id) {
			this.id = id;
			return this;
		}

		public class_1793 method_7889(int maxStackSize) {
			return method_57349(class_9334.field_50071, maxStackSize);
		}

		public class_1793 method_7896(class_1792 remainder) {
			this.craftingRemainder = remainder;
			return this;
		}

		public <T> class_1793 method_57349(class_9331<T> type, T value) {
			components.put(type, value);
			return this;
		}
	}
}

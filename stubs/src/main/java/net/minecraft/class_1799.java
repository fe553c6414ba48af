// Stand-in for Minecraft 1.21.11's ItemStack: an item, a count and a data-component map over the item's
// defaults.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

import org.jetbrains.annotations.Nullable;

/**
 * A stack reads each component from its own patch first, where an empty Optional marks a removal,
 * then from the item's defaults; an empty stack gives null for every component.
 */
public final class class_1799 {
	public static final class_1799 field_8037 = new class_1799((Void) null);

	@Nullable
	private final class_1792 item;
	private int count;
	private final Map<class_9331<?>, Optional<Object>> patch = new HashMap<>();

	private class_1799(Void empty) {
		this.item = null;
		this.count = 0;
	}

	public class_1799(class_1935 item) {
		this(item, 1);
	}

	public class_1799(class_1935 item, int count) {
		this.item = item.method_8389();
		this.count = count;
	}

	public boolean method_7960() {
		return item == null || item == class_1802.field_8162 || count <= 0;
	}

	public class_1792 method_7909() {
		return method_7960() ? class_1802.field_8162 : item;
	}

	public boolean method_31574(class_1792 other) {
		return method_7909() == other;
	}

	public boolean method_31573(class_6862<class_1792> tag) {
		return tag.contains(class_7923.field_41178.method_10221(method_7909()));
	}

	public int method_7947() {
		return method_7960() ? 0 : count;
	}

	public void method_7939(int count) {
		this.count = count;
	}

	public void method_7934(int amount) {
		this.count -= amount;
	}

	public class_1799 method_7971(int amount) {
		int taken = Math.min(amount, method_7947());
		class_1799 split = method_7972();
		split.method_7939(taken);
		method_7934(taken);
		return split;
	}

	/** transmuteCopy: the same components on another item. */
	public class_1799 method_60503(class_1935 item, int count) {
		// An empty stack is copied onto the new item here, unlike the game, which returns the
		// empty stack.
		class_1799 copy = new class_1799(item, count);
		copy.patch.putAll(patch);
		return copy;
	}

	public void method_57008(int amount, @org.jetbrains.annotations.Nullable class_1309 entity) {
		if (entity == null || !entity.method_56992()) {
			method_7934(amount);
		}
	}

	public int method_7914() {
		Integer max = method_58694(class_9334.field_50071);
		return max != null ? max : 1;
	}

	/** hasFoil: the glint override when set (the stand-in has no enchantments). */
	public boolean method_7958() {
		Boolean override = method_58694(class_9334.field_49641);
		return override != null && override;
	}

	public class_1799 method_7972() {
		if (method_7960()) {
			return field_8037;
		}
		class_1799 copy = new class_1799(item, count);
		copy.patch.putAll(patch);
		return copy;
	}

	@Nullable
	@SuppressWarnings("unchecked")
	public <T> T method_58694(class_9331<? extends T> type) {
		if (method_7960()) {
			return null;
		}
		Optional<Object> patched = patch.get(type);
		if (patched != null) {
			return (T) patched.orElse(null);
		}
		return (T) item.components().get(type);
	}

	@Nullable
	public <T> T method_57379(class_9331<T> type, @Nullable T value) {
		T old = method_58694(type);
		patch.put(type, Optional.ofNullable(value));
		return old;
	}

	@Nullable
	public <T> T method_57381(class_9331<? extends T> type) {
		T old = method_58694(type);
		patch.put(type, Optional.empty());
		return old;
	}

	@Override
	public String toString() {
		return method_7947() + " " + method_7909() + (patch.isEmpty() ? "" : " " + patch);
	}
}

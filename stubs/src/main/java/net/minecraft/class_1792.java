// Stand-in for Minecraft 1.21.11's Item, written from the project's callers. As in the game since
// 1.21.2, the properties must carry the item's registry key.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

import org.jetbrains.annotations.Nullable;

/**
 * Builds an item from properties that must carry a registry key, and traces a look ray in 0.01
 * steps, taking the hit face from the last free block.
 */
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

	public class_1269 method_7836(class_1937 level, class_1657 player, class_1268 hand) {
		return class_1269.field_5811;
	}

	/**
	 * Item.getPlayerPOVHitResult: a ray of 5 blocks from the player's eyes along the look direction,
	 * stopped by a block that blocks motion or, with SOURCE_ONLY / ANY, by a source / any fluid.
	 */
	protected static class_3965 method_7872(class_1937 level, class_1657 player, class_3959.class_242 fluidMode) {
		double yaw = Math.toRadians(player.method_36454());
		double pitch = Math.toRadians(player.method_36455());
		double dx = -Math.sin(yaw) * Math.cos(pitch);
		double dy = -Math.sin(pitch);
		double dz = Math.cos(yaw) * Math.cos(pitch);
		double x = player.method_23317();
		double y = player.method_23320();
		double z = player.method_23321();
		class_2338 last = class_2338.method_49637(x, y, z);
		// The reach is fixed at 5 in this stub, unlike the game, which uses the player's block
		// interaction range.
		for (double travelled = 0; travelled <= 5.0; travelled += 0.01) {
			class_2338 pos = class_2338.method_49637(x + dx * travelled, y + dy * travelled, z + dz * travelled);
			if (pos.equals(last)) {
				continue;
			}
			class_2680 state = level.method_8320(pos);
			class_3610 fluid = level.method_8316(pos);
			boolean fluidStops = fluidMode == class_3959.class_242.field_1347 && !fluid.method_15769()
					|| fluidMode == class_3959.class_242.field_1345 && fluid.method_15771();
			if (fluidStops || !state.method_26215() && state.method_51366()) {
				return new class_3965(pos, faceBetween(pos, last), false);
			}
			last = pos;
		}
		return new class_3965(last, class_2350.field_11036, true);
	}

	private static class_2350 faceBetween(class_2338 hit, class_2338 from) {
		for (class_2350 direction : class_2350.values()) {
			if (hit.method_10093(direction).equals(from)) {
				return direction;
			}
		}
		return class_2350.field_11036;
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

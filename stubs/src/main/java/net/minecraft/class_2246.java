// Stand-in for Minecraft 1.21.11's Blocks, written from the project's callers: the vanilla blocks the
// project names, registered under their vanilla ids.
package net.minecraft;

import java.util.function.Function;

import com.mojang.serialization.MapCodec;

public final class class_2246 {
	public static final class_2248 field_10124 = register("air", class_2248::new, class_4970.class_2251.method_9637().air());
	public static final class_2248 field_10340 = register("stone", class_2248::new, class_4970.class_2251.method_9637());
	public static final class_2248 field_10445 = register("cobblestone", class_2248::new, class_4970.class_2251.method_9637());
	public static final class_2248 field_10540 = register("obsidian", class_2248::new, class_4970.class_2251.method_9637());
	public static final class_2248 field_10382 = register("water", properties -> new class_2404(class_3612.field_15910, properties),
			class_4970.class_2251.method_9637().method_9634().method_51371().method_51177());
	public static final class_2248 field_10164 = register("lava", properties -> new class_2404(class_3612.field_15908, properties),
			class_4970.class_2251.method_9637().method_9634().method_51371().method_51177().method_9631(state -> 15));
	public static final class_2248 field_10114 = register("soul_sand", class_2248::new, class_4970.class_2251.method_9637());
	public static final class_2248 field_10092 = register("magma_block", class_2413::new, class_4970.class_2251.method_9637().method_9631(state -> 3));
	public static final class_2248 field_10422 = register("bubble_column", class_2258::new,
			class_4970.class_2251.method_9637().method_9634().method_51371().method_51177());
	public static final class_2248 field_10200 = register("dispenser", class_2315::new, class_4970.class_2251.method_9637());
	public static final class_2248 field_10110 = register("frosted_ice", class_2386::new, class_4970.class_2251.method_9637());

	public static final class_2248 field_10119 = register("oak_slab", class_2482::new, class_4970.class_2251.method_9637());
	/**
	 * The empty cauldron is an anonymous class_2275 here rather than the game's own block class,
	 * and its codec is a unit codec that always gives back this one block.
	 */
	public static final class_2248 field_10593 = register("cauldron", properties -> new class_2275(properties, class_5620.field_27775) {
		@Override
		protected MapCodec<class_2275> method_53969() {
			return MapCodec.unit(this);
		}

		@Override
		public boolean method_32766(class_2680 state) {
			return false;
		}
	}, class_4970.class_2251.method_9637());
	public static final class_2248 field_27097 = register("water_cauldron", properties -> new class_5556(properties, class_5620.field_27776),
			class_4970.class_2251.method_9637());
	public static final class_2248 field_10603 = register("shulker_box", class_2480::new, class_4970.class_2251.method_9637());

	static {
		for (class_1767 color : class_1767.values()) {
			class_2480.BY_COLOR.put(color, register(color.method_7792() + "_shulker_box", class_2480::new, class_4970.class_2251.method_9637()));
			class_2215.BY_COLOR.put(color, register(color.method_7792() + "_banner", class_2215::new, class_4970.class_2251.method_9637()));
		}
	}

	private class_2246() {
	}

	private static class_2248 register(String id, Function<class_4970.class_2251, class_2248> factory, class_4970.class_2251 properties) {
		class_2960 location = class_2960.method_60656(id);
		class_2248 block = factory.apply(properties.method_63500(class_5321.method_29179(class_7924.field_41254, location)));
		return class_2378.method_10230(class_7923.field_41175, location, block);
	}
}

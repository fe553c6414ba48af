// Stand-in for Minecraft 1.21.11's Items, written from the project's callers: the vanilla items the
// project names, registered under their vanilla ids.
package net.minecraft;

import java.util.function.Function;

/**
 * Registers each named item in field order under its vanilla id, with a registry key set on the
 * properties before the factory runs; the bucket comes first because both filled buckets name it
 * as their crafting remainder, and the static block adds block items for each dye colour.
 */
public final class class_1802 {
	/**
	 * Air is a plain item here, unlike the game, which registers it as the item of the air block.
	 */
	public static final class_1792 field_8162 = register("air", class_1792::new, new class_1792.class_1793());
	public static final class_1792 field_8550 = register("bucket", properties -> new class_1755(class_3612.field_15906, properties),
			new class_1792.class_1793().method_7889(16));
	public static final class_1792 field_8705 = register("water_bucket", properties -> new class_1755(class_3612.field_15910, properties),
			new class_1792.class_1793().method_7889(1).method_7896(field_8550));
	public static final class_1792 field_8187 = register("lava_bucket", properties -> new class_1755(class_3612.field_15908, properties),
			new class_1792.class_1793().method_7889(1).method_7896(field_8550));
	public static final class_1792 field_8446 = register("white_dye", properties -> new class_1769(class_1767.field_7952, properties), new class_1792.class_1793());
	public static final class_1792 field_8492 = register("orange_dye", properties -> new class_1769(class_1767.field_7946, properties), new class_1792.class_1793());
	public static final class_1792 field_8669 = register("magenta_dye", properties -> new class_1769(class_1767.field_7958, properties), new class_1792.class_1793());
	public static final class_1792 field_8273 = register("light_blue_dye", properties -> new class_1769(class_1767.field_7951, properties), new class_1792.class_1793());
	public static final class_1792 field_8192 = register("yellow_dye", properties -> new class_1769(class_1767.field_7947, properties), new class_1792.class_1793());
	public static final class_1792 field_8131 = register("lime_dye", properties -> new class_1769(class_1767.field_7961, properties), new class_1792.class_1793());
	public static final class_1792 field_8330 = register("pink_dye", properties -> new class_1769(class_1767.field_7954, properties), new class_1792.class_1793());
	public static final class_1792 field_8298 = register("gray_dye", properties -> new class_1769(class_1767.field_7944, properties), new class_1792.class_1793());
	public static final class_1792 field_8851 = register("light_gray_dye", properties -> new class_1769(class_1767.field_7967, properties), new class_1792.class_1793());
	public static final class_1792 field_8632 = register("cyan_dye", properties -> new class_1769(class_1767.field_7955, properties), new class_1792.class_1793());
	public static final class_1792 field_8296 = register("purple_dye", properties -> new class_1769(class_1767.field_7945, properties), new class_1792.class_1793());
	public static final class_1792 field_8345 = register("blue_dye", properties -> new class_1769(class_1767.field_7966, properties), new class_1792.class_1793());
	public static final class_1792 field_8099 = register("brown_dye", properties -> new class_1769(class_1767.field_7957, properties), new class_1792.class_1793());
	public static final class_1792 field_8408 = register("green_dye", properties -> new class_1769(class_1767.field_7942, properties), new class_1792.class_1793());
	public static final class_1792 field_8264 = register("red_dye", properties -> new class_1769(class_1767.field_7964, properties), new class_1792.class_1793());
	public static final class_1792 field_8226 = register("black_dye", properties -> new class_1769(class_1767.field_7963, properties), new class_1792.class_1793());
	/**
	 * Redstone is a plain item in this stub, so it places nothing, unlike the game, where it is
	 * the block item of redstone wire.
	 */
	public static final class_1792 field_8725 = register("redstone", class_1792::new, new class_1792.class_1793());
	public static final class_1792 field_8601 = register("glowstone_dust", class_1792::new, new class_1792.class_1793());
	public static final class_1792 field_8600 = register("stick", class_1792::new, new class_1792.class_1793());

	public static final class_1792 field_8267 = register("leather_helmet", class_1792::new, new class_1792.class_1793().method_7889(1));
	public static final class_1792 field_8577 = register("leather_chestplate", class_1792::new, new class_1792.class_1793().method_7889(1));
	public static final class_1792 field_8570 = register("leather_leggings", class_1792::new, new class_1792.class_1793().method_7889(1));
	public static final class_1792 field_8370 = register("leather_boots", class_1792::new, new class_1792.class_1793().method_7889(1));
	public static final class_1792 field_18138 = register("leather_horse_armor", class_1792::new, new class_1792.class_1793().method_7889(1));
	public static final class_1792 field_49814 = register("wolf_armor", class_1792::new, new class_1792.class_1793().method_7889(1));
	public static final class_1792 field_8545 = registerBlock(class_2246.field_10603);
	public static final class_1792 field_8320 = registerBlock(class_2246.field_10119);
	public static final class_1792 field_20391 = registerBlock(class_2246.field_10340);

	static {
		for (class_1767 color : class_1767.values()) {
			registerBlock(class_2480.method_10525(color));
			registerBlock(class_2215.method_9398(color));
		}
	}

	private static class_1792 registerBlock(class_2248 block) {
		class_2960 id = class_7923.field_41175.method_10221(block);
		return register(id.method_12832(), properties -> new class_1747(block, properties), new class_1792.class_1793());
	}

	private class_1802() {
	}

	private static class_1792 register(String id, Function<class_1792.class_1793, class_1792> factory, class_1792.class_1793 properties) {
		class_2960 location = class_2960.method_60656(id);
		class_1792 item = factory.apply(properties.method_63686(class_5321.method_29179(class_7924.field_41197, location)));
		return class_2378.method_10230(class_7923.field_41178, location, item);
	}
}

// Stand-in for Minecraft 1.21.11's SoundEvents, written from the project's callers.
package net.minecraft;

public final class class_3417 {
	/**
	 * These are plain records built from their ids and never entered into a registry, whereas the
	 * game registers each sound event.
	 */
	public static final class_3414 field_15126 = new class_3414(class_2960.method_60656("item.bucket.fill"));
	public static final class_3414 field_14834 = new class_3414(class_2960.method_60656("item.bucket.empty"));
	public static final class_3414 field_15237 = new class_3414(class_2960.method_60656("block.water.ambient"));
	public static final class_3414 field_28035 = new class_3414(class_2960.method_60656("block.pointed_dripstone.drip_water"));

	public static final class_6880.class_6883<class_3414> field_14581 = new class_6880.class_6883<>(new class_3414(class_2960.method_60656("item.armor.equip_leather")));
	public static final class_3414 field_14559 = new class_3414(class_2960.method_60656("block.brewing_stand.brew"));
	public static final class_3414 field_28391 = new class_3414(class_2960.method_60656("item.glow_ink_sac.use"));
	public static final class_3414 field_14826 = new class_3414(class_2960.method_60656("item.bottle.empty"));

	private class_3417() {
	}
}

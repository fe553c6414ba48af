// Stand-in for Minecraft 1.21.11's SoundEvents, written from the project's callers.
package net.minecraft;

public final class class_3417 {
	public static final class_3414 field_15126 = new class_3414(class_2960.method_60656("item.bucket.fill"));
	public static final class_3414 field_14834 = new class_3414(class_2960.method_60656("item.bucket.empty"));
	public static final class_3414 field_15237 = new class_3414(class_2960.method_60656("block.water.ambient"));

	private class_3417() {
	}
}

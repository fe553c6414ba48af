// Stand-in for Minecraft 1.21.11's Stats, written from the project's callers.
package net.minecraft;

public final class class_3468 {
	public static final class_3448<class_1792> field_15372 = new class_3448<>("minecraft:used");
	public static final class_2960 field_27270 = class_2960.method_60656("use_cauldron");

	private class_3468() {
	}
}

// Stand-in for Minecraft 1.21.11's ParticleTypes, written from the project's callers: the vanilla
// water particle types, registered under their vanilla ids.
package net.minecraft;

public final class class_2398 {
	public static final class_2400 field_11202 = register("splash");
	public static final class_2400 field_11247 = register("bubble");
	public static final class_2400 field_11244 = register("fishing");
	public static final class_2400 field_11238 = register("bubble_column_up");
	public static final class_2400 field_11243 = register("current_down");
	public static final class_2400 field_11232 = register("dripping_water");

	private class_2398() {
	}

	private static class_2400 register(String id) {
		return class_2378.method_10230(class_7923.field_41180, class_2960.method_60656(id), new class_2400(false));
	}
}

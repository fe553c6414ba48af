// Stand-in for Minecraft 1.21.11's BuiltInRegistries, written from the project's callers. Each registry
// is listed in REGISTRY (field_41167) under its key's location.
package net.minecraft;

public final class class_7923 {
	public static final class_2378<class_2378<?>> field_41167 = new class_2370<>(class_5321.method_29180(class_2960.method_60656("root")));
	public static final class_2378<class_3611> field_41173 = create(class_7924.field_41270);
	public static final class_2378<class_2248> field_41175 = create(class_7924.field_41254);
	public static final class_2378<class_1792> field_41178 = create(class_7924.field_41197);
	public static final class_2378<class_2591<?>> field_41181 = create(class_7924.field_41255);
	public static final class_2378<class_2396<?>> field_41180 = create(class_7924.field_41210);
	public static final class_2378<class_1865<?>> field_41189 = create(class_7924.field_41216);

	private class_7923() {
	}

	private static <T> class_2378<T> create(class_5321<? extends class_2378<T>> key) {
		return class_2378.method_10230(field_41167, key.method_29177(), new class_2370<>(key));
	}
}

// Stand-in for Minecraft 1.21.11's Registries (registry keys), written from the project's callers.
package net.minecraft;

/**
 * Only seven of the game's registry keys are defined in this stub.
 */
public final class class_7924 {
	public static final class_5321<class_2378<class_3611>> field_41270 = key("fluid");
	public static final class_5321<class_2378<class_2248>> field_41254 = key("block");
	public static final class_5321<class_2378<class_1792>> field_41197 = key("item");
	public static final class_5321<class_2378<class_2591<?>>> field_41255 = key("block_entity_type");
	public static final class_5321<class_2378<class_2396<?>>> field_41210 = key("particle_type");
	public static final class_5321<class_2378<class_1865<?>>> field_41216 = key("recipe_serializer");
	public static final class_5321<class_2378<class_1887>> field_41265 = key("enchantment");

	private class_7924() {
	}

	private static <T> class_5321<class_2378<T>> key(String name) {
		return class_5321.method_29180(class_2960.method_60656(name));
	}
}

// Stand-in for Minecraft 1.21.11's ResourceKey, written from the project's callers.
package net.minecraft;

public final class class_5321<T> {
	private final class_2960 registry;
	private final class_2960 location;

	private class_5321(class_2960 registry, class_2960 location) {
		this.registry = registry;
		this.location = location;
	}

	public static <T> class_5321<T> method_29179(class_5321<? extends class_2378<T>> registryKey, class_2960 location) {
		// A new key each call, unlike Minecraft's interned keys; compare with equals, not ==.
		return new class_5321<>(registryKey.location, location);
	}

	public static <T> class_5321<class_2378<T>> method_29180(class_2960 location) {
		return new class_5321<>(class_2960.method_60656("root"), location);
	}

	public class_2960 method_29177() {
		return location;
	}

	@Override
	public boolean equals(Object other) {
		return other instanceof class_5321<?> key && key.registry.equals(registry) && key.location.equals(location);
	}

	@Override
	public int hashCode() {
		return 31 * registry.hashCode() + location.hashCode();
	}

	@Override
	public String toString() {
		return "ResourceKey[" + registry + " / " + location + "]";
	}
}

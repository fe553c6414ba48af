// Stand-in for Minecraft 1.21.11's Registries (registry keys), written from the project's callers.
package net.minecraft;

public final class class_7924 {
	public static final class_5321<class_2378<class_2396<?>>> field_41210 = class_5321.method_29180(class_2960.method_60656("particle_type"));

	private class_7924() {
	}
}

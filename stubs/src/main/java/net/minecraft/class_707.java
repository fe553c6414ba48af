// Stand-in for Minecraft 1.21.11's ParticleProvider, written from the project's callers.
package net.minecraft;

import org.jetbrains.annotations.Nullable;

@FunctionalInterface
public interface class_707<T extends class_2394> {
	@Nullable
	class_703 method_3090(T options, class_638 level, double x, double y, double z, double xd, double yd, double zd, class_5819 random);
}

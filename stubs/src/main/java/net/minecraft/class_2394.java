// Stand-in for Minecraft 1.21.11's ParticleOptions, written from the project's callers.
package net.minecraft;

public interface class_2394 {
	class_2396<?> method_10295();
}

// Stand-in for Minecraft 1.21.11's ParticleType, written from the project's callers.
package net.minecraft;

import com.mojang.serialization.MapCodec;

public abstract class class_2396<T extends class_2394> {
	private final boolean overrideLimiter;

	protected class_2396(boolean overrideLimiter) {
		this.overrideLimiter = overrideLimiter;
	}

	public abstract MapCodec<T> method_29138();

	public abstract class_9139<? super class_9129, T> method_56179();
}

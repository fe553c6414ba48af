// Stand-in for Minecraft 1.21.11's LightTexture, written from the project's callers.
package net.minecraft;

public final class class_765 {
	private class_765() {
	}

	/** The brightness of a light level in a dimension, as the game curves it. */
	public static float method_23284(class_2874 dimension, int lightLevel) {
		float level = lightLevel / 15.0F;
		float curved = level / (4.0F - 3.0F * level);
		return class_3532.method_16439(dimension.ambientLight(), curved, 1.0F);
	}
}

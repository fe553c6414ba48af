// Stand-in for Minecraft 1.21.11's ARGB, written from the project's callers.
package net.minecraft;

public final class class_9848 {
	private class_9848() {
	}

	public static int method_61318(float alpha, float red, float green, float blue) {
		return Math.round(alpha * 255.0F) << 24 | Math.round(red * 255.0F) << 16 | Math.round(green * 255.0F) << 8 | Math.round(blue * 255.0F);
	}
}

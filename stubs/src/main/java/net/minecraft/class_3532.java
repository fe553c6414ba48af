// Stand-in for Minecraft 1.21.11's Mth, written from the project's callers.
package net.minecraft;

public final class class_3532 {
	private class_3532() {
	}

	public static int method_15340(int value, int min, int max) {
		return Math.min(Math.max(value, min), max);
	}

	public static float method_15363(float value, float min, float max) {
		return Math.min(Math.max(value, min), max);
	}

	/**
	 * These use exact Math.cos and Math.sin, whereas the game's Mth reads a precomputed sine
	 * table, so results can differ slightly.
	 */
	public static float method_15362(float value) {
		return (float) Math.cos(value);
	}

	public static float method_15374(float value) {
		return (float) Math.sin(value);
	}

	public static float method_32750(class_5819 random, float min, float max) {
		return random.method_43057() * (max - min) + min;
	}

	public static float method_16439(float delta, float start, float end) {
		return start + delta * (end - start);
	}

	public static double method_16436(double delta, double start, double end) {
		return start + delta * (end - start);
	}
}

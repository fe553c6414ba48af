// Stand-in for Minecraft 1.21.11's VoxelShape: a full block or nothing.
package net.minecraft;

public final class class_265 {
	static final class_265 FULL = new class_265(true);
	static final class_265 EMPTY = new class_265(false);
	private final boolean full;

	private class_265(boolean full) {
		this.full = full;
	}

	/** The highest point on the axis at the given other two coordinates (-infinity when empty). */
	public double method_1102(class_2350.class_2351 axis, double first, double second) {
		return full ? 1.0 : Double.NEGATIVE_INFINITY;
	}

	public double method_1105(class_2350.class_2351 axis) {
		return full ? 1.0 : Double.NEGATIVE_INFINITY;
	}

	public double method_1091(class_2350.class_2351 axis) {
		return full ? 0.0 : Double.POSITIVE_INFINITY;
	}
}

// Stand-in for Minecraft 1.21.11's BlockPos, written from the project's callers.
package net.minecraft;

/**
 * Holds an integer block position with neighbour offsets, floored conversion from doubles and long
 * packing, where x and z take 26 bits each and y the low 12; for example, (1, 2, 3) packs to 1 <<
 * 38 | 3 << 12 | 2.
 */
public class class_2338 {
	private static final int XZ_BITS = 26;
	private static final int Y_BITS = 12;

	private final int x;
	private final int y;
	private final int z;

	public class_2338(int x, int y, int z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public int method_10263() {
		return x;
	}

	public int method_10264() {
		return y;
	}

	public int method_10260() {
		return z;
	}

	public class_2338 method_10074() {
		return new class_2338(x, y - 1, z);
	}

	public class_2338 method_10084() {
		return new class_2338(x, y + 1, z);
	}

	public class_2338 method_10093(class_2350 direction) {
		return new class_2338(x + direction.method_10148(), y + direction.method_10164(), z + direction.method_10165());
	}

	public class_2338 method_10069(int dx, int dy, int dz) {
		return new class_2338(x + dx, y + dy, z + dz);
	}

	public class_2338 method_10062() {
		return this;
	}

	/** BlockPos.asLong: x and z in 26 bits each, y in 12, as the game packs them. */
	public long method_10063() {
		return ((long) x & (1L << XZ_BITS) - 1) << (XZ_BITS + Y_BITS)
				| ((long) z & (1L << XZ_BITS) - 1) << Y_BITS
				| (long) y & (1L << Y_BITS) - 1;
	}

	public static class_2338 method_10092(long packed) {
		int x = (int) (packed << 64 - XZ_BITS - XZ_BITS - Y_BITS >> 64 - XZ_BITS);
		int y = (int) (packed << 64 - Y_BITS >> 64 - Y_BITS);
		int z = (int) (packed << 64 - XZ_BITS - Y_BITS >> 64 - XZ_BITS);
		return new class_2338(x, y, z);
	}

	public static class_2338 method_49637(double x, double y, double z) {
		return new class_2338((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
	}

	@Override
	public boolean equals(Object other) {
		return other instanceof class_2338 pos && pos.x == x && pos.y == y && pos.z == z;
	}

	@Override
	public int hashCode() {
		return (y + z * 31) * 31 + x;
	}

	@Override
	public String toString() {
		return "BlockPos{x=" + x + ", y=" + y + ", z=" + z + "}";
	}
}

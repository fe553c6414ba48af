// Stand-in for Minecraft 1.21.11's SectionPos, written from the project's callers.
package net.minecraft;

public final class class_4076 {
	private class_4076() {
	}

	public static int method_18675(int blockCoord) {
		return blockCoord >> 4;
	}
}

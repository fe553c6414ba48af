// Stand-in for Minecraft 1.21.11's Orientation (redstone wire orientation of a neighbour update).
package net.minecraft;

public final class class_9904 {
	private class_9904() {
	}
}

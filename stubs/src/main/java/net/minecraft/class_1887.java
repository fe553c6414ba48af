// Stand-in for Minecraft 1.21.11's Enchantment, written from the project's callers.
package net.minecraft;

public final class class_1887 {
	private class_1887() {
	}
}

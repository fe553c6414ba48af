// Stand-in for Minecraft 1.21.11's ServerPlayer, written from the project's callers.
package net.minecraft;

public class class_3222 extends class_1657 {
	public class_3222(class_3218 level) {
		super(level);
	}
}

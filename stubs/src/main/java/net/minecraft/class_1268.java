// Stand-in for Minecraft 1.21.11's InteractionHand, written from the project's callers.
package net.minecraft;

public enum class_1268 {
	field_5808,
	field_5810
}

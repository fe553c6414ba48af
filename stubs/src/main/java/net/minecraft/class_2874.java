// Stand-in for Minecraft 1.21.11's DimensionType: only its ambient light (0 in the overworld).
package net.minecraft;

public record class_2874(float ambientLight) {
	public static final class_2874 OVERWORLD = new class_2874(0.0F);
}

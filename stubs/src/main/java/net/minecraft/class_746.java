// Stand-in for Minecraft 1.21.11's LocalPlayer, written from the project's callers.
package net.minecraft;

public class class_746 extends class_1657 {
	/** How well the player sees under water, 0 to 1 (stand-in setting; the game ramps it up over time). */
	public float waterVision = 1.0F;

	public class_746(class_638 level) {
		super(level);
	}

	public float method_3140() {
		return waterVision;
	}
}

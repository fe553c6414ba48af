// Stand-in for Minecraft 1.21.11's WaterFogEnvironment: fog from -8 to 96 blocks, shorter while the
// player's eyes adjust.
package net.minecraft;

public class class_11403 {
	public void method_42591(class_7285 fog, class_4184 camera, class_638 level, float renderDistance, class_9779 deltaTracker) {
		fog.field_60582 = -8.0F;
		fog.field_60584 = 96.0F;
		if (camera.method_19331() instanceof class_746 player) {
			fog.field_60584 *= Math.max(0.25F, player.method_3140());
		}
		fog.field_60099 = fog.field_60584;
		fog.field_60100 = fog.field_60584;
	}
}

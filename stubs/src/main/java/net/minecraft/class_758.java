// Stand-in for Minecraft 1.21.11's FogRenderer: the fog colour is the water fog colour under water, else
// the sky's.
package net.minecraft;

import org.joml.Vector4f;

public class class_758 {
	public Vector4f method_62185(class_4184 camera, float partialTick, class_638 level, int renderDistance, float darkenWorldAmount) {
		if (level.method_8316(camera.method_19328()).method_15767(class_3486.field_15517)) {
			return new Vector4f(0.019607844F, 0.019607844F, 0.2F, 1.0F);
		}
		return new Vector4f(0.7529412F, 0.84705883F, 1.0F, 1.0F);
	}
}

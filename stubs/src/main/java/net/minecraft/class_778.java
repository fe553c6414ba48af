// Stand-in for Minecraft 1.21.11's ModelBlockRenderer: a quad goes to the buffer whole, tinted by the
// block's colour provider when the quad is tinted.
package net.minecraft;

import net.fabricmc.fabric.api.client.rendering.v1.ColorProviderRegistry;

public class class_778 {
	public void method_23073(class_1920 level, class_2680 state, class_2338 pos, class_4588 buffer, class_4587.class_4665 pose, class_777 quad,
			class_10931 storage, int overlay) {
		float red = 1.0F;
		float green = 1.0F;
		float blue = 1.0F;
		if (quad.method_3360()) {
			class_322 colors = ColorProviderRegistry.BLOCK.get(state.method_26204());
			int color = colors != null ? colors.method_1697(state, level, pos, quad.tintIndex()) : -1;
			red = (color >> 16 & 255) / 255.0F;
			green = (color >> 8 & 255) / 255.0F;
			blue = (color & 255) / 255.0F;
		}
		buffer.method_22920(pose, quad, storage.brightness, red, green, blue, 1.0F, storage.lightmap, overlay);
	}

	/** ModelBlockRenderer.CommonRenderStorage: the per-vertex brightness and light of a quad. */
	public static class class_10931 {
		final float[] brightness = {1.0F, 1.0F, 1.0F, 1.0F};
		final int[] lightmap = {0xF000F0, 0xF000F0, 0xF000F0, 0xF000F0};
	}
}

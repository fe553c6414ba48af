// Stand-in for Minecraft 1.21.11's LiquidBlockRenderer: a liquid's top face, four vertices coloured
// with the tint of the fluid's Fabric render handler, opaque as the game sets them.
package net.minecraft;

import net.fabricmc.fabric.api.client.render.fluid.v1.FluidRenderHandler;
import net.fabricmc.fabric.api.client.render.fluid.v1.FluidRenderHandlerRegistry;

public class class_775 {
	public void method_3347(class_1920 level, class_2338 pos, class_4588 buffer, class_2680 blockState, class_3610 fluidState) {
		FluidRenderHandler handler = FluidRenderHandlerRegistry.INSTANCE.get(fluidState.method_15772());
		int color = handler != null ? handler.getFluidColor(level, pos, fluidState) : -1;
		float red = (color >> 16 & 255) / 255.0F;
		float green = (color >> 8 & 255) / 255.0F;
		float blue = (color & 255) / 255.0F;
		float height = fluidState.method_15763(level, pos);
		float x = pos.method_10263() & 15;
		float y = pos.method_10264() & 15;
		float z = pos.method_10260() & 15;
		int light = 0xF000F0;
		method_23072(buffer, x, y + height, z, red, green, blue, 0.0F, 0.0F, light);
		method_23072(buffer, x, y + height, z + 1, red, green, blue, 0.0F, 1.0F, light);
		method_23072(buffer, x + 1, y + height, z + 1, red, green, blue, 1.0F, 1.0F, light);
		method_23072(buffer, x + 1, y + height, z, red, green, blue, 1.0F, 0.0F, light);
	}

	private void method_23072(class_4588 buffer, float x, float y, float z, float red, float green, float blue, float u, float v, int light) {
		// The light argument is ignored here, whereas the game writes it with each vertex, along
		// with a normal.
		buffer.method_22912(x, y, z).method_22915(red, green, blue, 1.0F).method_22913(u, v);
	}
}

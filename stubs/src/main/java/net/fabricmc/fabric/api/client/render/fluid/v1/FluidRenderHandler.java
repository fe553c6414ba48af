// Stand-in for Fabric API's FluidRenderHandler, written from the project's callers.
package net.fabricmc.fabric.api.client.render.fluid.v1;

import net.minecraft.class_1920;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_3610;
import net.minecraft.class_4588;

import org.jetbrains.annotations.Nullable;

public interface FluidRenderHandler {
	default int getFluidColor(@Nullable class_1920 view, @Nullable class_2338 pos, class_3610 state) {
		return -1;
	}

	/** Draws the fluid through the game's liquid renderer, which asks this handler for the colour. */
	default void renderFluid(class_2338 pos, class_1920 world, class_4588 vertexConsumer, class_2680 blockState, class_3610 fluidState) {
		FluidRenderHandlerRegistry.INSTANCE.liquidRenderer().method_3347(world, pos, vertexConsumer, blockState, fluidState);
	}
}

// Stand-in for Fabric API's SimpleFluidRenderHandler: still and flowing textures with one tint.
package net.fabricmc.fabric.api.client.render.fluid.v1;

import net.minecraft.class_1920;
import net.minecraft.class_2338;
import net.minecraft.class_2960;
import net.minecraft.class_3610;

import org.jetbrains.annotations.Nullable;

/**
 * Textures are only stored; unlike Fabric's class, no sprites are offered.
 */
public class SimpleFluidRenderHandler implements FluidRenderHandler {
	protected final class_2960 stillTexture;
	protected final class_2960 flowingTexture;
	protected final int tint;

	public SimpleFluidRenderHandler(class_2960 stillTexture, class_2960 flowingTexture, int tint) {
		this.stillTexture = stillTexture;
		this.flowingTexture = flowingTexture;
		this.tint = tint;
	}

	@Override
	public int getFluidColor(@Nullable class_1920 view, @Nullable class_2338 pos, class_3610 state) {
		return tint;
	}
}

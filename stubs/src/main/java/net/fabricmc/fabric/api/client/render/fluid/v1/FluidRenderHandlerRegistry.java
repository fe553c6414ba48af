// Stand-in for Fabric API's FluidRenderHandlerRegistry: handlers by fluid, with vanilla water and lava
// registered as Fabric registers them.
package net.fabricmc.fabric.api.client.render.fluid.v1;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.class_2960;
import net.minecraft.class_3611;
import net.minecraft.class_3612;
import net.minecraft.class_775;

import org.jetbrains.annotations.Nullable;

public final class FluidRenderHandlerRegistry {
	public static final FluidRenderHandlerRegistry INSTANCE = new FluidRenderHandlerRegistry();

	private final Map<class_3611, FluidRenderHandler> handlers = new HashMap<>();
	private final class_775 liquidRenderer = new class_775();

	private FluidRenderHandlerRegistry() {
		// Water gets one fixed tint here at every position, while the water handler Fabric
		// registers colours water by the biome at the given position.
		register(class_3612.field_15910, class_3612.field_15909, new SimpleFluidRenderHandler(
				class_2960.method_60656("block/water_still"), class_2960.method_60656("block/water_flow"), 0x3F76E4));
		register(class_3612.field_15908, class_3612.field_15907, new SimpleFluidRenderHandler(
				class_2960.method_60656("block/lava_still"), class_2960.method_60656("block/lava_flow"), -1));
	}

	@Nullable
	public FluidRenderHandler get(class_3611 fluid) {
		return handlers.get(fluid);
	}

	public void register(class_3611 fluid, FluidRenderHandler handler) {
		handlers.put(fluid, handler);
	}

	public void register(class_3611 still, class_3611 flowing, FluidRenderHandler handler) {
		register(still, handler);
		register(flowing, handler);
	}

	/** The game's liquid renderer the default renderFluid draws with. */
	class_775 liquidRenderer() {
		return liquidRenderer;
	}
}

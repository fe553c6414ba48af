// Stand-in for Minecraft 1.21.11's ItemBlockRenderTypes: the chunk layer of each block and fluid,
// SOLID unless set (water and the liquid-holding vanilla blocks are translucent).
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public final class class_4696 {
	private static final Map<class_2248, class_11515> TYPE_BY_BLOCK = new HashMap<>();
	private static final Map<class_3611, class_11515> TYPE_BY_FLUID = new HashMap<>();

	static {
		TYPE_BY_FLUID.put(class_3612.field_15910, class_11515.field_60926);
		TYPE_BY_FLUID.put(class_3612.field_15909, class_11515.field_60926);
		TYPE_BY_BLOCK.put(class_2246.field_10382, class_11515.field_60926);
		TYPE_BY_BLOCK.put(class_2246.field_10422, class_11515.field_60926);
	}

	private class_4696() {
	}

	public static class_11515 method_23679(class_2680 state) {
		return TYPE_BY_BLOCK.getOrDefault(state.method_26204(), class_11515.field_60923);
	}

	public static class_11515 method_23680(class_3610 state) {
		return TYPE_BY_FLUID.getOrDefault(state.method_15772(), class_11515.field_60923);
	}

	/** Where Fabric's BlockRenderLayerMap writes (stand-in access to the game's maps). */
	public static void putBlock(class_2248 block, class_11515 layer) {
		TYPE_BY_BLOCK.put(block, layer);
	}

	public static void putFluid(class_3611 fluid, class_11515 layer) {
		TYPE_BY_FLUID.put(fluid, layer);
	}
}

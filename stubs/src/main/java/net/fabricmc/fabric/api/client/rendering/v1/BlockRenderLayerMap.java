// Stand-in for Fabric API's BlockRenderLayerMap: sets the chunk layer of blocks and fluids.
package net.fabricmc.fabric.api.client.rendering.v1;

import net.minecraft.class_11515;
import net.minecraft.class_2248;
import net.minecraft.class_3611;
import net.minecraft.class_4696;

public final class BlockRenderLayerMap {
	private BlockRenderLayerMap() {
	}

	public static void putBlock(class_2248 block, class_11515 layer) {
		class_4696.putBlock(block, layer);
	}

	public static void putFluids(class_11515 layer, class_3611... fluids) {
		for (class_3611 fluid : fluids) {
			class_4696.putFluid(fluid, layer);
		}
	}
}

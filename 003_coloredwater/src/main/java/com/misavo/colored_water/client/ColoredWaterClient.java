/*
 * Sets up client-side rendering for the mod's colored fluids, blocks and cauldrons. init hooks
 * block-color and particle registration onto their event buses, so it must run before those events
 * fire. registerBlockColors gives every cauldron a tint taken from its block. onClientSetup places
 * each registered fluid, block and cauldron in either the solid or the translucent chunk layer,
 * depending on whether the util reports it as condensed.
 */
package com.misavo.colored_water.client;

import com.misavo.colored_water.init.ModBlocks;
import com.misavo.colored_water.init.ModCauldrons;
import com.misavo.colored_water.init.ModFluids;
import com.misavo.colored_water.init.RegistryObject;
import com.misavo.colored_water.util.ColoredWaterUtil;

import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.client.renderer.chunk.ChunkSectionLayer;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.material.Fluid;
import net.minecraftforge.client.event.RegisterColorHandlersEvent;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

public class ColoredWaterClient {

    public static void init() {
        // Register block colors and particle factories
        RegisterColorHandlersEvent.Block.BUS.addListener(ColoredWaterClient::registerBlockColors);
        RegisterParticleProvidersEvent.BUS.addListener(ParticleRegister::registerFactories);
    }

    /**
     * Registers block colors for all cauldrons
     */
    public static void registerBlockColors(RegisterColorHandlersEvent.Block event) {
        event.register(
            (state, world, pos, tintIndex) -> {
                // Only tint layer 0 is colored; for any other layer, -1 leaves the model texture
                // unchanged.
                if (tintIndex == 0) {
                    return ColoredWaterUtil.getCauldronColor(state.getBlock());
                }
                return -1;
            },
            ModCauldrons.getAllCauldronBlocks()
        );
    }

    public static void onClientSetup(FMLClientSetupEvent event) {
        // enqueueWork runs the layer assignment on the main thread, because setup events can be
        // dispatched in parallel.
        event.enqueueWork(() -> {
            for (RegistryObject<Fluid> fluid : ModFluids.FLUIDS.getEntries()) {
                // Condensed fluids go in the solid layer. All others go in the translucent layer
                // so their alpha blends with what lies behind.
                var fluidRenderType = ColoredWaterUtil.isCondensedFluid(fluid.get())
                        ? ChunkSectionLayer.SOLID
                        : ChunkSectionLayer.TRANSLUCENT;
                ItemBlockRenderTypes.setRenderLayer(fluid.get(), fluidRenderType);
            }

            for (RegistryObject<Block> block : ModBlocks.BLOCKS.getEntries()) {
                var blockRenderType = ColoredWaterUtil.isCondensedBlock(block.get())
                        ? ChunkSectionLayer.SOLID
                        : ChunkSectionLayer.TRANSLUCENT;
                ItemBlockRenderTypes.setRenderLayer(block.get(), blockRenderType);
            }

            for (Block cauldron : ModCauldrons.getAllCauldronBlocks()) {
                // Cauldrons get the same solid-or-translucent choice, using the cauldron-specific
                // condensed check.
                var cauldronRenderType = ColoredWaterUtil.isCondensedCauldron(cauldron)
                        ? ChunkSectionLayer.SOLID
                        : ChunkSectionLayer.TRANSLUCENT;
                ItemBlockRenderTypes.setRenderLayer(cauldron, cauldronRenderType);
            }
        });
    }
}

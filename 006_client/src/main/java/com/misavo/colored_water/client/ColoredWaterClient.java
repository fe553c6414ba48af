/*
 * Sets up how the mod's colored fluids, fluid blocks and cauldrons are drawn on the client. Each
 * method is a static handler that takes one event object, and the class holds no state of its own.
 * Entries come from the ModFluids, ModBlocks and ModCauldrons registries. ColoredWaterUtil decides
 * which entries count as condensed and supplies each cauldron's tint. Condensed entries go to the
 * solid chunk layer, and the rest go to the translucent layer. A fixed table pairs each fluid type
 * with an int color value for its client extension.
 */
package com.misavo.colored_water.client;

import com.misavo.colored_water.init.ModBlocks;
import com.misavo.colored_water.init.ModCauldrons;
import com.misavo.colored_water.init.ModFluidTypes;
import com.misavo.colored_water.init.ModFluids;
import com.misavo.colored_water.init.RegistryObject;
import com.misavo.colored_water.util.ColoredWaterUtil;

import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.client.renderer.chunk.ChunkSectionLayer;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.material.Fluid;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.neoforge.client.event.RegisterColorHandlersEvent;
import net.neoforged.neoforge.client.extensions.common.RegisterClientExtensionsEvent;

/**
 * Has no fields and no constructor of its own, so it serves only as a holder for the static event
 * handlers below.
 */
public class ColoredWaterClient {

    /**
     * Assigns a chunk render layer to every registered fluid, every block in ModBlocks.BLOCKS and
     * every cauldron block, in that order. An entry is skipped only if it is absent from those
     * collections when the queued work runs.
     */
    public static void onClientSetup(FMLClientSetupEvent event) {
        // The work is queued rather than run inline because client setup handlers may run in
        // parallel with other mods. enqueueWork runs the lambda later on the main thread, where
        // writing to the shared render-layer table is not contended.
        event.enqueueWork(() -> {

            // Fluids are handled separately from their blocks because ItemBlockRenderTypes keeps
            // separate layer settings for fluid states and for block states.
            for (RegistryObject<Fluid> fluid : ModFluids.FLUIDS.getEntries()) {
                // The layer choice is binary. For example, a fluid that isCondensedFluid reports
                // as condensed gets SOLID, and every other fluid, including luminous non-condensed
                // ones, gets TRANSLUCENT.
                ChunkSectionLayer layer = ColoredWaterUtil.isCondensedFluid(fluid.get())
                        ? ChunkSectionLayer.SOLID
                        : ChunkSectionLayer.TRANSLUCENT;
                // get() is called twice on the same RegistryObject. Both calls are expected to
                // return the same registered fluid, so the layer is keyed to the instance that was
                // tested.
                ItemBlockRenderTypes.setRenderLayer(fluid.get(), layer);
            }

            // This loop covers every block in ModBlocks.BLOCKS, and isCondensedBlock applies the
            // same SOLID or TRANSLUCENT split as the fluid loop.
            for (RegistryObject<Block> block : ModBlocks.BLOCKS.getEntries()) {
                ChunkSectionLayer layer = ColoredWaterUtil.isCondensedBlock(block.get())
                        ? ChunkSectionLayer.SOLID
                        : ChunkSectionLayer.TRANSLUCENT;
                ItemBlockRenderTypes.setRenderLayer(block.get(), layer);
            }

            // This loop runs after the ModBlocks loop. If a cauldron block also appears in
            // ModBlocks.BLOCKS, the layer chosen here is the one that remains, because a later
            // setRenderLayer call for the same block replaces the earlier one.
            for (Block cauldron : ModCauldrons.getAllCauldronBlocks()) {
                ChunkSectionLayer layer = ColoredWaterUtil.isCondensedCauldron(cauldron)
                        ? ChunkSectionLayer.SOLID
                        : ChunkSectionLayer.TRANSLUCENT;
                ItemBlockRenderTypes.setRenderLayer(cauldron, layer);
            }
        });
    }

    /**
     * Registers one tint handler for all cauldron blocks, so a cauldron texture's tinted faces
     * take the color that ColoredWaterUtil reports for that block.
     */
    public static void registerBlockColors(RegisterColorHandlersEvent.Block event) {
        // Only tint index 0 is colored. Any other index returns -1, which is 0xFFFFFFFF and leaves
        // the texture unchanged when multiplied, so faces marked with other indices keep their own
        // colors. The state's block is looked up on each call, so the handler does not cache
        // colors.
        event.register(
                (state, view, pos, tintIndex) -> tintIndex == 0
                        ? ColoredWaterUtil.getCauldronColor(state.getBlock())
                        : -1,
                ModCauldrons.getAllCauldronBlocks()
        );
    }

    /**
     * Gives each of the 64 fluid types a client extension built from a hard-coded int. There are
     * 16 color names in each of four groups: plain, condensed, luminous, and luminous condensed. A
     * fluid type missing from this list gets no extension registered here.
     */
    public static void registerClientExtensions(RegisterClientExtensionsEvent event) {
        // The plain group (these 16 lines) puts 0xb4, which is 180, in the top byte of each value.
        // As Java int literals, both the 0xb4 and the 0xFF values are negative, but only the bit
        // pattern matters to the constructor.
        event.registerFluidType(new ModFluidTypes.FluidClientExtensions(0xb41D1D21), ModFluidTypes.BLACK_WATER_TYPE.get());
        event.registerFluidType(new ModFluidTypes.FluidClientExtensions(0xb43C44AA), ModFluidTypes.BLUE_WATER_TYPE.get());
        event.registerFluidType(new ModFluidTypes.FluidClientExtensions(0xb4835432), ModFluidTypes.BROWN_WATER_TYPE.get());
        event.registerFluidType(new ModFluidTypes.FluidClientExtensions(0xb4169C9C), ModFluidTypes.CYAN_WATER_TYPE.get());
        event.registerFluidType(new ModFluidTypes.FluidClientExtensions(0xb4474F52), ModFluidTypes.GRAY_WATER_TYPE.get());
        event.registerFluidType(new ModFluidTypes.FluidClientExtensions(0xb45E7C16), ModFluidTypes.GREEN_WATER_TYPE.get());
        event.registerFluidType(new ModFluidTypes.FluidClientExtensions(0xb43AB3DA), ModFluidTypes.LIGHT_BLUE_WATER_TYPE.get());
        event.registerFluidType(new ModFluidTypes.FluidClientExtensions(0xb49D9D97), ModFluidTypes.LIGHT_GRAY_WATER_TYPE.get());
        event.registerFluidType(new ModFluidTypes.FluidClientExtensions(0xb480C71F), ModFluidTypes.LIME_WATER_TYPE.get());
        event.registerFluidType(new ModFluidTypes.FluidClientExtensions(0xb4C74EBD), ModFluidTypes.MAGENTA_WATER_TYPE.get());
        event.registerFluidType(new ModFluidTypes.FluidClientExtensions(0xb4F9801D), ModFluidTypes.ORANGE_WATER_TYPE.get());
        event.registerFluidType(new ModFluidTypes.FluidClientExtensions(0xb4F38BAA), ModFluidTypes.PINK_WATER_TYPE.get());
        event.registerFluidType(new ModFluidTypes.FluidClientExtensions(0xb48932B8), ModFluidTypes.PURPLE_WATER_TYPE.get());
        event.registerFluidType(new ModFluidTypes.FluidClientExtensions(0xb4B02E26), ModFluidTypes.RED_WATER_TYPE.get());
        event.registerFluidType(new ModFluidTypes.FluidClientExtensions(0xb4F9FFFE), ModFluidTypes.WHITE_WATER_TYPE.get());
        event.registerFluidType(new ModFluidTypes.FluidClientExtensions(0xb4FED83D), ModFluidTypes.YELLOW_WATER_TYPE.get());
        // The condensed group reuses the plain group's low 24 bits for each color name but sets
        // the top byte to 0xFF, which is 255. For example, black is 0xb41D1D21 when plain and
        // 0xFF1D1D21 when condensed. This split matches the SOLID layer that condensed entries
        // receive in onClientSetup. The lowercase hex in the green and light blue lines gives the
        // same values as uppercase.
        event.registerFluidType(new ModFluidTypes.FluidClientExtensions(0xFF1D1D21), ModFluidTypes.CONDENSE_BLACK_WATER_TYPE.get());
        event.registerFluidType(new ModFluidTypes.FluidClientExtensions(0xFF3C44AA), ModFluidTypes.CONDENSE_BLUE_WATER_TYPE.get());
        event.registerFluidType(new ModFluidTypes.FluidClientExtensions(0xFF835432), ModFluidTypes.CONDENSE_BROWN_WATER_TYPE.get());
        event.registerFluidType(new ModFluidTypes.FluidClientExtensions(0xFF169C9C), ModFluidTypes.CONDENSE_CYAN_WATER_TYPE.get());
        event.registerFluidType(new ModFluidTypes.FluidClientExtensions(0xFF474F52), ModFluidTypes.CONDENSE_GRAY_WATER_TYPE.get());
        event.registerFluidType(new ModFluidTypes.FluidClientExtensions(0xFF5e7c16), ModFluidTypes.CONDENSE_GREEN_WATER_TYPE.get());
        event.registerFluidType(new ModFluidTypes.FluidClientExtensions(0xFF3ab3da), ModFluidTypes.CONDENSE_LIGHT_BLUE_WATER_TYPE.get());
        event.registerFluidType(new ModFluidTypes.FluidClientExtensions(0xFF9D9D97), ModFluidTypes.CONDENSE_LIGHT_GRAY_WATER_TYPE.get());
        event.registerFluidType(new ModFluidTypes.FluidClientExtensions(0xFF80C71F), ModFluidTypes.CONDENSE_LIME_WATER_TYPE.get());
        event.registerFluidType(new ModFluidTypes.FluidClientExtensions(0xFFC74EBD), ModFluidTypes.CONDENSE_MAGENTA_WATER_TYPE.get());
        event.registerFluidType(new ModFluidTypes.FluidClientExtensions(0xFFF9801D), ModFluidTypes.CONDENSE_ORANGE_WATER_TYPE.get());
        event.registerFluidType(new ModFluidTypes.FluidClientExtensions(0xFFF38BAA), ModFluidTypes.CONDENSE_PINK_WATER_TYPE.get());
        event.registerFluidType(new ModFluidTypes.FluidClientExtensions(0xFF8932B8), ModFluidTypes.CONDENSE_PURPLE_WATER_TYPE.get());
        event.registerFluidType(new ModFluidTypes.FluidClientExtensions(0xFFB02E26), ModFluidTypes.CONDENSE_RED_WATER_TYPE.get());
        event.registerFluidType(new ModFluidTypes.FluidClientExtensions(0xFFF9FFFE), ModFluidTypes.CONDENSE_WHITE_WATER_TYPE.get());
        event.registerFluidType(new ModFluidTypes.FluidClientExtensions(0xFFFED83D), ModFluidTypes.CONDENSE_YELLOW_WATER_TYPE.get());
        // The luminous group repeats the plain group's values exactly, so a luminous fluid looks
        // the same as its plain counterpart under these extensions. Changing a plain color without
        // also changing its luminous twin would make the two differ.
        event.registerFluidType(new ModFluidTypes.FluidClientExtensions(0xb41D1D21), ModFluidTypes.LUMINOUS_BLACK_WATER_TYPE.get());
        event.registerFluidType(new ModFluidTypes.FluidClientExtensions(0xb43C44AA), ModFluidTypes.LUMINOUS_BLUE_WATER_TYPE.get());
        event.registerFluidType(new ModFluidTypes.FluidClientExtensions(0xb4835432), ModFluidTypes.LUMINOUS_BROWN_WATER_TYPE.get());
        event.registerFluidType(new ModFluidTypes.FluidClientExtensions(0xb4169C9C), ModFluidTypes.LUMINOUS_CYAN_WATER_TYPE.get());
        event.registerFluidType(new ModFluidTypes.FluidClientExtensions(0xb4474F52), ModFluidTypes.LUMINOUS_GRAY_WATER_TYPE.get());
        event.registerFluidType(new ModFluidTypes.FluidClientExtensions(0xb45E7C16), ModFluidTypes.LUMINOUS_GREEN_WATER_TYPE.get());
        event.registerFluidType(new ModFluidTypes.FluidClientExtensions(0xb43AB3DA), ModFluidTypes.LUMINOUS_LIGHT_BLUE_WATER_TYPE.get());
        event.registerFluidType(new ModFluidTypes.FluidClientExtensions(0xb49D9D97), ModFluidTypes.LUMINOUS_LIGHT_GRAY_WATER_TYPE.get());
        event.registerFluidType(new ModFluidTypes.FluidClientExtensions(0xb480C71F), ModFluidTypes.LUMINOUS_LIME_WATER_TYPE.get());
        event.registerFluidType(new ModFluidTypes.FluidClientExtensions(0xb4C74EBD), ModFluidTypes.LUMINOUS_MAGENTA_WATER_TYPE.get());
        event.registerFluidType(new ModFluidTypes.FluidClientExtensions(0xb4F9801D), ModFluidTypes.LUMINOUS_ORANGE_WATER_TYPE.get());
        event.registerFluidType(new ModFluidTypes.FluidClientExtensions(0xb4F38BAA), ModFluidTypes.LUMINOUS_PINK_WATER_TYPE.get());
        event.registerFluidType(new ModFluidTypes.FluidClientExtensions(0xb48932B8), ModFluidTypes.LUMINOUS_PURPLE_WATER_TYPE.get());
        event.registerFluidType(new ModFluidTypes.FluidClientExtensions(0xb4B02E26), ModFluidTypes.LUMINOUS_RED_WATER_TYPE.get());
        event.registerFluidType(new ModFluidTypes.FluidClientExtensions(0xb4F9FFFE), ModFluidTypes.LUMINOUS_WHITE_WATER_TYPE.get());
        event.registerFluidType(new ModFluidTypes.FluidClientExtensions(0xb4FED83D), ModFluidTypes.LUMINOUS_YELLOW_WATER_TYPE.get());
        // The luminous condensed group copies the condensed group line for line, including the
        // 0xFF top byte.
        event.registerFluidType(new ModFluidTypes.FluidClientExtensions(0xFF1D1D21), ModFluidTypes.LUMINOUS_CONDENSE_BLACK_WATER_TYPE.get());
        event.registerFluidType(new ModFluidTypes.FluidClientExtensions(0xFF3C44AA), ModFluidTypes.LUMINOUS_CONDENSE_BLUE_WATER_TYPE.get());
        event.registerFluidType(new ModFluidTypes.FluidClientExtensions(0xFF835432), ModFluidTypes.LUMINOUS_CONDENSE_BROWN_WATER_TYPE.get());
        event.registerFluidType(new ModFluidTypes.FluidClientExtensions(0xFF169C9C), ModFluidTypes.LUMINOUS_CONDENSE_CYAN_WATER_TYPE.get());
        event.registerFluidType(new ModFluidTypes.FluidClientExtensions(0xFF474F52), ModFluidTypes.LUMINOUS_CONDENSE_GRAY_WATER_TYPE.get());
        event.registerFluidType(new ModFluidTypes.FluidClientExtensions(0xFF5e7c16), ModFluidTypes.LUMINOUS_CONDENSE_GREEN_WATER_TYPE.get());
        event.registerFluidType(new ModFluidTypes.FluidClientExtensions(0xFF3ab3da), ModFluidTypes.LUMINOUS_CONDENSE_LIGHT_BLUE_WATER_TYPE.get());
        event.registerFluidType(new ModFluidTypes.FluidClientExtensions(0xFF9D9D97), ModFluidTypes.LUMINOUS_CONDENSE_LIGHT_GRAY_WATER_TYPE.get());
        event.registerFluidType(new ModFluidTypes.FluidClientExtensions(0xFF80C71F), ModFluidTypes.LUMINOUS_CONDENSE_LIME_WATER_TYPE.get());
        event.registerFluidType(new ModFluidTypes.FluidClientExtensions(0xFFC74EBD), ModFluidTypes.LUMINOUS_CONDENSE_MAGENTA_WATER_TYPE.get());
        event.registerFluidType(new ModFluidTypes.FluidClientExtensions(0xFFF9801D), ModFluidTypes.LUMINOUS_CONDENSE_ORANGE_WATER_TYPE.get());
        event.registerFluidType(new ModFluidTypes.FluidClientExtensions(0xFFF38BAA), ModFluidTypes.LUMINOUS_CONDENSE_PINK_WATER_TYPE.get());
        event.registerFluidType(new ModFluidTypes.FluidClientExtensions(0xFF8932B8), ModFluidTypes.LUMINOUS_CONDENSE_PURPLE_WATER_TYPE.get());
        event.registerFluidType(new ModFluidTypes.FluidClientExtensions(0xFFB02E26), ModFluidTypes.LUMINOUS_CONDENSE_RED_WATER_TYPE.get());
        event.registerFluidType(new ModFluidTypes.FluidClientExtensions(0xFFF9FFFE), ModFluidTypes.LUMINOUS_CONDENSE_WHITE_WATER_TYPE.get());
        // A fluid type added to ModFluidTypes needs its own line in the matching group, because
        // nothing here loops over the registry.
        event.registerFluidType(new ModFluidTypes.FluidClientExtensions(0xFFFED83D), ModFluidTypes.LUMINOUS_CONDENSE_YELLOW_WATER_TYPE.get());
    }
}

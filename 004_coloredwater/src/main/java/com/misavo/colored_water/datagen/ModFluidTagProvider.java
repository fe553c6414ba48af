/*
 * Generates fluid tag data, adding both the still and flowing colored water fluids to the vanilla
 * water tag so game logic that checks that tag treats them as water.
 */
package com.misavo.colored_water.datagen;

import com.misavo.colored_water.init.ModFluids;

import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.PackOutput;
import net.minecraft.data.tags.FluidTagsProvider;
import net.minecraft.tags.FluidTags;

public class ModFluidTagProvider extends FluidTagsProvider {

    public ModFluidTagProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> lookupProvider) {
        super(output, lookupProvider, "colored_water");
    }

    @Override
    protected void addTags(HolderLookup.Provider provider) {
        // Both fluid forms are added; tagging only one would leave the other form outside water
        // checks.
        this.tag(FluidTags.WATER).add(ModFluids.STILL_COLORED_WATER.get()).add(ModFluids.FLOWING_COLORED_WATER.get());
    }
}

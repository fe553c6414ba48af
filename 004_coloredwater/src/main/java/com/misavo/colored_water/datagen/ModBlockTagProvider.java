/*
 * Generates block tag data for the mod's namespace during data generation, adding the colored
 * water cauldron block to the vanilla cauldrons tag.
 */
package com.misavo.colored_water.datagen;

import com.misavo.colored_water.init.ModCauldrons;

import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.PackOutput;
import net.minecraft.tags.BlockTags;
import net.neoforged.neoforge.common.data.BlockTagsProvider;

public class ModBlockTagProvider extends BlockTagsProvider {

    public ModBlockTagProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> lookupProvider) {
        // Tag files produced here are written under this namespace.
        super(output, lookupProvider, "colored_water");
    }

    @Override
    protected void addTags(HolderLookup.Provider provider) {
        // Resolves the block through its registry holder, so registration must be complete before
        // data generation runs this method.
        this.tag(BlockTags.CAULDRONS).add(ModCauldrons.COLORED_WATER_CAULDRON.get());
    }
}

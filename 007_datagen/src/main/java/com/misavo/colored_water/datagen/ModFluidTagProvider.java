/*
 * Generates fluid tag data under the colored_water mod id, placing the mod's still and flowing
 * colored water in the vanilla water tag and several minecraft-namespace tags. addTags resolves
 * both fluids once, adds both to the water, floatable and sugar cane tags, and adds only the still
 * fluid to the rest.
 */
package com.misavo.colored_water.datagen;

import com.misavo.colored_water.init.ModFluids;

import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.PackOutput;
import net.minecraft.data.tags.FluidTagsProvider;
import net.minecraft.resources.Identifier;
import net.minecraft.tags.FluidTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.material.Fluid;

public class ModFluidTagProvider extends FluidTagsProvider {

    public ModFluidTagProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> lookupProvider) {
        // The third argument is the mod id the generated tag output belongs to.
        super(output, lookupProvider, "colored_water");
    }

    /**
     * Builds a fluid tag key in the minecraft namespace, so "supports_lily_pad" becomes
     * minecraft:supports_lily_pad.
     */
    private static TagKey<Fluid> minecraftTag(String name) {
        return TagKey.create(Registries.FLUID, Identifier.fromNamespaceAndPath("minecraft", name));
    }

    @Override
    protected void addTags(HolderLookup.Provider provider) {
        // Both fluids are fetched from their registry holders once and reused by every tag below.
        final var STILL = ModFluids.STILL_COLORED_WATER.get();
        final var FLOWING = ModFluids.FLOWING_COLORED_WATER.get();

        // Treat both the source and the flowing fluid as water.
        tag(FluidTags.WATER)
                .add(STILL)
                .add(FLOWING);

        // Vanilla "minecraft" namespace tags that have no FluidTags constant.
        tag(minecraftTag("entity_floatable"))
                .add(STILL)
                .add(FLOWING);
        tag(minecraftTag("supports_sugar_cane_adjacently"))
                .add(STILL)
                .add(FLOWING);

        // Tags applied to the source fluid only.
        tag(minecraftTag("axolotl_tries_to_find"))
                .add(STILL);
        tag(minecraftTag("bubble_column_can_occupy"))
                .add(STILL);
        tag(minecraftTag("dolphin_tries_to_find"))
                .add(STILL);
        tag(minecraftTag("frog_tries_to_find_land_near"))
                .add(STILL);
        tag(minecraftTag("supports_frogspawn"))
                .add(STILL);
        tag(minecraftTag("supports_lily_pad"))
                .add(STILL);
    }
}

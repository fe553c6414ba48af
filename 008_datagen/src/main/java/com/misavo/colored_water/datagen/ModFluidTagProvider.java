/*
 * Generates fluid tag data that adds 130 still and flowing fluids from ModFluids to the vanilla
 * water tag, so game logic keyed on that tag treats them as water. The data-generation run builds
 * the provider with a pack output and an asynchronous registry lookup. The inherited run logic
 * waits for that lookup, then calls addTags, and the builder contents it fills are written out as
 * a tag JSON file. The only state is the tag builder kept by the parent class, which addTags fills
 * in one chained call.
 */
package com.misavo.colored_water.datagen;

import com.misavo.colored_water.init.ModFluids;

import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.PackOutput;
import net.minecraft.data.tags.FluidTagsProvider;
import net.minecraft.tags.FluidTags;

/**
 * Fluid tag provider whose whole output is a single tag. It adds no fields and keeps no state of
 * its own beyond what the parent builds up during addTags.
 */
public class ModFluidTagProvider extends FluidTagsProvider {

    /**
     * The lookup future is passed straight to the parent, which holds off calling addTags until it
     * completes. The constructor does no work itself, so building the provider early is harmless;
     * tag contents are only gathered when the generator runs it.
     */
    public ModFluidTagProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> lookupProvider) {
        // The string is the id this provider works under, here matching the mod's namespace. The
        // file's location follows the tag's own id, which is minecraft:water here, rather than
        // this string. So the generated file lands beside the vanilla water tag instead of under
        // the mod's own folder.
        super(output, lookupProvider, "colored_water");
    }

    /**
     * The provider argument is ignored because every entry is a direct fluid reference from
     * ModFluids rather than something looked up from a registry. The parent calls this once per
     * run, after the lookup future completes, and then serializes whatever the builders hold.
     */
    @Override
    protected void addTags(HolderLookup.Provider provider) {
        // Each .get() resolves a registered fluid, so this only works once ModFluids has finished
        // registration; an unresolved entry would make the call fail before anything is written.
        // The list starts with one still/flowing pair for the generic colored water. It then
        // repeats a fixed block of eight per colour: plain, condense, luminous and
        // luminous-condense, each as still then flowing. With sixteen colours that gives 16 × 8 =
        // 128 entries, plus the first 2, for 130 in total. Both the still and flowing form of
        // every variant must be listed, since they are separate fluids and a missing flowing form
        // would not count as water where it spreads. No replace flag is set, so these entries are
        // merged into the vanilla tag rather than overwriting its contents. Entries are emitted in
        // the order added. A new colour or variant needs both of its forms appended here as well
        // as registered in ModFluids.
        this.tag(FluidTags.WATER)
                .add(ModFluids.STILL_COLORED_WATER.get())
                .add(ModFluids.FLOWING_COLORED_WATER.get())
                .add(ModFluids.STILL_WHITE_WATER.get())
                .add(ModFluids.FLOWING_WHITE_WATER.get())
                .add(ModFluids.STILL_CONDENSE_WHITE_WATER.get())
                .add(ModFluids.FLOWING_CONDENSE_WHITE_WATER.get())
                .add(ModFluids.STILL_LUMINOUS_WHITE_WATER.get())
                .add(ModFluids.FLOWING_LUMINOUS_WHITE_WATER.get())
                .add(ModFluids.STILL_LUMINOUS_CONDENSE_WHITE_WATER.get())
                .add(ModFluids.FLOWING_LUMINOUS_CONDENSE_WHITE_WATER.get())
                .add(ModFluids.STILL_ORANGE_WATER.get())
                .add(ModFluids.FLOWING_ORANGE_WATER.get())
                .add(ModFluids.STILL_CONDENSE_ORANGE_WATER.get())
                .add(ModFluids.FLOWING_CONDENSE_ORANGE_WATER.get())
                .add(ModFluids.STILL_LUMINOUS_ORANGE_WATER.get())
                .add(ModFluids.FLOWING_LUMINOUS_ORANGE_WATER.get())
                .add(ModFluids.STILL_LUMINOUS_CONDENSE_ORANGE_WATER.get())
                .add(ModFluids.FLOWING_LUMINOUS_CONDENSE_ORANGE_WATER.get())
                .add(ModFluids.STILL_MAGENTA_WATER.get())
                .add(ModFluids.FLOWING_MAGENTA_WATER.get())
                .add(ModFluids.STILL_CONDENSE_MAGENTA_WATER.get())
                .add(ModFluids.FLOWING_CONDENSE_MAGENTA_WATER.get())
                .add(ModFluids.STILL_LUMINOUS_MAGENTA_WATER.get())
                .add(ModFluids.FLOWING_LUMINOUS_MAGENTA_WATER.get())
                .add(ModFluids.STILL_LUMINOUS_CONDENSE_MAGENTA_WATER.get())
                .add(ModFluids.FLOWING_LUMINOUS_CONDENSE_MAGENTA_WATER.get())
                .add(ModFluids.STILL_LIGHT_BLUE_WATER.get())
                .add(ModFluids.FLOWING_LIGHT_BLUE_WATER.get())
                .add(ModFluids.STILL_CONDENSE_LIGHT_BLUE_WATER.get())
                .add(ModFluids.FLOWING_CONDENSE_LIGHT_BLUE_WATER.get())
                .add(ModFluids.STILL_LUMINOUS_LIGHT_BLUE_WATER.get())
                .add(ModFluids.FLOWING_LUMINOUS_LIGHT_BLUE_WATER.get())
                .add(ModFluids.STILL_LUMINOUS_CONDENSE_LIGHT_BLUE_WATER.get())
                .add(ModFluids.FLOWING_LUMINOUS_CONDENSE_LIGHT_BLUE_WATER.get())
                .add(ModFluids.STILL_YELLOW_WATER.get())
                .add(ModFluids.FLOWING_YELLOW_WATER.get())
                .add(ModFluids.STILL_CONDENSE_YELLOW_WATER.get())
                .add(ModFluids.FLOWING_CONDENSE_YELLOW_WATER.get())
                .add(ModFluids.STILL_LUMINOUS_YELLOW_WATER.get())
                .add(ModFluids.FLOWING_LUMINOUS_YELLOW_WATER.get())
                .add(ModFluids.STILL_LUMINOUS_CONDENSE_YELLOW_WATER.get())
                .add(ModFluids.FLOWING_LUMINOUS_CONDENSE_YELLOW_WATER.get())
                .add(ModFluids.STILL_LIME_WATER.get())
                .add(ModFluids.FLOWING_LIME_WATER.get())
                .add(ModFluids.STILL_CONDENSE_LIME_WATER.get())
                .add(ModFluids.FLOWING_CONDENSE_LIME_WATER.get())
                .add(ModFluids.STILL_LUMINOUS_LIME_WATER.get())
                .add(ModFluids.FLOWING_LUMINOUS_LIME_WATER.get())
                .add(ModFluids.STILL_LUMINOUS_CONDENSE_LIME_WATER.get())
                .add(ModFluids.FLOWING_LUMINOUS_CONDENSE_LIME_WATER.get())
                .add(ModFluids.STILL_PINK_WATER.get())
                .add(ModFluids.FLOWING_PINK_WATER.get())
                .add(ModFluids.STILL_CONDENSE_PINK_WATER.get())
                .add(ModFluids.FLOWING_CONDENSE_PINK_WATER.get())
                .add(ModFluids.STILL_LUMINOUS_PINK_WATER.get())
                .add(ModFluids.FLOWING_LUMINOUS_PINK_WATER.get())
                .add(ModFluids.STILL_LUMINOUS_CONDENSE_PINK_WATER.get())
                .add(ModFluids.FLOWING_LUMINOUS_CONDENSE_PINK_WATER.get())
                .add(ModFluids.STILL_GRAY_WATER.get())
                .add(ModFluids.FLOWING_GRAY_WATER.get())
                .add(ModFluids.STILL_CONDENSE_GRAY_WATER.get())
                .add(ModFluids.FLOWING_CONDENSE_GRAY_WATER.get())
                .add(ModFluids.STILL_LUMINOUS_GRAY_WATER.get())
                .add(ModFluids.FLOWING_LUMINOUS_GRAY_WATER.get())
                .add(ModFluids.STILL_LUMINOUS_CONDENSE_GRAY_WATER.get())
                .add(ModFluids.FLOWING_LUMINOUS_CONDENSE_GRAY_WATER.get())
                .add(ModFluids.STILL_LIGHT_GRAY_WATER.get())
                .add(ModFluids.FLOWING_LIGHT_GRAY_WATER.get())
                .add(ModFluids.STILL_CONDENSE_LIGHT_GRAY_WATER.get())
                .add(ModFluids.FLOWING_CONDENSE_LIGHT_GRAY_WATER.get())
                .add(ModFluids.STILL_LUMINOUS_LIGHT_GRAY_WATER.get())
                .add(ModFluids.FLOWING_LUMINOUS_LIGHT_GRAY_WATER.get())
                .add(ModFluids.STILL_LUMINOUS_CONDENSE_LIGHT_GRAY_WATER.get())
                .add(ModFluids.FLOWING_LUMINOUS_CONDENSE_LIGHT_GRAY_WATER.get())
                .add(ModFluids.STILL_CYAN_WATER.get())
                .add(ModFluids.FLOWING_CYAN_WATER.get())
                .add(ModFluids.STILL_CONDENSE_CYAN_WATER.get())
                .add(ModFluids.FLOWING_CONDENSE_CYAN_WATER.get())
                .add(ModFluids.STILL_LUMINOUS_CYAN_WATER.get())
                .add(ModFluids.FLOWING_LUMINOUS_CYAN_WATER.get())
                .add(ModFluids.STILL_LUMINOUS_CONDENSE_CYAN_WATER.get())
                .add(ModFluids.FLOWING_LUMINOUS_CONDENSE_CYAN_WATER.get())
                .add(ModFluids.STILL_PURPLE_WATER.get())
                .add(ModFluids.FLOWING_PURPLE_WATER.get())
                .add(ModFluids.STILL_CONDENSE_PURPLE_WATER.get())
                .add(ModFluids.FLOWING_CONDENSE_PURPLE_WATER.get())
                .add(ModFluids.STILL_LUMINOUS_PURPLE_WATER.get())
                .add(ModFluids.FLOWING_LUMINOUS_PURPLE_WATER.get())
                .add(ModFluids.STILL_LUMINOUS_CONDENSE_PURPLE_WATER.get())
                .add(ModFluids.FLOWING_LUMINOUS_CONDENSE_PURPLE_WATER.get())
                .add(ModFluids.STILL_BLUE_WATER.get())
                .add(ModFluids.FLOWING_BLUE_WATER.get())
                .add(ModFluids.STILL_CONDENSE_BLUE_WATER.get())
                .add(ModFluids.FLOWING_CONDENSE_BLUE_WATER.get())
                .add(ModFluids.STILL_LUMINOUS_BLUE_WATER.get())
                .add(ModFluids.FLOWING_LUMINOUS_BLUE_WATER.get())
                .add(ModFluids.STILL_LUMINOUS_CONDENSE_BLUE_WATER.get())
                .add(ModFluids.FLOWING_LUMINOUS_CONDENSE_BLUE_WATER.get())
                .add(ModFluids.STILL_BROWN_WATER.get())
                .add(ModFluids.FLOWING_BROWN_WATER.get())
                .add(ModFluids.STILL_CONDENSE_BROWN_WATER.get())
                .add(ModFluids.FLOWING_CONDENSE_BROWN_WATER.get())
                .add(ModFluids.STILL_LUMINOUS_BROWN_WATER.get())
                .add(ModFluids.FLOWING_LUMINOUS_BROWN_WATER.get())
                .add(ModFluids.STILL_LUMINOUS_CONDENSE_BROWN_WATER.get())
                .add(ModFluids.FLOWING_LUMINOUS_CONDENSE_BROWN_WATER.get())
                .add(ModFluids.STILL_GREEN_WATER.get())
                .add(ModFluids.FLOWING_GREEN_WATER.get())
                .add(ModFluids.STILL_CONDENSE_GREEN_WATER.get())
                .add(ModFluids.FLOWING_CONDENSE_GREEN_WATER.get())
                .add(ModFluids.STILL_LUMINOUS_GREEN_WATER.get())
                .add(ModFluids.FLOWING_LUMINOUS_GREEN_WATER.get())
                .add(ModFluids.STILL_LUMINOUS_CONDENSE_GREEN_WATER.get())
                .add(ModFluids.FLOWING_LUMINOUS_CONDENSE_GREEN_WATER.get())
                .add(ModFluids.STILL_RED_WATER.get())
                .add(ModFluids.FLOWING_RED_WATER.get())
                .add(ModFluids.STILL_CONDENSE_RED_WATER.get())
                .add(ModFluids.FLOWING_CONDENSE_RED_WATER.get())
                .add(ModFluids.STILL_LUMINOUS_RED_WATER.get())
                .add(ModFluids.FLOWING_LUMINOUS_RED_WATER.get())
                .add(ModFluids.STILL_LUMINOUS_CONDENSE_RED_WATER.get())
                .add(ModFluids.FLOWING_LUMINOUS_CONDENSE_RED_WATER.get())
                .add(ModFluids.STILL_BLACK_WATER.get())
                .add(ModFluids.FLOWING_BLACK_WATER.get())
                .add(ModFluids.STILL_CONDENSE_BLACK_WATER.get())
                .add(ModFluids.FLOWING_CONDENSE_BLACK_WATER.get())
                .add(ModFluids.STILL_LUMINOUS_BLACK_WATER.get())
                .add(ModFluids.FLOWING_LUMINOUS_BLACK_WATER.get())
                .add(ModFluids.STILL_LUMINOUS_CONDENSE_BLACK_WATER.get())
                .add(ModFluids.FLOWING_LUMINOUS_CONDENSE_BLACK_WATER.get());
    }
}

/*
 * Generates item tag data, adding the colored water bucket to the vanilla dyeable items tag.
 */
package com.misavo.colored_water.datagen;

import com.misavo.colored_water.init.ModItems;

import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.PackOutput;
import net.minecraft.tags.ItemTags;
import net.neoforged.neoforge.common.data.ItemTagsProvider;

public class ModItemTagProvider extends ItemTagsProvider {

    public ModItemTagProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> lookupProvider) {
        super(output, lookupProvider, "colored_water");
    }

    @Override
    protected void addTags(HolderLookup.Provider provider) {
        // Membership in this tag lets the bucket be handled by vanilla logic that checks for
        // dyeable items.
        this.tag(ItemTags.DYEABLE).add(ModItems.COLORED_WATER_BUCKET.get());
    }
}

package com.misavo.colored_water.items;

import net.minecraft.core.component.DataComponents;
import net.minecraft.world.item.BucketItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.material.Fluid;

public class FoilBucketItem extends BucketItem {

    public FoilBucketItem(Fluid fluid) {
        // Glint override true always draws the enchanted shimmer; filled buckets stack only
        // singly.
        super(fluid, new Item.Properties().stacksTo(1).component(DataComponents.ENCHANTMENT_GLINT_OVERRIDE, true));
    }
}

/*
 * Bucket item that carries a supplied fluid and overrides one inherited ItemStack check.
 */
package com.misavo.colored_water.items;

import java.util.function.Supplier;

import net.minecraft.world.item.BucketItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.material.Fluid;

import org.jetbrains.annotations.NotNull;

public class FoilBucketItem extends BucketItem {
    public FoilBucketItem(Supplier<? extends Fluid> pContent, Item.Properties builder) {
        super(pContent, builder);
    }

    /**
     * Returns true for every stack without reading it, so the result never depends on the stack's
     * count or data.
     */
    @Override
    public boolean m_5812_(@NotNull ItemStack pStack) {
        return true;
    }
}

/*
 * Stores a colored water cauldron's contents: colour, alpha, condensed flag and luminosity. It
 * saves and loads them under four keys and sends them to clients. setContents writes all four
 * together, marks the entity dirty and, once it is in a world, sends a block update. Clients then
 * receive the data through the packet built by method_38235 from the tag that method_16887
 * returns. Loading uses the same defaults as the field initializers, so a missing key reads as an
 * empty cauldron.
 */
package com.misavo.colored_water.block.entity;

import com.misavo.colored_water.init.ModBlockEntities;

import net.minecraft.class_2338;
import net.minecraft.class_2487;
import net.minecraft.class_2586;
import net.minecraft.class_2596;
import net.minecraft.class_2602;
import net.minecraft.class_2622;
import net.minecraft.class_2680;
import net.minecraft.class_3532;
import net.minecraft.class_7225;
import net.minecraft.class_11368;
import net.minecraft.class_11372;

import org.jetbrains.annotations.Nullable;

/**
 * The colored water cauldron's contents: the RGB colour used as its tint (-1 = none), the alpha
 * (0 = unset), the condensed flag and the luminosity.
 */
public class ColoredWaterCauldronBlockEntity extends class_2586 {
    /**
     * This matches the load default, so a fresh entity and one loaded without the key both read as
     * no colour.
     */
    private int color = -1;
    private int alpha;
    private boolean condensed;
    private int luminosity;

    public ColoredWaterCauldronBlockEntity(class_2338 pos, class_2680 state) {
        super(ModBlockEntities.COLORED_WATER_CAULDRON_BE.get(), pos, state);
    }

    public int getColor() {
        return color;
    }

    public int getAlpha() {
        return alpha;
    }

    public boolean isCondensed() {
        return condensed;
    }

    public int getLuminosity() {
        return luminosity;
    }

    /**
     * Sets all the contents at once, as a bucket pours them in.
     */
    public void setContents(int color, int alpha, boolean condensed, int luminosity) {
        this.color = color;
        this.alpha = alpha;
        this.condensed = condensed;
        // The value is clamped to the 0 to 15 light range, so 20 becomes 15 and -3 becomes 0.
        this.luminosity = class_3532.method_15340(luminosity, 0, 15);
        // This marks the entity dirty so its chunk saves the new contents.
        method_5431();
        // An entity not yet placed in a world has no level, so only its fields change and no
        // update is sent.
        if (field_11863 != null) {
            // The same state is passed as old and new: the block does not change, and the call
            // only pushes the new contents to clients with flag 3.
            field_11863.method_8413(field_11867, method_11010(), method_11010(), 3);
        }
    }

    @Override
    protected void method_11014(class_11368 input) {
        super.method_11014(input);
        color = input.method_71424("Color", -1);
        alpha = input.method_71424("Alpha", 0);
        condensed = input.method_71433("Condensed", false);
        luminosity = input.method_71424("Luminosity", 0);
    }

    @Override
    protected void method_11007(class_11372 output) {
        super.method_11007(output);
        // These keys must match the ones read in method_11014, or saved contents come back as
        // defaults.
        output.method_71465("Color", color);
        output.method_71465("Alpha", alpha);
        output.method_71472("Condensed", condensed);
        output.method_71465("Luminosity", luminosity);
    }

    @Override
    @Nullable
    public class_2596<class_2602> method_38235() {
        return class_2622.method_38585(this);
    }

    @Override
    public class_2487 method_16887(class_7225.class_7874 registries) {
        // Sending the full save data gives the client all four keys.
        return method_38244(registries);
    }
}

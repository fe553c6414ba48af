/*
 * Implements a crafting recipe that takes one bucket, either class_1802.field_8705 or the mod's
 * colored water bucket, plus dyes and field_8725 or field_8601 items. matches only checks which
 * items are present. assemble walks the grid again to build a colored water bucket with mixed dye
 * color and a fresh Condensed, Luminosity and Alpha tag stored under class_9334.field_49628. The
 * Serializer carries only the crafting category, as a map codec and as a stream codec.
 */
package com.misavo.colored_water.recipe;

import com.misavo.colored_water.init.ModItems;
import com.misavo.colored_water.init.ModRecipe;
import com.misavo.colored_water.util.ColoredWaterUtil;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1769;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1852;
import net.minecraft.class_1865;
import net.minecraft.class_1937;
import net.minecraft.class_2371;
import net.minecraft.class_2487;
import net.minecraft.class_7225;
import net.minecraft.class_7710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;
import net.minecraft.class_9279;
import net.minecraft.class_9282;
import net.minecraft.class_9334;
import net.minecraft.class_9694;

import org.jetbrains.annotations.NotNull;

/**
 * Crafting recipe that dyes a water or colored water bucket, condenses it with redstone
 * and makes it glow with glowstone dust.
 */
public class ColoredWaterBucketDyeRecipe extends class_1852 {

    /**
     * Holds no state beyond the category, so every instance crafts the same way and the codecs
     * need only that value.
     */
    public ColoredWaterBucketDyeRecipe(class_7710 category) {
        super(category);
    }

    public boolean matches(@NotNull class_9694 inv, @NotNull class_1937 worldIn) {
        class_1799 bucketInput = class_1799.field_8037;
        boolean added = false; //check whether we can add anything to the colored water bucket

        for (int i = 0; i < inv.method_59983(); ++i) {
            class_1799 itemStack = inv.method_59984(i);
            if (!itemStack.method_7960()) {
                if (itemStack.method_31574(class_1802.field_8705) || itemStack.method_31574(ModItems.COLORED_WATER_BUCKET.get())) {
                    // A second bucket of either kind rejects the grid at once.
                    if (!bucketInput.method_7960()) return false;
                    bucketInput = itemStack;
                } else {
                    if (itemStack.method_7909() instanceof class_1769 || itemStack.method_31574(class_1802.field_8725) || itemStack.method_31574(class_1802.field_8601)) {
                        added = true;
                    } else {
                        // Any other item rejects the grid, so a matched grid holds only a bucket,
                        // class_1769 dyes and field_8725 or field_8601 stacks.
                        return false;
                    }
                }
            }
        }

        // An empty grid and a lone bucket both fail.
        return !bucketInput.method_7960() && added;
    }

    @NotNull
    public class_1799 assemble(@NotNull class_9694 inv, class_7225.class_7874 registries) {
        class_1799 bucketInput = class_1799.field_8037;
        List<class_1769> dyes = new ArrayList<>();
        boolean addRedstone = false;
        boolean addGlowstone = false;

        for (int i = 0; i < inv.method_59983(); ++i) {
            class_1799 itemStack = inv.method_59984(i);
            if (!itemStack.method_7960()) {
                if (itemStack.method_31574(class_1802.field_8705) || itemStack.method_31574(ModItems.COLORED_WATER_BUCKET.get())) {
                    if (!bucketInput.method_7960()) return class_1799.field_8037;
                    bucketInput = itemStack;
                } else {
                    if (itemStack.method_7909() instanceof class_1769) {
                        dyes.add((class_1769) itemStack.method_7909());
                    } else if (itemStack.method_31574(class_1802.field_8725)) {
                        if (addRedstone) return class_1799.field_8037;
                        addRedstone = true;
                    } else if (itemStack.method_31574(class_1802.field_8601)) {
                        if (addGlowstone) return class_1799.field_8037;
                        addGlowstone = true;
                    }
                }
            }
        }

        if (bucketInput.method_7960()) return class_1799.field_8037;
        if (!dyes.isEmpty() || addRedstone || addGlowstone) {
            class_1799 resultStack;

            // A field_8705 bucket becomes a new colored water bucket with field_49644 cleared
            // through method_57381, while a colored bucket starts from method_7972 of the input.
            if (bucketInput.method_31574(class_1802.field_8705)) {
                resultStack = new class_1799(ModItems.COLORED_WATER_BUCKET.get());
                resultStack.method_57381(class_9334.field_49644);
            } else {
                resultStack = bucketInput.method_7972();
            }

            if (!dyes.isEmpty()) {
                resultStack = class_9282.method_57471(resultStack, dyes);
            } else if (bucketInput.method_31574(class_1802.field_8705)) {
                // Without dyes, a field_8705 bucket gets the fixed color 0x3F76E4, so an undyed
                // result still carries one; a colored bucket keeps whatever it had.
                resultStack.method_57379(class_9334.field_49644, new class_9282(0x3F76E4));
            }

            // Values start from what ColoredWaterUtil reports for the result stack, and the flags
            // below only raise them: field_8725 sets Condensed to true, field_8601 sets Luminosity
            // to 15, and neither ever lowers a value.
            boolean isCondensed = ColoredWaterUtil.getBucketCondensed(resultStack);
            int luminosity = ColoredWaterUtil.getBucketLuminosity(resultStack);
            int alpha = ColoredWaterUtil.getBucketAlpha(resultStack);

            if (addRedstone) {
                isCondensed = true;
            }

            if (addGlowstone) {
                luminosity = 15;
            }

            // When the stack reports an alpha of 0, the result gets 255 if Condensed ends up true
            // and 180 otherwise. A nonzero alpha it reports is kept, even when this craft is the
            // one that sets Condensed.
            if (alpha == 0) {
                alpha = isCondensed ? 255 : 180;
            }

            // Create a new CompoundTag and add the properties, keeping the values read from the bucket
            class_2487 newTag = new class_2487();
            newTag.method_10556("Condensed", isCondensed);
            newTag.method_10569("Luminosity", luminosity);
            newTag.method_10569("Alpha", alpha);

            resultStack.method_57379(class_9334.field_49628, class_9279.method_57456(newTag));

            return resultStack;
        } else {
            return class_1799.field_8037;
        }
    }

    @Override
    @NotNull
    public class_2371<class_1799> method_17704(@NotNull class_9694 inv) {
        // Nothing is left behind in the crafting grid
        return class_2371.method_10213(inv.method_59983(), class_1799.field_8037);
    }

    @Override
    @NotNull
    public class_1865<class_1852> method_8119() {
        return (class_1865<class_1852>) ModRecipe.COLORED_WATER_BUCKET_DYE.get();
    }

    // Game entry points, delegating to assemble and matches
    @Override
    @NotNull
    public class_1799 method_8116(@NotNull class_9694 inv, class_7225.class_7874 registries) {
        return assemble(inv, registries);
    }

    @Override
    public boolean method_8115(@NotNull class_9694 inv, @NotNull class_1937 worldIn) {
        return matches(inv, worldIn);
    }

    public static class Serializer implements class_1865<ColoredWaterBucketDyeRecipe> {
        public static final class_9139<class_9129, ColoredWaterBucketDyeRecipe> STREAM_CODEC;

        /**
         * A recipe definition without a category decodes with class_7710.field_40251.
         */
        private static final MapCodec<ColoredWaterBucketDyeRecipe> CODEC = RecordCodecBuilder.mapCodec(
                instance -> instance.group(
                                class_7710.field_40252.fieldOf("category")
                                        .orElse(class_7710.field_40251)
                                        .forGetter(class_1852::method_45441))
                        .apply(instance, ColoredWaterBucketDyeRecipe::new));

        public Serializer() {
        }

        @Override
        public @NotNull MapCodec<ColoredWaterBucketDyeRecipe> method_53736() {
            return CODEC;
        }

        @Override
        public @NotNull class_9139<class_9129, ColoredWaterBucketDyeRecipe> method_56104() {
            return STREAM_CODEC;
        }

        static {
            // The network form carries only the category, encoded through class_7710.field_48353,
            // and rebuilds the recipe with the same constructor.
            STREAM_CODEC = class_9139.method_56434(
                    class_7710.field_48353,
                    class_1852::method_45441,
                    ColoredWaterBucketDyeRecipe::new
            );
        }
    }
}

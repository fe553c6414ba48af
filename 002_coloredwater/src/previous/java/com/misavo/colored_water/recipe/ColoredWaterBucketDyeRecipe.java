/*
 * Recognises a grid with exactly one colored water bucket and at least one class_1769 item, and
 * builds the result by passing the bucket and the collected dyes to class_9282.method_57471. The
 * game's entry points method_8115 and method_8116 forward to matches and assemble. Both scan the
 * slots in index order and stop at a second bucket. The nested Serializer stores only the
 * category, which is the constructor's sole argument.
 */
package com.misavo.colored_water.recipe;

import com.misavo.colored_water.init.ModItems;
import com.misavo.colored_water.init.ModRecipe;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1769;
import net.minecraft.class_1799;
import net.minecraft.class_1852;
import net.minecraft.class_1865;
import net.minecraft.class_1937;
import net.minecraft.class_2371;
import net.minecraft.class_7225;
import net.minecraft.class_7710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;
import net.minecraft.class_9282;
import net.minecraft.class_9694;

import org.jetbrains.annotations.NotNull;

public class ColoredWaterBucketDyeRecipe extends class_1852 {
    public ColoredWaterBucketDyeRecipe(class_7710 category) {
        super(category);
    }

    /**
     * Walks every slot once, skipping empty ones, remembering the bucket and requiring everything
     * else to be a class_1769 item. For example, one bucket and two dyes gives true, a bucket
     * alone gives false because hasDye stays unset, and two buckets fail at the second one.
     */
    public boolean matches(@NotNull class_9694 input, @NotNull class_1937 level) {

        class_1799 stackFirst = class_1799.field_8037;
        boolean hasDye = false;

        for (int slot = 0; slot < input.method_59983(); slot++) {
            class_1799 stackInSlot = input.method_59984(slot);
            if (!stackInSlot.method_7960()) {
                if (stackInSlot.method_31574(ModItems.COLORED_WATER_BUCKET.get())) {
                    if (!stackFirst.method_7960()) {
                        return false;
                    }

                    stackFirst = stackInSlot;
                } else {
                    // Any non-empty stack that is neither the bucket nor a class_1769 item makes
                    // the whole grid invalid.
                    if (!(stackInSlot.method_7909() instanceof class_1769)) {
                        return false;
                    }

                    hasDye = true;
                }
            }
        }

        return !stackFirst.method_7960() && hasDye;
    }

    /**
     * Repeats the scan from matches but collects each dye item in slot order, so two slots holding
     * the same dye add it to the list twice.
     */
    public @NotNull class_1799 assemble(@NotNull class_9694 input, class_7225.@NotNull class_7874 registries) {

        class_1799 stackFirst = class_1799.field_8037;
        List<class_1769> list = new ArrayList<>();

        for (int slot = 0; slot < input.method_59983(); slot++) {
            class_1799 stackInSlot = input.method_59984(slot);
            if (!stackInSlot.method_7960()) {
                if (stackInSlot.method_31574(ModItems.COLORED_WATER_BUCKET.get())) {
                    if (!stackFirst.method_7960()) {
                        return class_1799.field_8037;
                    }

                    // Keeps the result of method_7972 on the bucket stack rather than the slot's
                    // stack itself, and that result is what gets dyed.
                    stackFirst = stackInSlot.method_7972();
                } else if (stackInSlot.method_7909() instanceof class_1769 dyeItem) {
                    list.add(dyeItem);
                }
            }
        }

        // If there is no bucket or no dye, the empty constant is returned without calling
        // method_57471.
        return !stackFirst.method_7960() && !list.isEmpty() ? class_9282.method_57471(stackFirst, list) : class_1799.field_8037;
    }

    @Override
    public @NotNull class_2371<class_1799> method_17704(@NotNull class_9694 input) {
        // Builds a list sized to the input's slot count, with every entry set to the empty
        // constant.
        return class_2371.method_10213(input.method_59983(), class_1799.field_8037);
    }

    @Override
    public @NotNull class_1865<class_1852> method_8119() {
        // Unchecked cast from the registered entry to the generic serializer type the parent
        // expects.
        return (class_1865<class_1852>) ModRecipe.COLORED_WATER_BUCKET_DYE.get();
    }

    // Game entry points delegate to the methods above
    @Override
    public @NotNull class_1799 method_8116(@NotNull class_9694 input, class_7225.@NotNull class_7874 registries) {
        return assemble(input, registries);
    }

    @Override
    public boolean method_8115(@NotNull class_9694 input, @NotNull class_1937 level) {
        return matches(input, level);
    }

    public static class Serializer implements class_1865<ColoredWaterBucketDyeRecipe> {
        public static final class_9139<class_9129, ColoredWaterBucketDyeRecipe> STREAM_CODEC = class_9139.method_56434(
                class_7710.field_48353,
                class_1852::method_45441,
                ColoredWaterBucketDyeRecipe::new
        );
        /**
         * When "category" is absent, decoding falls back to field_40251 instead of failing.
         */
        private static final MapCodec<ColoredWaterBucketDyeRecipe> CODEC = RecordCodecBuilder.mapCodec(
                instance -> instance.group(
                                class_7710.field_40252
                                        .fieldOf("category")
                                        .orElse(class_7710.field_40251)
                                        .forGetter(class_1852::method_45441)
                        )
                        .apply(instance, ColoredWaterBucketDyeRecipe::new)
        );

        @Override
        public @NotNull MapCodec<ColoredWaterBucketDyeRecipe> method_53736() {
            return CODEC;
        }

        @Override
        public @NotNull class_9139<class_9129, ColoredWaterBucketDyeRecipe> method_56104() {
            return STREAM_CODEC;
        }
    }
}

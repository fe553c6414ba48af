/*
 * Defines colored water fluid with a CONDENSED flag on top of BaseColorWater, plus its still
 * (Source) and flowing (Flowing) forms. Converting to a block state maps the fluid amount and the
 * falling flag to the block's level value and copies CONDENSED. Recomputed fluid states take
 * CONDENSED from the block state, or else from the block entity. When the fluid spreads on the
 * server, the target gets a block entity, and the source's block entity properties are copied into
 * it. After each scheduled tick on the server, propagateColor runs on the block entity.
 */
package com.misavo.colored_water.fluids;

import com.misavo.colored_water.block.ColoredWaterBlock;
import com.misavo.colored_water.block.entity.ColoredWaterBlockEntity;
import com.misavo.colored_water.init.ModBlocks;
import com.misavo.colored_water.init.ModFluids;
import com.misavo.colored_water.init.ModItems;
import com.misavo.colored_water.util.ColoredWaterUtil;

import net.minecraft.class_1792;
import net.minecraft.class_1936;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2404;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2746;
import net.minecraft.class_3218;
import net.minecraft.class_3486;
import net.minecraft.class_3610;
import net.minecraft.class_3611;

public abstract class ColoredWaterFluid extends BaseColorWater {
    /**
     * The same property object as the block's, so fluid and block states can exchange the value
     * directly.
     */
    public static final class_2746 CONDENSED = ColoredWaterBlock.CONDENSED;

    protected ColoredWaterFluid() {
        // A state definition's first state has every boolean true; colored water starts not condensed.
        method_15781(method_15785().method_11657(CONDENSED, false));
    }

    @Override
    protected void method_15775(class_2689.class_2690<class_3611, class_3610> builder) {
        super.method_15775(builder);
        // Added after the parent's properties, so every colored water state, still or flowing,
        // carries CONDENSED.
        builder.method_11667(CONDENSED);
    }

    @Override
    public class_3611 method_15751() {
        return ModFluids.STILL_COLORED_WATER.get();
    }

    @Override
    public class_3611 method_15750() {
        return ModFluids.FLOWING_COLORED_WATER.get();
    }

    @Override
    public class_1792 method_15774() {
        return ModItems.COLORED_WATER_BUCKET.get();
    }

    @Override
    protected class_2680 method_15790(class_3610 fluidState) {
        if (fluidState.method_15769()) {
            // An empty fluid state becomes air instead of a colored water block.
            return class_2246.field_10124.method_9564();
        } else {
            boolean isCondensed = fluidState.method_28498(CONDENSED) && fluidState.method_11654(CONDENSED);
            int legacyLevel = 0;

            if (!fluidState.method_15771()) {
                boolean isFalling = fluidState.method_28498(field_15902) && fluidState.method_11654(field_15902);
                // Still fluid keeps level 0. Flowing fluid with amount 7 gives 8 - 7 = 1, and the
                // same fluid while falling gives 1 + 8 = 9.
                legacyLevel = 8 - Math.min(fluidState.method_15761(), 8) + (isFalling ? 8 : 0);
            }

            return ModBlocks.COLORED_WATER_BLOCK.get().method_9564()
                    .method_11657(class_2404.field_11278, legacyLevel)
                    .method_11657(CONDENSED, isCondensed);
        }
    }

    @Override
    protected class_3610 method_15727(class_3218 level, class_2338 pos, class_2680 state) {
        // The parent computes the new fluid state; only the CONDENSED flag is adjusted afterwards.
        class_3610 newLiquid = super.method_15727(level, pos, state);
        boolean isCondensed = false;

        // The block state's own flag wins when present; the block entity is only consulted for
        // blocks whose state lacks the property.
        if (state.method_28498(CONDENSED)) {
            isCondensed = state.method_11654(CONDENSED);
        } else {
            class_2586 blockEntity = level.method_8321(pos);
            if (blockEntity instanceof ColoredWaterBlockEntity coloredWaterBlockEntity) {
                isCondensed = coloredWaterBlockEntity.isCondensed();
            }
        }

        // The parent may return a state without the property, such as an empty or different fluid,
        // so it is returned unchanged.
        if (newLiquid.method_28498(CONDENSED)) {
            return newLiquid.method_11657(CONDENSED, isCondensed);
        } else {
            return newLiquid;
        }
    }

    @Override
    public void method_15778(class_3218 serverLevel, class_2338 blockPos, class_2680 blockState, class_3610 fluidState) {
        // Color propagation runs after the parent's tick, so it sees the block state that tick
        // produced.
        super.method_15778(serverLevel, blockPos, blockState, fluidState);

        if (!serverLevel.method_8608()) {
            class_2586 blockEntity = serverLevel.method_8321(blockPos);
            if (blockEntity instanceof ColoredWaterBlockEntity coloredWaterBlockEntity) {
                coloredWaterBlockEntity.propagateColor();
            }
        }
    }

    @Override
    protected void method_15745(class_1936 level, class_2338 pos, class_2680 blockState, class_2350 direction, class_3610 fluidState) {
        class_3610 targetFluidState = level.method_8316(pos);

        // Flowing into lava replaces the lava rather than spreading: a lava source becomes one
        // block, flowing lava another. This only happens when the target's block is a fluid block.
        if (targetFluidState.method_15767(class_3486.field_15518)) {
            if (blockState.method_26204() instanceof class_2404) {
                if (targetFluidState.method_15771()) {
                    level.method_8652(pos, class_2246.field_10540.method_9564(), 3);
                } else {
                    level.method_8652(pos, class_2246.field_10445.method_9564(), 3);
                }
            }

            // Plays a level event at the position. This runs even when the block was not replaced
            // because it is not a fluid block.
            level.method_20290(1501, pos, 0);
        } else {
            super.method_15745(level, pos, blockState, direction, fluidState);

            if (!level.method_8608() && !fluidState.method_15769()) {
                if (level instanceof class_3218 serverLevel) {
                    class_2680 currentState = serverLevel.method_8320(pos);

                    // If the target is still air after the parent's spread, no block entity is
                    // created or filled.
                    if (currentState.method_26215()) {
                        return;
                    }

                    // May return null, for example when the state cannot hold a
                    // ColoredWaterBlockEntity; the transfer is then skipped.
                    ColoredWaterBlockEntity targetBlockEntity = ColoredWaterBlockEntity.getOrCreate(serverLevel, pos, currentState);

                    if (targetBlockEntity == null) {
                        return;
                    }

                    // The block the fluid spread from lies opposite to the spread direction
                    class_2338 sourcePos = pos.method_10093(direction.method_10153());
                    class_2586 sourceBlockEntity = serverLevel.method_8321(sourcePos);

                    if (sourceBlockEntity instanceof ColoredWaterBlockEntity sourceColoredWaterBlockEntity) {
                        // Copies the source's color and other properties, so colored water keeps
                        // its look as it spreads.
                        ColoredWaterUtil.transferProperties(sourceColoredWaterBlockEntity, targetBlockEntity);
                    }
                }
            }

        }
    }

    /**
     * The flowing variant adds the level property to its states and reads its amount from it.
     */
    public static class Flowing extends ColoredWaterFluid {
        @Override
        protected void method_15775(class_2689.class_2690<class_3611, class_3610> builder) {
            super.method_15775(builder);
            builder.method_11667(field_15900);
        }

        @Override
        public int method_15779(class_3610 state) {
            return state.method_11654(field_15900);
        }

        @Override
        public boolean method_15793(class_3610 state) {
            // Flowing fluid is never a source.
            return false;
        }
    }

    /**
     * The source variant always reports the full amount of 8 and counts as still.
     */
    public static class Source extends ColoredWaterFluid {
        @Override
        public int method_15779(class_3610 state) {
            return 8;
        }

        @Override
        public boolean method_15793(class_3610 state) {
            return true;
        }
    }
}

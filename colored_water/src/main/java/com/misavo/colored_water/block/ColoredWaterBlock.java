/*
 * A fluid block that adds a CONDENSED flag and a 0–15 LIGHT_LEVEL to its block states and gives
 * every position a ColoredWaterBlockEntity. When the block is placed (method_9615) or a neighbour
 * changes (method_9612), the server-side logic converts adjacent fluids that match tag
 * class_3486.field_15518, schedules a fluid update, and checks the block below. Picking the fluid
 * up (method_9700) builds a bucket stack from the block entity's data. If there is no such data,
 * it falls back to the fluid's own bucket item.
 */
package com.misavo.colored_water.block;

import com.misavo.colored_water.block.entity.ColoredWaterBlockEntity;
import com.misavo.colored_water.util.ColoredWaterUtil;

import java.util.function.Supplier;

import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_1936;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2258;
import net.minecraft.class_2338;
import net.minecraft.class_2343;
import net.minecraft.class_2350;
import net.minecraft.class_2404;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2746;
import net.minecraft.class_2758;
import net.minecraft.class_3486;
import net.minecraft.class_3609;
import net.minecraft.class_3610;
import net.minecraft.class_4970;
import net.minecraft.class_9904;

import org.jetbrains.annotations.Nullable;

public class ColoredWaterBlock extends class_2404 implements class_2343 {
    public static final class_2746 CONDENSED = class_2746.method_11825("condensed");
    /**
     * In saved block states this property is stored under the key "luminosity", not "light_level".
     */
    public static final class_2758 LIGHT_LEVEL = class_2758.method_11867("luminosity", 0, 15);
    /**
     * Kept as a supplier so method_9700 can reach the fluid's bucket item later; the constructor
     * passes only one fluid.get() result to super.
     */
    private final Supplier<? extends class_3609> fluidSupplier;

    public ColoredWaterBlock(Supplier<? extends class_3609> fluid, class_4970.class_2251 properties) {
        super(fluid.get(), properties);
        fluidSupplier = fluid;
        // The default state may only use properties registered in method_9515. The parent's
        // field_11278 is set to 0, CONDENSED to false and LIGHT_LEVEL to 0.
        method_9590(field_10647.method_11664().method_11657(class_2404.field_11278, 0).method_11657(CONDENSED, false).method_11657(LIGHT_LEVEL, 0));
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        super.method_9515(builder);
        builder.method_11667(CONDENSED, LIGHT_LEVEL);
    }

    @Override
    public class_3610 method_9545(class_2680 state) {
        class_3610 fluidState = super.method_9545(state);
        // CONDENSED is copied only when both the fluid state and the block state define it.
        // Otherwise the parent's fluid state is returned unchanged.
        if (fluidState.method_28498(CONDENSED) && state.method_28498(CONDENSED)) {
            return fluidState.method_11657(CONDENSED, state.method_11654(CONDENSED));
        }
        return fluidState;
    }

    @Nullable
    public class_2586 method_10123(class_2338 pos, class_2680 state) {
        return new ColoredWaterBlockEntity(pos, state);
    }

    @Override
    public void method_9615(class_2680 state, class_1937 level, class_2338 pos, class_2680 oldState, boolean isMoving) {
        super.method_9615(state, level, pos, oldState, isMoving);
        checkLavaInteraction(level, pos);
        if (!level.method_8608()) {
            level.method_64312(pos, state.method_26227().method_15772(), 3);
        }

        // The block directly below is checked only when field_11278 is 0. If it is one of the
        // three listed blocks, it is handed to class_2258.method_34268.
        if (state.method_11654(class_2404.field_11278) == 0) {
            class_2680 below = level.method_8320(pos.method_10074());
            if (below.method_27852(class_2246.field_10114) || below.method_27852(class_2246.field_10092) || below.method_27852(class_2246.field_10422)) {
                class_2258.method_34268(level, pos, below);
            }
        }
    }

    @Override
    protected void method_9612(class_2680 blockState, class_1937 level, class_2338 blockPos, class_2248 block, @Nullable class_9904 orientation, boolean isMoving) {
        super.method_9612(blockState, level, blockPos, block, orientation, isMoving);
        checkLavaInteraction(level, blockPos);
        if (!level.method_8608()) {
            level.method_64312(blockPos, blockState.method_26227().method_15772(), 3);
        }

        if (blockState.method_11654(class_2404.field_11278) == 0) {
            class_2680 below = level.method_8320(blockPos.method_10074());
            if (below.method_27852(class_2246.field_10114) || below.method_27852(class_2246.field_10092) || below.method_27852(class_2246.field_10422)) {
                class_2258.method_34268(level, blockPos, below);
            }
        }
    }

    /**
     * Does nothing when method_8608 is true. Otherwise, for each direction in field_11062, a
     * neighbour fluid matching the tag is replaced by field_10540 if method_15771 holds. If not,
     * it becomes field_10445 when its method_15763 height is at least 0.44444445F; for example,
     * 0.5 converts and 0.3 is left alone. Each conversion fires event 1501 at the neighbour.
     */
    private void checkLavaInteraction(class_1937 level, class_2338 pos) {
        if (level.method_8608())
            return;

        for (class_2350 direction : class_2350.class_2353.field_11062) {
            class_2338 neighborPos = pos.method_10093(direction);
            class_3610 neighborFluid = level.method_8316(neighborPos);
            if (neighborFluid.method_15767(class_3486.field_15518)) {
                if (neighborFluid.method_15771()) {
                    level.method_8501(neighborPos, class_2246.field_10540.method_9564()); // OBSIDIAN
                    level.method_20290(1501, neighborPos, 0);
                } else if (neighborFluid.method_15763(level, neighborPos) >= 0.44444445F) {
                    level.method_8501(neighborPos, class_2246.field_10445.method_9564()); // COBBLESTONE
                    level.method_20290(1501, neighborPos, 0);
                }
            }
        }
    }

    @Override
    public boolean method_9592(class_2680 state, class_1937 level, class_2338 pos, int id, int param) {
        // Only id 1 on the side where method_8608 is true is handled here, by passing the same
        // state as both old and new to method_16109. Every other id goes to the parent.
        if (level.method_8608() && id == 1) {
            level.method_16109(pos, state, state);
            return true;
        }
        return super.method_9592(state, level, pos, id, param);
    }

    public class_1799 method_9700(@Nullable class_1309 player, class_1936 level, class_2338 pos, class_2680 state) {
        // When field_11278 is non-zero, the block is left in place and an empty stack is returned.
        if (state.method_11654(field_11278) != 0)
            return class_1799.field_8037;

        class_1799 stack = class_1799.field_8037;
        class_2586 blockEntity = level.method_8321(pos);
        if (blockEntity instanceof ColoredWaterBlockEntity coloredWaterBlockEntity) {
            stack = ColoredWaterUtil.createBucketStack(coloredWaterBlockEntity);
        }
        // The block is replaced with flags 11 whether or not a block entity was found, so the
        // stack must be built before this call.
        level.method_8652(pos, class_2246.field_10124.method_9564(), 11);
        return stack.method_7960() ? new class_1799(fluidSupplier.get().method_15774()) : stack; // Fall back to the fluid's own bucket
    }
}

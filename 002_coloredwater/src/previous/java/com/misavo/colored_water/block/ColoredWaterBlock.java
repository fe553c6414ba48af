/*
 * A fluid block that gives each position a ColoredWaterBlockEntity and spreads color between them.
 * Both method_9615 and method_9612 first run the parent logic, then call triggerPropagation, which
 * asks that position's entity to propagateColor. In method_9700 the block reads the entity's
 * color, removes itself and returns the fluid's item with that color attached.
 */
package com.misavo.colored_water.block;

import com.misavo.colored_water.block.entity.ColoredWaterBlockEntity;

import java.util.function.Supplier;

import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_1936;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2343;
import net.minecraft.class_2404;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_3609;
import net.minecraft.class_4970;
import net.minecraft.class_9282;
import net.minecraft.class_9334;
import net.minecraft.class_9904;

import org.jetbrains.annotations.Nullable;

public class ColoredWaterBlock extends class_2404 implements class_2343 {
    /**
     * Kept so method_9700 can read the fluid's item later; the constructor also calls get() at
     * once, so the supplier must already resolve when the block is built.
     */
    private final Supplier<? extends class_3609> fluidSupplier;

    public ColoredWaterBlock(Supplier<? extends class_3609> fluid, class_4970.class_2251 properties) {
        super(fluid.get(), properties);
        this.fluidSupplier = fluid;
    }

    @Nullable
    @Override
    public class_2586 method_10123(class_2338 pos, class_2680 state) {
        return new ColoredWaterBlockEntity(pos, state);
    }

    @Override
    public void method_9615(class_2680 state, class_1937 level, class_2338 pos, class_2680 oldState, boolean isMoving) {
        super.method_9615(state, level, pos, oldState, isMoving);
        triggerPropagation(level, pos);
    }

    @Override
    protected void method_9612(class_2680 blockState, class_1937 level, class_2338 blockPos, class_2248 block, @Nullable class_9904 orientation, boolean bol) {
        super.method_9612(blockState, level, blockPos, block, orientation, bol);
        triggerPropagation(level, blockPos);
    }

    private void triggerPropagation(class_1937 level, class_2338 pos) {
        // Propagation runs only when level.method_8608() is false; otherwise nothing happens.
        if (!level.method_8608()) {
            class_2586 be = level.method_8321(pos);
            if (be instanceof ColoredWaterBlockEntity coloredBe) {
                coloredBe.propagateColor();
            }
        }
    }

    @Override
    public boolean method_9592(class_2680 state, class_1937 level, class_2338 pos, int id, int param) {
        // Event id 1 is handled only when method_8608() is true, passing the same state as old and
        // new; any other case goes to the parent.
        if (level.method_8608() && id == 1) {
            level.method_16109(pos, state, state);
            return true;
        }
        return super.method_9592(state, level, pos, id, param);
    }

    @Override
    public class_1799 method_9700(@Nullable class_1309 player, class_1936 level, class_2338 pos, class_2680 state) {
        // A state whose field_11278 value is not 0 yields class_1799.field_8037 and leaves the
        // block in place.
        if (state.method_11654(field_11278) != 0) {
            return class_1799.field_8037;
        }
        // -1 means no color, so the item gets no class_9282 component.
        int color = -1;
        class_2586 be = level.method_8321(pos);
        if (be instanceof ColoredWaterBlockEntity coloredWaterBE) {
            color = coloredWaterBE.getColor();
        }
        level.method_8652(pos, class_2246.field_10124.method_9564(), 11);
        class_1799 stack = new class_1799(this.fluidSupplier.get().method_15774());
        if (color != -1) {
            stack.method_57379(class_9334.field_49644, new class_9282(color));
        }
        return stack;
    }
}

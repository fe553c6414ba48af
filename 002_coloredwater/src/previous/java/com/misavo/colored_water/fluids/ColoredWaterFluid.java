/*
 * Colored water whose color lives in ColoredWaterBlockEntity instances and is copied along as the
 * fluid spreads. The still and flowing fluids, bucket and block come from ModFluids, ModItems and
 * ModBlocks. method_15778 asks the block entity at its position to propagateColor. method_15745
 * copies color from the block entity behind a spread into an uninitialized one in front. Both
 * hooks call super first and then stop when method_8608() is true.
 */
package com.misavo.colored_water.fluids;

import com.misavo.colored_water.block.entity.ColoredWaterBlockEntity;
import com.misavo.colored_water.init.ModBlocks;
import com.misavo.colored_water.init.ModFluids;
import com.misavo.colored_water.init.ModItems;

import net.minecraft.class_1792;
import net.minecraft.class_1936;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2404;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2769;
import net.minecraft.class_3218;
import net.minecraft.class_3610;
import net.minecraft.class_3611;

public abstract class ColoredWaterFluid extends BaseColorWater {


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
    protected class_2680 method_15790(class_3610 state) {
        // Sets the block's class_2404.field_11278 from method_15741 of the fluid state, so the
        // placed block mirrors that state.
        return ModBlocks.COLORED_WATER_BLOCK.get().method_9564().method_11657(class_2404.field_11278, method_15741(state));
    }

    @Override
    public void method_15778(class_3218 serverLevel, class_2338 blockPos, class_2680 blockState, class_3610 fluidState) {
        // Super runs first, so propagation starts from the world as super leaves it.
        super.method_15778(serverLevel, blockPos, blockState, fluidState);
        if (!serverLevel.method_8608()) {
            class_2586 be = serverLevel.method_8321(blockPos);
            // A position with no ColoredWaterBlockEntity, or with another kind of block entity, is
            // skipped without effect.
            if (be instanceof ColoredWaterBlockEntity coloredBe) {
                coloredBe.propagateColor();
            }
        }
    }

    @Override
    protected void method_15745(class_1936 level, class_2338 pos, class_2680 blockState, class_2350 direction, class_3610 fluidState) {
        super.method_15745(level, pos, blockState, direction, fluidState);
        // Color bookkeeping is skipped whenever method_8608() is true, though super has already
        // run.
        if (level.method_8608()) return;

        // sourcePos is the neighbour reached from pos through direction.method_10153(), and its
        // block entity supplies the color. Both lookups follow super, so they see what it placed.
        class_2338 sourcePos = pos.method_10093(direction.method_10153());
        class_2586 sourceBe = level.method_8321(sourcePos);
        class_2586 targetBe = level.method_8321(pos);

        if (sourceBe instanceof ColoredWaterBlockEntity sBe && targetBe instanceof ColoredWaterBlockEntity tBe) {
            // Copies only from an initialized source into an uninitialized target, so a block that
            // already has a color keeps it on later spreads.
            if (sBe.isInitialized() && !tBe.isInitialized()) {
                class_2338 parent = sBe.getSourcePos();
                // Example: spreading from A, whose field_11278 is 0, to B passes A as the parent.
                // Spreading on from B, whose value is not 0, passes B's getSourcePos() instead of
                // B.
                if (level.method_8320(sourcePos).method_11654(class_2404.field_11278) == 0) {
                    parent = sourcePos;
                }
                tBe.setColor(sBe.getColor(), parent, true);
            }
        }
    }
    /**
     * Source form: method_15779 gives constant 8 and method_15793 gives true for every state.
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

    public static class Flowing extends ColoredWaterFluid {

        @Override
        protected void method_15775(class_2689.class_2690<class_3611, class_3610> builder) {
            super.method_15775(builder);
            // Added after super's properties so Flowing states carry field_15900 for method_15779
            // to read back. Source adds nothing and returns a constant.
            builder.method_11667(new class_2769[]{field_15900});
        }

        @Override
        public int method_15779(class_3610 state) {
            return state.method_11654(field_15900);
        }

        @Override
        public boolean method_15793(class_3610 state) {
            return false;
        }
    }
}

/*
 * Declares one colored fluid as an abstract base over BaseColorWater with nested Flowing and
 * Source variants. The base connects both variants to the still and flowing fluids, the bucket
 * item and the block, each resolved by calling get() on the ModFluids, ModItems or ModBlocks field
 * whenever it is requested.
 */
package com.misavo.colored_water.fluids.condense;

import com.misavo.colored_water.fluids.BaseColorWater;
import com.misavo.colored_water.init.ModBlocks;
import com.misavo.colored_water.init.ModFluids;
import com.misavo.colored_water.init.ModItems;

import net.minecraft.class_1792;
import net.minecraft.class_2404;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_3609;
import net.minecraft.class_3610;
import net.minecraft.class_3611;

public abstract class CondensePinkWater extends BaseColorWater {
    @Override
    public class_3611 method_15751() {
        return ModFluids.STILL_CONDENSE_PINK_WATER.get();
    }

    @Override
    public class_3611 method_15750() {
        return ModFluids.FLOWING_CONDENSE_PINK_WATER.get();
    }

    @Override
    public class_1792 method_15774() {
        return ModItems.CONDENSE_PINK_WATER_BUCKET.get();
    }

    /**
     * Begins with the block's default state and sets class_2404.field_11278 to what
     * class_3609.method_15741 derives from the fluid state, so the placed block follows that fluid
     * state.
     */
    @Override
    protected class_2680 method_15790(class_3610 state) {
        return ModBlocks.CONDENSE_PINK_WATER_BLOCK
                .get()
                .method_9564()
                .method_11657(class_2404.field_11278, class_3609.method_15741(state));
    }

    public static class Flowing extends CondensePinkWater {
        /**
         * Calls super first to keep the parent's properties, then registers
         * class_3609.field_15900. method_15779 below reads that property, so it must exist in the
         * state container.
         */
        @Override
        protected void method_15775(class_2689.class_2690<class_3611, class_3610> stateContainer) {
            super.method_15775(stateContainer);
            stateContainer.method_11667(class_3609.field_15900);
        }

        @Override
        public int method_15779(class_3610 state) {
            return state.method_11654(class_3609.field_15900);
        }

        @Override
        public boolean method_15793(class_3610 state) {
            return false;
        }
    }

    public static class Source extends CondensePinkWater {
        /**
         * Source has no class_3609.field_15900 property, so method_15779 returns a fixed 8 and
         * method_15793 returns true, while Flowing returns false.
         */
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

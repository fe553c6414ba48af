/*
 * Defines one colored fluid as an abstract base on BaseColorWater, plus nested Flowing and Source
 * variants. Both variants share the base's links to the still and flowing fluids, the bucket item
 * and the block, each resolved by calling get() on the ModFluids, ModItems or ModBlocks field at
 * every request.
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
import net.minecraft.class_3610;
import net.minecraft.class_3611;

public abstract class CondenseCyanWater extends BaseColorWater {
    @Override
    public class_3611 method_15751() {
        return ModFluids.STILL_CONDENSE_CYAN_WATER.get();
    }

    @Override
    public class_3611 method_15750() {
        return ModFluids.FLOWING_CONDENSE_CYAN_WATER.get();
    }

    @Override
    public class_1792 method_15774() {
        return ModItems.CONDENSE_CYAN_WATER_BUCKET.get();
    }

    /**
     * Begins with the block's default state and sets class_2404.field_11278 to method_15741's
     * result for the fluid state, so the block carries that state's value.
     */
    @Override
    protected class_2680 method_15790(class_3610 state) {
        return ModBlocks.CONDENSE_CYAN_WATER_BLOCK
                .get()
                .method_9564()
                .method_11657(class_2404.field_11278, method_15741(state));
    }

    public static class Flowing extends CondenseCyanWater {
        /**
         * Runs super first so the parent's properties remain, then registers field_15900, which
         * method_15779 below reads back from each state.
         */
        @Override
        protected void method_15775(class_2689.class_2690<class_3611, class_3610> stateContainer) {
            super.method_15775(stateContainer);
            stateContainer.method_11667(field_15900);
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

    public static class Source extends CondenseCyanWater {
        /**
         * Source never registers field_15900, so method_15779 is a constant 8 and method_15793 is
         * true; Flowing returns false.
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
